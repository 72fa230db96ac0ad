/*
 * Doubles the experience a player gains while the pixie pet head is in the hotbar, as long as
 * feeding passes on each gain.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;

public class PixiePet implements Listener {
	private main main;
	public PixiePet(main main) {
		this.main=main;
	}
	Heads h = new Heads(main);
	
	@EventHandler
	public void onXpChange(PlayerExpChangeEvent e) {
		 Player p = e.getPlayer();
		 if(!p.hasPermission("cloudpets.pixiepet")) {
			 return;
		 }
		  
		    if (main.HotbarCheck(p, h.PixiePet()) == null) {
		      return;
		    } 
		    ItemStack item = null;
		    if (main.HotbarCheck(p, h.PixiePet()) != null) {
		      item = main.HotbarCheck(p, h.PixiePet());
		      if (!FeedingSystem.Feed(p, item, false)) {
		        return;
		      }          

		      // For example, an orb worth 3 experience gives 6.
		      e.setAmount(e.getAmount() * 2);
		    }
		  
		      
	}
		
}
