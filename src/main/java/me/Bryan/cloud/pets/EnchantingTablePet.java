/*
 * Answers a right-click made while holding the enchanting table pet head in the main hand by
 * sending a fixed chat message. It makes no feeding check and has no other effect.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class EnchantingTablePet implements Listener {

	private main main;

	public EnchantingTablePet(main main) {
		this.main = main;
	}

	// Instance of other classes
	Heads h = new Heads(main);

	// Tells the player the enchanting pet is not working yet
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Only the main-hand copy of the event is handled, so the message is sent once per click.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (!player.hasPermission("cloudpets.enchantingtablepet")) {
			return;
		}

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			// The pet is recognised only by comparing display names with a freshly built
			// enchanting table pet head.
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.EnchantingTablePet().getItemMeta().getDisplayName())) {
				return;
			}

			// Left clicks are ignored; both kinds of right click send the message.
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				player.sendMessage("Enchanting pet currently not working, please wait for a update");
			}
		}
	}
}
