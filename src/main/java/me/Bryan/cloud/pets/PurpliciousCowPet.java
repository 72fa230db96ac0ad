package me.Bryan.cloud.pets;

import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.inventory.ItemStack;

public class PurpliciousCowPet implements Listener {
	private main main;
	public PurpliciousCowPet(main main) {
		this.main=main;
	}
	/**
	 * Shared across all instances; it cycles 1 to 201 and is used as the key in taskID.
	 */
	static int task = 1000;
	/**
	 * Built before the constructor assigns main, so Heads receives null.
	 */
	Heads h = new Heads(main);
	public HashMap<UUID, Integer> playerstoregen = new HashMap<>();
	
	@EventHandler
	public void healthregen(FoodLevelChangeEvent e) {
		if(!(e.getEntity() instanceof Player)) {
		return;
		}
		Player p  = (Player) e.getEntity();
		if(!p.hasPermission("cloudpets.purpliciouscowpet")) {
			return;
		}
  	  	// A health of exactly 20 is read as full; a higher max health is not taken into account.
  	  	if(p.getHealth() == 20) return;
  	  	if(p.getFoodLevel() == 20) return;
  	  	ItemStack item = null;
  	    if (main.HotbarCheck(p, h.PurpliciousCowPet()) != null) {
  	      item = main.HotbarCheck(p, h.PurpliciousCowPet());
  	      if (!FeedingSystem.Feed(p, item, false)) {
  	        return;
  	      }
  	    } else {
  	      return;
  	    }
  	  	// Both handlers can fire for the same player; regen starts no second task while one runs.
  	  	regen(p);
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player)) {
		return;
		}
  	  	Player p = (Player) e.getEntity();
		if(!p.hasPermission("cloudpets.purpliciouscowpet")) {
		return;
		}
  	  	if(p.getHealth() == 20) return;
  	  	if(p.getFoodLevel() == 20) return;
  	  	ItemStack item = null;
  	    if (main.HotbarCheck(p, h.PurpliciousCowPet()) != null) {
  	      item = main.HotbarCheck(p, h.PurpliciousCowPet());
  	      if (!FeedingSystem.Feed(p, item, false)) {
  	        return;
  	      }
  	    } else {
  	      return;
  	    }
  	  	regen(p);
	}
	  
	  public HashMap<Integer, Integer> taskID = new HashMap<>();
	  public void regen(Player player) {
		  // One task per player, kept in playerstoregen until it cancels itself.
		  if(playerstoregen.containsKey(player.getUniqueId())) return;
		  // After 201 the counter goes back to 1, so a newer task can overwrite a key in taskID;
		  // each task cancels itself by its player's entry instead.
		  if(task > 200) task = 0;
		  task++;

		      // Runs every 20 ticks, adding 1 health each time, and cancels itself when health
		      // reads 20, or a lower maximum, or the player has died or left.
		      taskID.put(task, Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
		        int tasknumber = task;
		        public void run() {
		          if(player.isValid() && player.getHealth() < Math.min(20, player.getMaxHealth())){
		          player.setHealth(Math.min(player.getHealth() + 1, Math.min(20, player.getMaxHealth())));
		          } else {
		        	  Bukkit.getServer().getScheduler().cancelTask(playerstoregen.remove(player.getUniqueId()));
		          }
		        }
		      }, 0L, 20L));
		  playerstoregen.put(player.getUniqueId(), taskID.get(task));
	  }

}
