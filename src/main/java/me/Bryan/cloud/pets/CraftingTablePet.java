/*
 * Opens a portable crafting grid when a player right-clicks while holding the crafting table pet
 * head in the main hand and FeedingSystem.Feed accepts the pet.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CraftingTablePet implements Listener {

	private main main;

	public CraftingTablePet(main main) {
		this.main = main;
	}

	// Instance of other classes
	Heads h = new Heads(main);

	// Variables (You won't need to change this (only if you've know what you're doing))
	int milliseconds = 1200000;

	// Opens a crafting table
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Only the main-hand copy of the event is handled, so one click opens one grid.
		if (e.getHand() != EquipmentSlot.HAND) return;

		if (!player.hasPermission("cloudpets.craftingtablepet")) {
			return;
		}

		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			// The pet type is recognised only by comparing display names with a freshly built
			// crafting table pet head.
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.CraftingTablePet().getItemMeta().getDisplayName())) {
				return;
			}

			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				// When Feed returns false, no grid opens.
				if (!FeedingSystem.Feed(player, itemInHand, false)) {
					return;
				}

				Location loc = player.getLocation();
				// getLocation returns a copy, so raising Y by one does not move the player. With
				// force set to true, the grid opens even though no real crafting table stands at
				// that spot.
				loc.setY(player.getLocation().getY() + 1);
				e.getPlayer().openWorkbench(loc, true);
			}
		}
	}
}
