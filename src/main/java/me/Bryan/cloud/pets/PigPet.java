/*
 * When a player with the pig pet head in the hotbar eats, foods named in BadFood lose their
 * effects. The eat is cancelled, one item is taken from the main hand, and 4 food points are added
 * instead. This happens only after feeding passes.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class PigPet implements Listener {
	private main main;

	public PigPet(main main) {
		this.main=main;
	}
	Heads h = new Heads(main);
	int milliseconds = 600000;

	/**
	 * Each name must match a Material constant, because it is resolved with
	 * Material.matchMaterial.
	 */
	public enum BadFood {
		POISONOUS_POTATO,
		PUFFERFISH,
		SPIDER_EYE,
		CHICKEN,
		ROTTEN_FLESH,
	}
	    @EventHandler
	    public void playerConsume(PlayerItemConsumeEvent e) {
	    	Player p = e.getPlayer();
	    	if(!p.hasPermission("cloudpets.pigpet")) {
	    	return;
	    	}
	    	ItemStack item = null;
	    	    if (main.HotbarCheck(p, h.pigPet()) != null) {
	    	      item = main.HotbarCheck(p, h.pigPet());
	    	      if (!FeedingSystem.Feed(p, item, false)) {
	    	        return;
	    	      }
	    	    } else {
	    	      return;
	    	    }
	    	    
		      // The check is against the item in the main hand, and any constant that matches
		      // triggers the swap.
		      for (BadFood foods : BadFood.values()) {
		          if (p.getInventory().getItemInMainHand().getType().equals(Material.matchMaterial(foods.toString()))) {
		              e.setCancelled(true);
		           
		              ItemStack item2 = e.getPlayer().getInventory().getItemInMainHand();
		              item2.setAmount(item2.getAmount() - 1);
		              
		              // For example, a food level of 10 becomes 14.
		              p.setFoodLevel(p.getFoodLevel() + 4);
		          }
		      }
	    }

}
