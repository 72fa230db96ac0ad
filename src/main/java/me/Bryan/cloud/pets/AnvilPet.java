/*
 * Opens a portable anvil when a player right-clicks while holding the AnvilPet head in the main
 * hand. The player must hold cloudpets.anvilpet, and FeedingSystem.Feed must allow the use. The
 * checks run as hand, permission, head match and click type, with feeding last, so feeding is only
 * attempted on a right-click with the right head.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class AnvilPet implements Listener
{
	
	private main main;

	public AnvilPet(main main)
	{
		this.main = main;
	}
	
	Heads h = new Heads(main);

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player player = e.getPlayer();
		// Interact events fire once per hand, and skipping the off-hand one keeps a single click
		// from feeding and opening twice.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		if (!player.hasPermission("cloudpets.anvilpet"))
		{
			return;
		}
		if (itemInHand != null && itemInHand.getType() != Material.AIR)
		{
			if (!(itemInHand.getItemMeta() instanceof SkullMeta))
			{
				return;
			}
			// The head is matched by display name alone, so any skull carrying that name passes.
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.AnvilPet().getItemMeta().getDisplayName()))
			{
				return;
			}
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			{
				if (!FeedingSystem.Feed(player,itemInHand,false))
				{
					return;
				}
                // The anvil is a new virtual inventory with no block behind it.
                e.getPlayer().openInventory(Bukkit.createInventory(null,InventoryType.ANVIL,"Anvil"));
                player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
			}
		}
		else
		{
			return;
		}
	}
}
