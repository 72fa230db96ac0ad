/*
 * Cancels damage that would kill a player with the slime permission while main.HotbarCheck finds
 * the slime pet and FeedingSystem.Feed returns true, then sets health to 20.0 and plays the totem
 * sound. A null result from HotbarCheck or a false result from Feed ends the handler, and the
 * damage is then left unchanged.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class SlimePet implements Listener{

	
	private main main;
	public SlimePet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Player player = (Player) e.getEntity();
			if(!player.hasPermission("cloudpets.slimepet")) {
				return;
			}
			
			ItemStack pet = null;
			// HotbarCheck runs twice: once to test for null and once to keep the item that Feed
			// receives.
			if(main.HotbarCheck(player, h.SlimePet()) == null) {
				return;
			} else {
				pet = main.HotbarCheck(player, h.SlimePet());
			}
			
			// Lethal damage is cancelled and the player is restored to full health
			if(player.getHealth() - e.getFinalDamage() <= 0) {
				// Feed is reached only on lethal hits, so non-lethal damage never calls it; a
				// false result lets the lethal hit land.
				boolean feed = FeedingSystem.Feed(player, pet, true);
				if(feed == false) {
					return;
				}
			
			// Example: at health 4.0 a final damage of 6.0 leaves -2.0, so the hit is cancelled
			// and health becomes 20.0; a final damage of 3.0 leaves 1.0, and the hit lands
			// unchanged.
			e.setCancelled(true);
			player.setHealth(20.0);
			player.playSound(player.getLocation(), Sound.ITEM_TOTEM_USE, 1, 1);
			}
		
		
		}
		
		
		
		
		
	}
	
}
