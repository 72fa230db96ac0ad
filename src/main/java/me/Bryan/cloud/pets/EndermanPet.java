/*
 * Gives an enderman pet head two triggers that move its holder to a random nearby surface. A
 * main-hand right click with the head teleports at once. Taking damage with the head in the hotbar
 * teleports only when health is at or below 10. Both paths pass a permission check and
 * FeedingSystem.Feed first, and stop when feeding returns false; both then call teleport with a
 * 16-block radius and play the enderman sound and portal particles. teleport1 is a second
 * placement routine with fixed offsets.
 */
package me.Bryan.cloud.pets;

import java.util.Random;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class EndermanPet implements Listener{

	//variables
	private main main;
	public EndermanPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// PlayerInteractEvent fires once per hand, so ignoring the off hand keeps one click from
		// feeding and teleporting twice.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.endermanpet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		// The head is recognized by its display name alone: any skull whose name equals the one
		// Heads builds passes.
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.EndermanPet().getItemMeta().getDisplayName()))
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
		
		if( FeedingSystem.Feed(player, itemInHand, false) == false) return;
		
		int radius = 16;
		teleport(player,radius);
		
		// getLocation is read after the teleport, so the sound and particles appear at the arrival
		// point.
		player.playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
		player.spawnParticle(Particle.PORTAL, player.getLocation(), 1, 0, 2, 0);
	}
  }
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) return;

		Player player = (Player) e.getEntity();
		
		if(!player.hasPermission("cloudpets.endermanpet"))
			return;
		if(main.HotbarCheck(player, h.EndermanPet()) == null)
			return;
		
		if( FeedingSystem.Feed(player, h.EndermanPet(), true) == false) return;
		
		// EntityDamageEvent fires before the damage is applied, so this reads health from before
		// the hit. Feeding above has already run for every hit, including ones where health stays
		// above 10.
		if(player.getHealth() <= 10.0) {
		int radius = 16;
		teleport(player, radius);
		
		player.playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
		player.spawnParticle(Particle.PORTAL, player.getLocation(), 1, 0, 2, 0);
		}
	}
	
	//Teleports to a random spot within the radius, on the highest non-air block below y 150
	public void teleport(Player p, int radius) {
		Random random = new Random();
		Location teleportLocation = null;
		
		int tel = 1;
		boolean isOnLand = false;
		int x = 0;
		int z = 0;
		int y = 150;

		// nextInt(4) gives 0 to 3: 1, 2 and 3 each pick a quadrant and 0 falls to the last branch,
		// so each quadrant has a one-in-four chance. Each offset is 0 to radius minus 1. For
		// example, a player at x 100, z 200 who draws tel 2 and then 5 and 9 goes to x 95, z 191.
		tel = random.nextInt(4);
		if(tel == 1) {
			x = p.getLocation().getBlockX()+random.nextInt(radius);
			z = p.getLocation().getBlockZ()+random.nextInt(radius);
		}
		else if(tel == 2) {
			x = p.getLocation().getBlockX()-random.nextInt(radius);
			z = p.getLocation().getBlockZ()-random.nextInt(radius);
		}
		else if(tel == 3) {
			x = p.getLocation().getBlockX()+random.nextInt(radius);
			z = p.getLocation().getBlockZ()-random.nextInt(radius);
		}
		else {
			x = p.getLocation().getBlockX()-random.nextInt(radius);
			z = p.getLocation().getBlockZ()+random.nextInt(radius);
		}
		// Scans downward from y 151 until a non-air block is found, and the player is placed
		// one block above it; a column of only air never ends the loop.
		while (!isOnLand) {
			// Integer x and z put the player on the block's corner rather than its center.
			teleportLocation = new Location(p.getWorld(), x, y + 1, z);
			if (teleportLocation.getBlock().getType() != Material.AIR) {
				isOnLand = true;
				teleportLocation.add(0, 1, 0);
				continue;
			}
			--y;
		}
		p.teleport(teleportLocation);
	}
	
	/**
	 * teleport1 has a single value range: high - low is 1, so nextInt(1) is 0 and both offsets
	 * equal radius exactly, e.g. radius 16 always lands 16 blocks off on x and z.
	 */
	public void teleport1(Player p, int radius) {
		Random random = new Random();
		Location teleportLocation = null;
		
		int low = radius;
		int high = radius + 1;
		int r1 = random.nextInt(high - low) + low;
		int r2 = random.nextInt(high - low) + low;
		double x = r1 + p.getLocation().getX();
		double z = r2 + p.getLocation().getZ();
		int y = 130;
		boolean isOnLand = false;
			while (!isOnLand) {
				teleportLocation = new Location(p.getWorld(), x, y, z);
				if (teleportLocation.getBlock().getType() != Material.AIR) {
					isOnLand = true;
					y++;
					teleportLocation = new Location(p.getWorld(),  x, y, z);
					continue;
				}
				--y;
			}
			p.teleport(teleportLocation);
	}
}
