/*
 * Keeps an ocelot riding on a player while the ocelot pet head is in the hotbar and feeding allows
 * it. On each move that passes the feed check, the player gets night vision. If nothing is riding
 * the player, an invulnerable, AI-less ocelot is spawned and mounted. Without the head in the
 * hotbar, every passenger is removed instead. The dismount handler cancels ocelot dismounts so the
 * rider stays on.
 */
package me.Bryan.cloud.pets;

import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.spigotmc.event.entity.EntityDismountEvent;

@SuppressWarnings("deprecation")
public class OcelotPet implements Listener {
	private main main;
	public OcelotPet(main main) {
		this.main=main;
	}
	Heads h = new Heads(main);
	public HashMap<UUID, Long> ocelotPet = new HashMap<UUID, Long>();
	int milliseconds = 600000;

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("cloudpets.ocelotpet")) {
		return;
		}
		ItemStack item = null;
		    // The hotbar lookup runs twice, and a non-null result is taken to mean the head is
		    // present.
		    if (main.HotbarCheck(p, h.ocelotPet()) != null) {

		      item = main.HotbarCheck(p, h.ocelotPet());
		      if (!FeedingSystem.Feed(p, item, false)) {
		        return;
		      }
		    } else {

		      // This clears all passengers, not only ocelots, once the head leaves the hotbar.
		      if (!p.getPassengers().isEmpty()) {
		        for (Entity pass : p.getPassengers()) {
		          pass.remove();
		        }
		      }
		      return;
		    }
	    // The effect lasts 200 ticks, about ten seconds at 20 ticks per second, and each move
	    // renews it.
	    p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 200, 1));
	    p.sendMessage("5");
	    
	    // If anything is already riding, no new ocelot is spawned, so moving doesn't stack a new
	    // one on every event.
	    if (!p.getPassengers().isEmpty()) {
	        return;
	    }  
	    p.sendMessage("6");
	    Ocelot ocelot = (Ocelot) p.getWorld().spawnEntity(p.getLocation(), EntityType.OCELOT);
	    ocelot.setInvulnerable(true);
	    ocelot.setAI(false);
	    p.addPassenger(ocelot);
	    p.sendMessage("7");
		}
		
	    
	@EventHandler
	public void exit(EntityDismountEvent e) {
		// The event's entity is the one dismounting, so this cancels the dismount of any ocelot,
		// including ones not spawned here.
		if (!e.getEntity().getType().equals(EntityType.OCELOT)) {
		    return;
		}
		e.setCancelled(true);
		
	}
}
