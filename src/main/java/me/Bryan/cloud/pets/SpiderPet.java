/*
 * On each move of a player with the spider permission, gives jump boost when main.HotbarCheck
 * finds the spider pet and FeedingSystem.Feed returns true. The handler runs on every
 * PlayerMoveEvent, so Feed is called on every move.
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

public class SpiderPet implements Listener {
	private main main;
	public SpiderPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	int milliseconds = 600000;
	
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		if(!player.hasPermission("cloudpets.spiderpet")) {
			return;
		}
		ItemStack pet = null;
		if(main.HotbarCheck(player, h.SpiderPet()) == null) {
			return;
		} else {
			pet = main.HotbarCheck(player, h.SpiderPet());
		}
		
		boolean feed = FeedingSystem.Feed(player, pet, false);
		
		if(feed == false) {
			return;
		}
		
		// A duration of 200 ticks is 10 seconds, and amplifier 3 is level IV, because amplifiers
		// count from 0. Each move adds the effect again.
		player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, 3));

    }
	
}
