/*
 * Lets a player who holds the torch pet in the main hand place a torch, or a fire when sneaking,
 * in the empty block above a right-clicked block. The checks run in a fixed order: main hand,
 * permission, a held skull with the pet's display name, a right click on a block, an empty target
 * block, and last FeedingSystem.Feed. Because Feed comes last, it is only reached when a block
 * will be placed, and a false result places nothing.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class TorchPet implements Listener {
	private main main;
	public TorchPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	  @EventHandler
	    public void onPlayerInteract(PlayerInteractEvent e) {
	        Player player = e.getPlayer();
	        // Only the main-hand event goes on; the off-hand event for the same click ends here.
	        if (e.getHand() != EquipmentSlot.HAND) return;
	        ItemStack itemInHand = player.getInventory().getItemInMainHand();
	    	if(!player.hasPermission("cloudpets.torchpet")) {
	    		return;
	    	}
	    	
	    	if(itemInHand == null || itemInHand.getType() == Material.AIR) {
				return;
			} else {
				if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
					return;
				}
				if(!(itemInHand.getItemMeta().getDisplayName().equals(h.TorchPet().getItemMeta().getDisplayName()))) {
					return;
				}
			}
	    	
	    	// Only right clicks on blocks get past this check.
	    	if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.PHYSICAL) {
	    		return;
	    	}
	    	Block b = e.getClickedBlock();
	    	// Example: a click on a block at y 64 targets the block at y 65.
	    	Location loc = b.getLocation();
	    	loc.setY(loc.getY() + 1);
	    	// The torch or fire goes only into an empty block, so nothing above is overwritten.
	    	if(loc.getBlock().getType() != Material.AIR) return;
	    	
	    	// Feed gets the held item itself rather than a HotbarCheck result.
	    	boolean feed = FeedingSystem.Feed(player, itemInHand, true);
	    	if(feed == false) {
	    		return;
	    	}
	    	
	    	
       
	        // After the action check above, the action here is always RIGHT_CLICK_BLOCK, so
	        // sneaking alone decides between fire and torch.
	        if (player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_BLOCK) {
	            // The fire or torch goes into the empty block above the clicked one.
	            loc.getBlock().setType(Material.FIRE);
	        }
	        else if (!player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_BLOCK) {
		            loc.getBlock().setType(Material.TORCH);
		        }
		}
	  
}
