/*
 * Spawns or dismisses a wolf owned by the player when the player right-clicks a block without
 * sneaking while holding the wolf pet in the main hand. The Pet map links each player's UUID to
 * their wolf's UUID. A click with no entry spawns a wolf; a click with an entry removes the wolf
 * if it can still be found, or spawns a new one if it cannot. Quitting removes the wolf and the
 * entry, and only SpawnWolf adds entries.
 */
package me.Bryan.cloud.pets;

import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class WolfPet implements Listener {
	private main main;
	public WolfPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	// Player UUID to the UUID of that player's spawned wolf
	public HashMap<UUID, UUID> Pet = new HashMap<UUID, UUID>();
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Only the main-hand event goes on; the off-hand event for the same click ends here.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.wolfpet")) {
			return;
		}
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR) {
			return;
		} else {
			if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}
			if(!(itemInHand.getItemMeta().getDisplayName().equals(h.WolfPet().getItemMeta().getDisplayName()))) {
				return;
			}
		}
		
		// Sneaking, or any action other than a right click on a block, does nothing, and Feed is
		// only called after this test.
		if (!player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_BLOCK) {
		boolean feed = FeedingSystem.Feed(player, itemInHand, false);
		if(feed == false) {
			return;
		}
		
		if(Pet.containsKey(player.getUniqueId())) {
			final UUID Wolf = Pet.get(player.getUniqueId());
			// When Bukkit.getEntity finds no entity for the stored UUID, the old entry is dropped
			// and a new wolf is spawned, so this click spawns instead of dismissing.
			if(Bukkit.getEntity(Wolf) == null) {
				Location loc = e.getClickedBlock().getLocation();
				Pet.remove(player.getUniqueId());
				SpawnWolf(loc, player);
				return;
			} 
			// Otherwise the click dismisses: the wolf is removed, the whine plays and the entry is
			// dropped, so the next click spawns a wolf again.
			Bukkit.getEntity(Wolf).remove();
			player.playSound(player.getLocation(), Sound.ENTITY_WOLF_WHINE, 1, 1);
			Pet.remove(player.getUniqueId());

		} else {
			Location loc = e.getClickedBlock().getLocation();
			SpawnWolf(loc, player);
		}
		}
	}
	
	/**
	 * Raises the given Location by one, so a click on a block at y 64 spawns the wolf at y 65. The
	 * owner is set to the player, and the wolf's UUID is stored under the player's UUID, replacing
	 * any old value.
	 */
	public void SpawnWolf(Location loc, Player player) {
		loc.setY(loc.getY() + 1);
		Wolf wolf = (Wolf) player.getWorld().spawnEntity(loc, EntityType.WOLF);

		wolf.setOwner(player);
		
		Pet.put(player.getUniqueId(), wolf.getUniqueId());
		player.playSound(player.getLocation(), Sound.ENTITY_WOLF_HOWL, 1, 1);
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// The wolf is removed only if it can still be found, but the entry is dropped either way,
		// so a player who joins again starts with no tracked wolf.
		if(!Pet.containsKey(player.getUniqueId())) {
			return;
		} else {
			UUID Wolf = Pet.get(player.getUniqueId());
			Entity wolfEntity = Bukkit.getEntity(Wolf);
			if(wolfEntity != null) {
				wolfEntity.remove();
			}
			Pet.remove(player.getUniqueId());

		}
	}
	
	
}
