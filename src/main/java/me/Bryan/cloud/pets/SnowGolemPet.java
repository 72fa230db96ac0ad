/*
 * When a player with the snow golem permission hits any entity, and main.HotbarCheck finds the
 * snow golem pet and FeedingSystem.Feed returns true, the victim's velocity is replaced. The new
 * velocity is four times the attacker's look direction. The damage of the hit is not changed.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class SnowGolemPet implements Listener {

	
	private main main;
	public SnowGolemPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	int milliseconds = 600000;
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		if(event.getDamager() instanceof Player) {
			Player player = (Player) event.getDamager();
			if(!player.hasPermission("cloudpets.snowgolempet")) {
				return;
			}
			Entity victim = event.getEntity();
		
			ItemStack pet = null;
			if(main.HotbarCheck(player, h.snowGolemPet()) == null) {
				return;
			} else {
				pet = main.HotbarCheck(player, h.snowGolemPet());
			}
			// A false result from Feed ends the handler before the velocity is set, so the hit is
			// left as it is.
			boolean feed = FeedingSystem.Feed(player, pet, false);
			if(feed == false) {
				return;
			}
			
			// Knock the victim away in the direction the attacker is looking
			victim.setVelocity(player.getLocation().getDirection().multiply(4));
			
		}
	}
	
}
