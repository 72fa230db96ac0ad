/*
 * Makes a jukebox pet head toggle music. When the head's UUID is already in disc, a right click
 * stops the sound. Otherwise it starts the first music disc, in DiskList order, that the player
 * carries and records it in disc; with none carried it says so. The toggle is keyed by a UUID read
 * from the head's persistent data, not by the player.
 */
package me.Bryan.cloud.pets;

import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.ConsoleCommandSender;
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

public class JukeboxPet implements Listener{

	//variables
	private main plugin;
	public JukeboxPet(main plugin) {
		this.plugin = plugin;
	}
	
	Heads h = new Heads(plugin);

	public enum DiskList{
		MUSIC_DISC_13,
		MUSIC_DISC_CAT,
		MUSIC_DISC_CHIRP,
		MUSIC_DISC_FAR,
		MUSIC_DISC_MALL,
		MUSIC_DISC_MELLOHI,
		MUSIC_DISC_STAL,
		MUSIC_DISC_STRAD,
		MUSIC_DISC_WARD,
		MUSIC_DISC_11,
		MUSIC_DISC_WAIT
	}
	
	/**
	 * Maps a pet's UUID to the disc name it started; a key being present is what marks the music
	 * as on.
	 */
	public HashMap<UUID, String> disc = new HashMap<UUID, String>();
	int milliseconds = 1200000;
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.jukeboxpet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.Jukeboxpet().getItemMeta().getDisplayName()))
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			UUID uuid = null;
			NamespacedKey key = new NamespacedKey( main.getInstance(), "UUID");
			
			PersistentDataContainer container = itemInHand.getItemMeta().getPersistentDataContainer();
            if (container.has(key, PersistentDataType.STRING)){
            	// If the key is absent, uuid stays null and that null is used as the map key
            	// below.
            	uuid = UUID.fromString(container.get(key, PersistentDataType.STRING) );
            }
		
            if( FeedingSystem.Feed(player, itemInHand, false) == false) return;
			
		    // The stop check sits inside the loop but ends it on the first pass, so an active
		    // entry is cleared before any disc is looked at.
		    for(DiskList d : DiskList.values()) {
		    	
		    if(disc.containsKey(uuid)) {
		    	  // stopsound given only a player name stops every sound for that player, not just
		    	  // the record.
		    	  ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		    	  String command = "stopsound " + player.getName();
		    	  Bukkit.dispatchCommand(console, command);
		    	  disc.remove(uuid);
		    	  break;
		      }
		      else if (player.getInventory().contains(Material.matchMaterial(d.toString()))) {
		    	  player.playEffect(player.getLocation(), Effect.RECORD_PLAY, Material.matchMaterial(d.toString()));
		    	  disc.put(uuid,d.toString());
		    	  break;
		      }
		      else if (d.toString().equals("MUSIC_DISC_WAIT")) {
		    	  // MUSIC_DISC_WAIT is the last constant, so reaching it without a match means
		    	  // none of the listed discs is in the inventory.
		    	  player.sendMessage(ChatColor.RED + "No Disc in Inventory");
		    	  break;
		      }
		    }
		//end of event	
		}
    }
}
