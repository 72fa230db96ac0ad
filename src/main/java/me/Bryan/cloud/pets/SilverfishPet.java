/*
 * Lets a player with the silverfish pet head ignore suffocation and pass through walls.
 * Suffocation damage is cancelled while the head is in the hotbar and feeding passes.
 * Right-clicking a block with the head in the main hand feeds first, then checks the block just
 * ahead of the eyes. If that block is not air, the player is teleported two blocks forward and one
 * up, provided that spot is air.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.util.Vector;

public class SilverfishPet implements Listener {
	
	private main main;
	public SilverfishPet(main main) {
		this.main=main;
	}
	Heads h = new Heads(main);
	
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e)
	{
		if (e.getEntity() instanceof Player)
		{
			Player p = (Player)e.getEntity();
			if(!p.hasPermission("cloudpets.silverfishpet")) {
			return;
			}
			// Feeding runs only for suffocation damage, so other damage costs nothing.
			if (e.getCause() == EntityDamageEvent.DamageCause.SUFFOCATION) {
				ItemStack item = null;
		  	    if (main.HotbarCheck(p, h.SilverfishPet()) != null) {
		  	      item = main.HotbarCheck(p, h.SilverfishPet());
		  	      if (!FeedingSystem.Feed(p, item, true)) {
		  	        return;
		  	      }
		  	    } else {
		  	      return;
		  	    }
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		if(!p.hasPermission("cloudpets.silverfishpet")) {
		return;
		}
		ItemStack item = p.getInventory().getItemInMainHand();
		if(item == null || item.getType() == Material.AIR) {
			return;
		}
		if(!(item.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		if(!item.getItemMeta().getDisplayName().equals(h.SilverfishPet().getItemMeta().getDisplayName())) return;
		// Only clicks on a block count, and clicking air does nothing.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
    	  if(!FeedingSystem.Feed(p, item, true)) {
		      return;
		}

    	  Location loc = p.getLocation();
    	  Location eyelocation = p.getEyeLocation();
    	  Vector dir = loc.getDirection();
    	  // getDirection is a unit vector and add changes eyelocation in place, so this is the
    	  // block one step ahead of the eyes.
    	  Location frontlocation = eyelocation.add(dir);
    	  // If the block ahead is air, there is no wall to pass through.
    	  if(frontlocation.getBlock().getType() == Material.AIR)  return;
    	  
    	  // For example, facing along +X from x = 10 moves loc to x = 12, and the next step raises
    	  // it by one block.
    	  dir.normalize();
    	  dir.multiply(2);
    	  loc.add(dir);
    	  loc.setY(loc.getY() + 1);
    	  // The target block must be air. Because loc comes from getLocation, the teleport keeps
    	  // the player's facing.
    	  if(loc.getBlock().getType() != Material.AIR) return; 
    	  p.teleport(loc);  
		}
	}
