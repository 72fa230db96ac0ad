/*
 * On each move, removes a fixed set of harmful potion effects from a player who carries the cow
 * pet head in the hotbar, as long as FeedingSystem.Feed accepts the pet.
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
import org.bukkit.potion.PotionEffectType;

public class CowPet implements Listener {

	/**
	 * Each constant must keep the exact spelling of a PotionEffectType name, because it is looked
	 * up by its name string.
	 */
	public enum NegativeEffects {
		CONFUSION, HARM, HUNGER, POISON, SLOW_DIGGING, SLOW, WEAKNESS, WITHER;
	}

	private main main;

	public CowPet(main main) {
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

		if (!player.hasPermission("cloudpets.cowpet")) {
			return;
		}

		if (me.Bryan.cloud.main.HotbarCheck(player, h.cowPet()) != null) {
			// HotbarCheck is called again to fetch the same head that the condition found.
			pet = me.Bryan.cloud.main.HotbarCheck(player, h.cowPet());

			if (!FeedingSystem.Feed(player, pet, false)) {
				return;
			}

			for (NegativeEffects p : NegativeEffects.values()) {
				player.removePotionEffect(PotionEffectType.getByName(p.toString()));
			}
		}
	}
}
