/*
 * Lets a player who holds the sponge pet in the main hand fly slowly over water, and place or
 * clear water by right-clicking blocks. onWater runs on each move: it first ends slow flight once
 * the pet is no longer held, then checks permission, the held item, HotbarCheck and
 * FeedingSystem.Feed before it switches flight on or off by the block under the feet.
 * onPlayerInteract places water above a clicked block, or, when sneaking, turns water in the cube
 * that getNearest scans into air. A fly speed of 0.05 marks flight that this pet turned on.
 */
package me.Bryan.cloud.pets;

import java.util.ArrayList;
import java.util.List;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SpongePet implements Listener {
	private main main;
	public SpongePet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	 @EventHandler
	    public void onWater(PlayerMoveEvent e) {
	        final Player player = e.getPlayer();
	        // The hand item is read before the other checks because the flight-ending step below
	        // needs it even when the pet is gone.
	        final ItemStack itemInHand = player.getInventory().getItemInMainHand();
	        
	        ItemStack pet = null;
	        
	        if(!player.hasPermission("cloudpets.spongepet")) {
	        	return;
	        }
	        
	        // Creative players are skipped, so their own flight and fly speed are never touched
	        // here.
	        if(player.getGameMode().equals(GameMode.CREATIVE)) {
	        	return;
	        }
	        
	        // The slow flight, marked by its fly speed of 0.05, ends once the pet is no longer
	        // held, and the default fly speed of 0.1 comes back.
	        if(player.getFlySpeed() == 0.05F && (itemInHand == null || itemInHand.getType() == Material.AIR
	        		|| !itemInHand.getItemMeta().getDisplayName().equals(h.SpongePet().getItemMeta().getDisplayName()))) {
	        	player.setFlying(false);
	        	player.setAllowFlight(false);
	        	player.setFlySpeed(0.1F);
	        }
	        
	        // After the flight step, only a skull item whose display name equals that of
	        // h.SpongePet() goes on.
	        if(itemInHand == null || itemInHand.getType() == Material.AIR) {
				return;
			} else {
				if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
					return;
				}
				if(!(itemInHand.getItemMeta().getDisplayName().equals(h.SpongePet().getItemMeta().getDisplayName()))) {
					return;
				}
			}
	        
			// Holding the pet is not enough: HotbarCheck must also find it, and its result is the
			// item Feed receives.
			if(main.HotbarCheck(player, h.SpongePet()) == null) {
				return;
			} else {
				pet = main.HotbarCheck(player, h.SpongePet());
			}
			
			boolean feed = FeedingSystem.Feed(player, pet, false);
			if(feed == false) {
				return;
			}
	        
	        // Standing above water lets the player fly slowly over it
	        if(e.getPlayer().getLocation().add(0.0, -1.0, 0.0).getBlock().getType().equals(Material.WATER) || e.getPlayer().getLocation().add(0.0, -1.0, 0.0).getBlock().getType().equals(Material.WATER)) 
	        {
	            // The block one below the feet is tested, so feet at y 64.0 check the block at y
	            // 63. Flight is set again on every move over water, and the speed of 0.05 lets the
	            // step near the top recognise it.
	            e.getPlayer().setAllowFlight(true);
	            e.getPlayer().setFlying(true);
	            e.getPlayer().setFlySpeed(0.05F);
	        	}
	        else {
	            if (e.getPlayer().getLocation().add(0.0, -1.0, 0.0).getBlock().getType().equals(Material.WATER) || e.getPlayer().getLocation().add(0.0, -1.0, 0.0).getBlock().getType().equals(Material.WATER)) {
	                return;
	            }
	            // Away from water, a flying player loses flight, but the fly speed stays at 0.05,
	            // so the step near the top resets it to 0.1 once the pet leaves the hand.
	            if (e.getPlayer().isFlying()) {
	                e.getPlayer().setFlying(false);
	                e.getPlayer().setAllowFlight(false);
	            }
	        }
	        
	    }
	  
	  @EventHandler
	    public void onPlayerInteract(PlayerInteractEvent e) {
	        Player player = e.getPlayer();
	        // Only the main-hand event goes on, so the separate off-hand event for the same click
	        // does nothing.
	        if (e.getHand() != EquipmentSlot.HAND) return;
	        ItemStack itemInHand = player.getInventory().getItemInMainHand();
	    	if(!player.hasPermission("cloudpets.spongepet")) {
	    		return;
	    	}
	    	
	    	if(itemInHand == null || itemInHand.getType() == Material.AIR) {
				return;
			} else {
				if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
					return;
				}
				if(!(itemInHand.getItemMeta().getDisplayName().equals(h.SpongePet().getItemMeta().getDisplayName()))) {
					return;
				}
			}
	    	
	    	// Feed gets the held item itself rather than a HotbarCheck result. It runs before the
	    	// action is tested, so every click with the pet, including left clicks and clicks in
	    	// air, goes through Feed.
	    	boolean feed = FeedingSystem.Feed(player, itemInHand, false);
	    	if(feed == false) {
	    		return;
	    	}
	    	
	        if (!player.hasPermission("cloudpets.spongepet")) {
	            return;
	        }
	        if (itemInHand == null || itemInHand.getType() == Material.AIR) {
	            return;
	        }
	        if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
	            return;
	        }
	        if (!itemInHand.getItemMeta().getDisplayName().equals(h.SpongePet().getItemMeta().getDisplayName())) {
	            return;
	        }
	        // A sneaking right-click on a block clears nearby water. A plain right-click sets the
	        // block above the clicked one to water, whatever that block was before.
	        if (player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_BLOCK) {
	            this.clearSurroundingWater(e.getClickedBlock());
	            return;
	        }
	        if (e.getAction() == Action.RIGHT_CLICK_BLOCK && !player.isSneaking()) {
	            Location loc = e.getClickedBlock().getLocation();
	            // Example: a click on a block at y 70 puts water at y 71.
	            loc.setY(loc.getY() + 1.0);
	            loc.getBlock().setType(Material.WATER);

	        }
	    }

	  /**
	   * Sets every water block that getNearest finds around the clicked block to air, then scans
	   * again and sets the water found then to air as well.
	   */
	  private void clearSurroundingWater(Block sponge) {
	        final List<Block> water = this.getNearest(sponge, Material.WATER);
	        if (!water.isEmpty()) {
	        	for(Block near : water) {
	        		near.setType(Material.AIR);
	        		

	            }
	        }
	        final List<Block> water2 = this.getNearest(sponge, Material.WATER);
	        if (!water2.isEmpty()) {
	        	for(Block near : water2) {
	        		near.setType(Material.AIR);
	        		

	            }
	        }
	    }

	  /**
	   * The upper bounds are exclusive, so each axis runs from 10 below to 9 above the block, for
	   * 20 × 20 × 20 = 8000 blocks. For example, a block at x 100 scans x 90 to 109. Matches are
	   * added in x, then y, then z order, and the list is empty when none match.
	   */
	  private List<Block> getNearest(final Block block, final Material material) {
	        final List<Block> blocks = new ArrayList<>();
	        final int Radius = 10;
	        for (int x = block.getX() - Radius; x < block.getX() + Radius; ++x) {
	            for (int y = block.getY() - Radius; y < block.getY() + Radius; ++y) {
	                for (int z = block.getZ() - Radius; z < block.getZ() + Radius; ++z) {
	                    final Block near = block.getWorld().getBlockAt(x, y, z);
	                    if (near.getType() == material) {
	                        blocks.add(near);
	                    }
	                }
	            }
	        }
	        return blocks;
	    }
	}
