/*
 * Gives flight to a player not in creative mode who carries the cloud pet head in the hotbar, and
 * makes right-clicking the head strike lightning at the block being looked at. On each move, the
 * move handler turns allowFlight on or off from the hotbar check and the feeding result, and it
 * sets the fly speed from the config. The interact handler checks a config switch, then feeds the
 * pet, and only then strikes.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CloudPet implements Listener {

	private main main;

	public CloudPet(main main) {
		this.main = main;
	}

	// Instance of other classes
	Heads h = new Heads(main);

	// Variables (You won't need to change this (only if you've know what you're doing))
	int milliseconds = 600000;

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		ItemStack pet = null;

		// Creative players are skipped, so this handler never takes away their flight.
		if (player.getGameMode().equals(GameMode.CREATIVE)) {
			return;
		}

		if (!player.hasPermission("cloudpets.cloudpet")) {
			return;
		}

		if (me.Bryan.cloud.main.HotbarCheck(player, h.CloudPet()) != null) {
			pet = me.Bryan.cloud.main.HotbarCheck(player, h.CloudPet());

			if (!FeedingSystem.Feed(player, pet, false)) {
				// An unfed pet removes flight, just as a hotbar without the head does below.
				player.setAllowFlight(false);
				return;
			}

			player.setAllowFlight(true);
			// The configured speed is in tenths: 1 gives 0.1, 4 gives 0.4.
			player.setFlySpeed(main.getConfig().getInt("Game Config.Cloud Fly Speed (1-4)") / 10f);
		} else {
			player.setAllowFlight(false);
		}
	}

	// Sends lightning to the targeted block when you right-click with the cloud pet
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {

		Player player = e.getPlayer();
		// Only the main-hand copy of the event is handled, so one click strikes once.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (!player.hasPermission("cloudpets.cloudpet")) {
			return;
		}

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			if (!itemInHand.getItemMeta().getDisplayName().equals(h.CloudPet().getItemMeta().getDisplayName())) {
				return;
			}

			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				// The disable switch is checked before feeding, so a blocked strike costs no food.
				if (main.getConfig().getBoolean("Game Config.Disable Cloud Lightning")) {
					player.sendMessage(ChatColor.RED + "The server owner disabled cloud lightning!");
					return;
				}

				if (!FeedingSystem.Feed(player, itemInHand, true)) {
					return;
				}

				// With a null set only air counts as see-through, and the search reaches up to 500
				// blocks; if nothing solid is found, the last block reached is used, so lightning
				// still strikes there.
				Location block = player.getTargetBlock(null, 500).getLocation();
				player.getWorld().strikeLightning(block);
			}
		}
	}
}
