/*
 * Moves a permitted player between the worlds named "world" and "world_nether" when they
 * right-click while holding the nether pet head, with one feeding per trip. Before each jump the
 * player's current location is stored in the map for the world being left, keyed by the UUID
 * string saved in the head's persistent data. The next trip back uses that stored spot, or the
 * target world's spawn when none is stored.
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
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class NetherPet implements Listener {

	private main plugin;

	public NetherPet(main main) {
		this.plugin = main;
	}

	/**
	 * Both maps are keyed by the head's stored UUID, not the player's, so the remembered spots
	 * follow the head item.
	 */
	public HashMap<UUID, Location> worldLocation = new HashMap<UUID, Location>();
	public HashMap<UUID, Location> netherLocation = new HashMap<UUID, Location>();


	Heads h = new Heads(plugin);

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		Location playerLocation = player.getLocation();

		if(!player.hasPermission("cloudpets.netherpet")) return;

		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (itemInHand == null || itemInHand.getType() == Material.AIR) {return;}
		else if(!(itemInHand.getItemMeta() instanceof SkullMeta)) return;
		else if (!itemInHand.getItemMeta().getDisplayName().equals(h.netherPet().getItemMeta().getDisplayName())) return;


		else if (e.getAction() == Action.RIGHT_CLICK_AIR|| e.getAction() == Action.RIGHT_CLICK_BLOCK ) {

			UUID uuid = null;

			// When the head has no "UUID" entry, uuid stays null; HashMap accepts a null key, so
			// all such heads share one stored spot per world.
			NamespacedKey key = new NamespacedKey(main.getInstance(), "UUID");
			PersistentDataContainer container = itemInHand.getItemMeta().getPersistentDataContainer();

			if(container.has(key, PersistentDataType.STRING)) {

				uuid = UUID.fromString(container.get(key, PersistentDataType.STRING));

			}

			// Feeding comes before the world check, so a use from any other world is charged
			// without moving the player.
			if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
			String world = player.getWorld().getName();


			// Example: from "world" with no nether spot stored, the player goes to the nether
			// spawn and their overworld spot is saved, so the next use from the nether brings them
			// back there.
			if(world.equals("world")) {

				Location loc = null;
				if(!netherLocation.containsKey(uuid)) {
					loc = Bukkit.getWorld("world_nether").getSpawnLocation();
				}else if(netherLocation.containsKey(uuid)){
					loc = netherLocation.get(uuid);
				}
				worldLocation.put(uuid, playerLocation);
				player.teleport(loc);
				// The location is read after teleporting, so the portal sound plays where the
				// player arrives.
				player.playSound(player.getLocation(), Sound.BLOCK_PORTAL_TRAVEL, 1, 1);
				return;
				
			}else if(world.equals("world_nether")) {
				
				Location loc = null;
				if(!worldLocation.containsKey(uuid)) {
					loc = Bukkit.getWorld("world").getSpawnLocation();
				}else if(worldLocation.containsKey(uuid)){
					loc = worldLocation.get(uuid);
				}
				netherLocation.put(uuid, playerLocation);
				player.teleport(loc);
				player.playSound(player.getLocation(), Sound.BLOCK_PORTAL_TRAVEL, 1, 1);
				return;
				
			}
			
			

		}
	}

}
