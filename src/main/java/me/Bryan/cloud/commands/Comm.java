/*
 * Handles the cloudpets command. A player holding cloudpets.inventory who gives no arguments gets
 * a 54-slot view titled Pets that holds the items in main.pets.
 */
package me.Bryan.cloud.commands;

import me.Bryan.cloud.Dungeons.SeaCaves;
import me.Bryan.cloud.Dungeons.SkyDungeon;
import me.Bryan.cloud.Dungeons.TreetopDungeon;
import me.Bryan.cloud.Dungeons.UndergroundDungeon;
import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Comm implements CommandExecutor{
	private main plugin;
	public Comm(main plugin) 
	{
		this.plugin = plugin;
	}
Heads h = new Heads(plugin);
SkyDungeon SD = new SkyDungeon(plugin);
SeaCaves SC = new SeaCaves(plugin);
TreetopDungeon TTD = new TreetopDungeon(plugin);
UndergroundDungeon UD = new UndergroundDungeon(plugin);
@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if (command.getName().equalsIgnoreCase("cloudpets")) {
			// Only a player can be shown the view.
			if (!(sender instanceof Player)) return false;
			Player player = (Player)sender;
			// Any arguments, a missing permission or another command name falls through to false,
			// which Bukkit treats as a failed command.
			if (args.length==0) 
			{
					if (!player.hasPermission("cloudpets.inventory")) {
						return false;
					}
					
					Inventory inv = Bukkit.createInventory(null, 54, "Pets");
					for ( ItemStack pet : main.pets)
					{
						// addItem fills free slots in order and merges similar items, so entries
						// past the 54 slots are not shown.
						inv.addItem(pet);
					}
					player.openInventory(inv);
					return true;
			}

		}
		return false;
	}
}
