/*
 * Gives conduit power to a player with the squid permission while main.HotbarCheck finds the squid
 * pet, FeedingSystem.Feed returns true, and the block at the player's feet is water. The checks
 * run on every PlayerMoveEvent.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SquidPet implements Listener{
	private main main;
	public SquidPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	int milliseconds = 600000;
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		if(!player.hasPermission("cloudpets.squidpet")) {
			return;
		}
		ItemStack pet = null;
		if(main.HotbarCheck(player, h.SquidPet()) == null) {
			return;
		} else {
			pet = main.HotbarCheck(player, h.SquidPet());
		}
		
		// Feed runs before the water test, so it is also called on moves on land, where no effect
		// follows.
		boolean feed = FeedingSystem.Feed(player, pet, false);
		
		if(feed == false) {
			return;
		}
		
		
		// getBlock on the player's location is the block at the feet, so only standing in water
		// counts. A duration of 200 ticks is 10 seconds, and amplifier 1 is level II.
		Material b = player.getLocation().getBlock().getType();
		if(!(b.equals(Material.WATER))) {
			return;
		} else {
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 200, 1));
		}

    }
	
}
