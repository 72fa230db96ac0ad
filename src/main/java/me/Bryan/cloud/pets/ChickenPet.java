/*
 * Gives a player who carries the chicken pet head in the hotbar a short Speed effect on every
 * move, as long as FeedingSystem.Feed accepts the pet.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ChickenPet implements Listener {

	private main main;

	public ChickenPet(main main) {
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

		if (!player.hasPermission("cloudpets.chickenpet")) {
			return;
		}

		if (me.Bryan.cloud.main.HotbarCheck(player, h.chickenPet()) != null) {
			// HotbarCheck is called again to fetch the same head that the condition found.
			pet = me.Bryan.cloud.main.HotbarCheck(player, h.chickenPet());

			if (!FeedingSystem.Feed(player, pet, false)) {
				return;
			}

			// 20 ticks is one second and amplifier 4 is Speed V; move events renew it while
			// walking, so it fades about a second after the player stops.
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20, 4));
		}
	}
}
