/*
 * Gives a house pet head a stored home point. A sneaking right click saves the player's location
 * both in HomeLocation and in a per-player YAML file in the plugin's Users folder. A plain right
 * click teleports to the home, loading it from that file into the map when the map has none.
 * Feeding runs before the sneak test, so setting a home, returning to it and the "set home first"
 * reply all come after a successful feed.
 */
package me.Bryan.cloud.pets;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class HousePet implements Listener{

	//variables
	private main main;
	public HousePet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	/**
	 * Cache keyed by player UUID; the file is the lasting copy and is read only when this map
	 * lacks the player.
	 */
	public HashMap<UUID, Location> HomeLocation = new HashMap<UUID, Location>();
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) throws IOException  {
		Player player = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.housepet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.HousePet().getItemMeta().getDisplayName()))
			return;
		
		// Only right clicks, in the air or on a block, reach feeding.
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		
		if( FeedingSystem.Feed(player, itemInHand, true) == false) return;
		
		//set home
		if(player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_BLOCK
				|| player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_AIR) {
			Location setHome = player.getLocation();
			HomeLocation.put(player.getUniqueId(), setHome);
			player.sendMessage("Home Set!");
			saveHome(player, setHome);
		}
		
		//return home
		else if(!player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_BLOCK
				|| !player.isSneaking() && e.getAction() == Action.RIGHT_CLICK_AIR) {
			
			// Reaching here means a right click without sneaking. The file is read only on a cache
			// miss, and a saved home is copied into the map for later clicks.
			if(!HomeLocation.containsKey(player.getUniqueId())) {
				if(getHome(player) != null) {
					HomeLocation.put(player.getUniqueId(), getHome(player));
				}
				else {
					try {
						player.sendMessage("Please set home first!");
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				return;
				}
			}
			Location Home = HomeLocation.get(player.getUniqueId());
			player.teleport(Home);
			player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1, 1);
		}
		return;
		
		//end of event
	}
	
	//Get Home from Data
	public Location getHome(Player player) {
		File customFile = new File(main.getDataFolder() + File.separator +"Users",player.getUniqueId() + ".yml");
		FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customFile);
		
		// get returns null when the config has no Home key, and that null makes the caller ask the
		// player to set a home.
		return (Location) customConfig.get("Home");
	}
	
	//Save Home location to Data
	public void saveHome(Player player, Location setHome) throws IOException {
		File customFile = new File(main.getDataFolder() + File.separator +"Users",player.getUniqueId() + ".yml");
		// Loading before setting keeps any other keys already in the file; only Home is replaced.
		FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customFile);
		customConfig.set("Home", setHome);
		customConfig.save(customFile);
	}

}
