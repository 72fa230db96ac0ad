/*
 * Adds bow bonuses for players carrying the quiver pet head. While the head is in the hotbar and
 * feeding passes, each bow shot is cancelled and replaced by an arrow launched from the player.
 * Right-clicking with the head starts a timed burst, recording the start in coolDown and a marker
 * in coolDownactivate. While the marker exists, each right-click with a bow fires an extra arrow
 * until coolDown reports the time is up, and then both maps are cleared. Every arrow is removed
 * when it hits something.
 */
package me.Bryan.cloud.pets;

import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class QuiverPet implements Listener {
	private main main;
	public QuiverPet(main main) {
		this.main=main;
	}
	 static int task = 1;
	 Heads h = new Heads(main);
	  /**
	   * Holds each player's burst start time in milliseconds, keyed by UUID.
	   */
	  public HashMap<UUID, Long> coolDown = new HashMap<UUID, Long>();
	  /**
	   * A key's presence marks a running burst, and the stored value is never read.
	   */
	  public HashMap<UUID, Integer> coolDownactivate = new HashMap<UUID, Integer>();

	  /**
	   * This is the burst length in seconds, used by coolDown.
	   */
	  public int seconds = 30;
	@EventHandler
	public void onArrowShoot(EntityShootBowEvent e) {
	   if (!(e.getEntity() instanceof Player)) return;
	   
	   Player p = (Player) e.getEntity();
	   if(!p.hasPermission("cloudpets.quiverpet")) {
	   return;
	   }
	    ItemStack item = null;
        if (main.HotbarCheck(p, h.QuiverPet()) != null) {
          item = main.HotbarCheck(p, h.QuiverPet());
          if (!FeedingSystem.Feed(p, item, true)) {
            return;
          }
        } else {
          return;
        }
	   // Cancelling drops the bow's own shot, and the launched arrow takes its place.
	   // updateInventory resends the inventory to the client.
	   e.setCancelled(true);
	   p.launchProjectile(Arrow.class);
	   p.updateInventory();
	} 
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
	    Player player = e.getPlayer();
	    if (e.getHand() != EquipmentSlot.HAND) return;
	    ItemStack itemInHand = player.getInventory().getItemInMainHand();
	    if(!player.hasPermission("cloudpets.quiverpet")) {
		return;
		}
	    if (itemInHand == null || itemInHand.getType() == Material.AIR) {
	        return;
	    }
	    if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
	        if (itemInHand.getType() == Material.BOW) {
	        	// Without a running burst, right-clicking with a bow adds nothing.
	        	if(!coolDownactivate.containsKey(player.getUniqueId())) return;
	            // The first click after expiry ends the burst and fires nothing. For example, a
	            // burst started at time t is cleared by any click at t + 30 000 ms or later.
	            if (coolDown(player)) {
	           	 coolDown.remove(player.getUniqueId());
	           	 coolDownactivate.remove(player.getUniqueId());
	           	 return;
	            }
	            // Each right-click fires one arrow without drawing the bow.
	            player.launchProjectile(Arrow.class);
	        }
	    }
	 }
	
	@EventHandler
	public void startBurst(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
	    if(!p.hasPermission("cloudpets.quiverpet")) {
		    return;
		  }
		ItemStack item = p.getInventory().getItemInMainHand();
		if(item == null || item.getType() == Material.AIR) {
			return;
		}
		if(!(item.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		if(!item.getItemMeta().getDisplayName().equals(h.QuiverPet().getItemMeta().getDisplayName())) return;
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK && e.getAction() != Action.RIGHT_CLICK_AIR) return;
		// A running burst can't be restarted until a bow click after expiry clears it.
		if(coolDownactivate.containsKey(p.getUniqueId())) return;
	    ItemStack item2 = null;
	    if (main.HotbarCheck(p, h.QuiverPet()) != null) {
	      item2 = main.HotbarCheck(p, h.QuiverPet());
	      if (!FeedingSystem.Feed(p, item2, true)) {
	        return;
	      }
	    } else {
	      return;
	    }
		try {
			p.sendMessage(ChatColor.RED + "You have 30 seconds, GO!!");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// Both entries are written here together and removed together in onPlayerInteract.
		coolDownactivate.put(p.getUniqueId(), 1);
		
		coolDown.put(p.getUniqueId(), System.currentTimeMillis());
	}
	public boolean coolDown(Player p) {
	    // Mili is the end time, the start plus 30 × 1000 = 30 000 ms.
	    long Mili = coolDown.get(p.getUniqueId()) + (seconds * 1000);
	    if (coolDown.containsKey(p.getUniqueId())) {
	        // For example, a start of 1 000 000 ms returns true from 1 030 000 ms onward.
	        if (System.currentTimeMillis() >= Mili) {
	            return true;
	        } else {
	            return false;
	        }
	    } else {
		return false;
	    }
	}
	
	@EventHandler
	public void onHit(ProjectileHitEvent e) {
	    Projectile arrow = e.getEntity();
	    if (arrow instanceof Arrow) {
	        // Every arrow is removed on impact, from any shooter, so none stay stuck in blocks or
	        // entities.
	        arrow.remove();
	    }
	 } 
}
