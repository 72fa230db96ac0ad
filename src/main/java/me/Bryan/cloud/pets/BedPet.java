/*
 * Lets a player in the world named world skip the night by right-clicking with the BedPet head. If
 * day() reports night and feeding succeeds, the time is set to 0 and the server is told who did
 * it. day() reads the world named world, not the player's world, which is why the world name is
 * checked first.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class BedPet implements Listener
{
	
	private main main;

	public BedPet(main main)
	{
		this.main = main;
	}
	
	Heads h = new Heads(main);

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player player = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		if (!player.hasPermission("cloudpets.bedpet"))
		{
			return;
		}
		if (itemInHand != null && itemInHand.getType() != Material.AIR)
		{
			if (!(itemInHand.getItemMeta() instanceof SkullMeta))
			{
				return;
			}
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.BedPet().getItemMeta().getDisplayName()))
			{
				return;
			}
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			{
				if (!player.getWorld().getName().equals("world"))
				{
					return;
				}
				// The time check runs before Feed, so a daytime attempt costs no feeding.
				if (day())
				{
					try 
					{
						player.sendMessage("You can only sleep at night");
					} catch (Exception e1) 
					{
						e1.printStackTrace();
					}
					return;
				}
				if (!FeedingSystem.Feed(player,itemInHand,false))
				{
					return;
				}
				// Time 0 is the start of the day cycle.
				player.getWorld().setTime(0);
				Bukkit.broadcastMessage(ChatColor.GREEN + player.getDisplayName() + ChatColor.RESET + " set it to day using the" + ChatColor.GREEN + " [BedPet]");
			}
		}
		else
		{
			return;
		}
	}
	public boolean day()
	{
		Server server = main.getServer();
		long time = server.getWorld("world").getTime();
		// Day means strictly between 0 and 12516, so time 0 and everything from 12516 on count as
		// night. For example, 13000 returns false, so the pet can be used.
		if (time > 0 && time < 12516)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
