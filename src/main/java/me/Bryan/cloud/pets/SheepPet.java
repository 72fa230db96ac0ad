/*
 * Gives slow falling to a player on each move while the sheep pet head is in the hotbar and
 * feeding passes.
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

public class SheepPet implements Listener {
	private main main;
	public SheepPet(main main) {
		this.main=main;
	}
	int milliseconds = 600000;
	Heads h = new Heads(main);
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("cloudpets.sheeppet")) {
		return;
		}
		ItemStack item = null;
	    if (main.HotbarCheck(p, h.sheepPet()) != null) {
	      item = main.HotbarCheck(p, h.sheepPet());
	      if (!FeedingSystem.Feed(p, item, false)) {
	        return;
	      }
	    } else {
	      return;
	    }
	   // The effect lasts 200 ticks, about ten seconds, and each move renews it. It runs out about
	   // ten seconds after moving stops, the head leaves the hotbar, or feeding fails.
	   p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 200, 1));
		
	}
}
