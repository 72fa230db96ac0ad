/*
 * Feeds pets that exist as named items in a player's inventory: each feed takes one of the pet's
 * food items and plays its sound, with per-pet limits on how often feeding works. Feed looks up
 * the pet's food, sound, reward and feeding mode in Pets through the item's display name. It keeps
 * its state in static maps shared by all instances, keyed by a UUID tag on the item. After a timed
 * pet's first feed, its player is remembered, and the task started by schedule calls Feed again
 * whenever that pet item and its food are still in the inventory and the wait has passed.
 */
package me.Bryan.cloud.util;

import java.util.HashMap;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class FeedingSystem implements Listener{
    /**
     * Static, so it is replaced each time an instance is constructed; schedule registers its task
     * with this plugin.
     */
    private static main plugin;

    public FeedingSystem(main main) {
       plugin = main;
      }
    /**
     * Epoch milliseconds of the last feed for mode 2 pets, keyed by the pet's UUID tag; set on the
     * first feed and overwritten on each later one.
     */
    public static HashMap<UUID, Long> TwiceADay = new HashMap<UUID, Long>();
    public static HashMap<UUID, Long> OnceADay = new HashMap<UUID, Long>();
    /**
     * Keyed by player UUID, not pet UUID: the pet item that player last gave a first once-a-day
     * feed, which the scheduler retries. A first feed of another such pet replaces it.
     */
    public static HashMap<UUID, ItemStack> OnceADayPlayer = new HashMap<UUID, ItemStack>();
    public static HashMap<UUID, ItemStack> TwiceADayPlayer = new HashMap<UUID, ItemStack>();
    /**
     * Feeds taken so far in the current round of three (1 or 2); removing the entry on the third
     * feed starts a new round.
     */
    public static HashMap<UUID, Integer> ThreeUses = new HashMap<UUID, Integer>();
    public static HashMap<UUID, Integer> EveryTwoUses = new HashMap<UUID, Integer>();
    Heads h = new Heads(plugin);
    
    
    /**
     * Returns false only when the food is missing; a timed pet fed too early returns true without
     * eating. A true ignoreFeedingTime skips the mode lookup and uses mode 0.
     */
    public static boolean Feed(Player player, ItemStack pet, boolean ignoreFeedingTime){
    	String PetName = pet.getItemMeta().getDisplayName();
    	// Turns the colour-stripped display name into a Pets constant name, which the other Pets
    	// lookups match on; the name must belong to a pet, since the result is used directly.
    	String Name = Pets.RequestName(PetName).toString();
    	Material food = Pets.RequestFood(Name);

    	UUID uuid = getPetUUID(pet);
		long Time = System.currentTimeMillis();
		int number = 0;
		if(ignoreFeedingTime == false) number = Pets.FeedingTime(Name);
		switch(number){
		case 0:
			if(containsFood(player, food, true) == false) return false;
			Eat(player, pet);
	    	if(Pets.GiveItems(Name) != null) {
	    		player.getInventory().addItem(new ItemStack(Pets.GiveItems(Name)));
	    		player.updateInventory();
	    	}
			break;
		case 1:
			// The first feed starts the clock and registers the player for the scheduler, but
			// gives no reward.
			if(OnceADay.containsKey(uuid) == false){
		    	if(containsFood(player, food, true) == false) return false;
		    	OnceADay.put(uuid, System.currentTimeMillis());
				OnceADayPlayer.put(player.getUniqueId(), pet);
		        Eat(player, pet);
			} else {
		 	long lastFeed = OnceADay.get(uuid);
		 	// Whole seconds since the last feed, truncated; for example, a feed at 1,000,000 ms
		 	// and a check at 2,250,000 ms give 1250, past the 1200 second wait.
		 	long cal = (Time - lastFeed) / 1000;
		 		if(cal >= 1200) {

		 			if(containsFood(player, food, true) == false) return false;
			        Eat(player, pet);
			    	if(Pets.GiveItems(Name) != null) {
			    		player.getInventory().addItem(new ItemStack(Pets.GiveItems(Name)));
			    		player.updateInventory();
			    	}
		        	// The clock restarts only after a successful feed.
		        	OnceADay.put(uuid, System.currentTimeMillis());
		 		}
			}
			break;
		case 2:
			if(TwiceADay.containsKey(uuid) == false){
		    	if(containsFood(player, food, true) == false) return false;
		    	TwiceADay.put(uuid, System.currentTimeMillis());
				TwiceADayPlayer.put(player.getUniqueId(), pet);
		        Eat(player, pet);
				
			} else {
			 	long lastFeed = TwiceADay.get(uuid);
			 	long cal = (Time - lastFeed) / 1000;
			 		// Same as mode 1, with a 600 second wait.
			 		if(cal >= 600) {

			 			if(containsFood(player, food, true) == false) return false;
				        Eat(player, pet);
				    	if(Pets.GiveItems(Name) != null) {
				    		player.getInventory().addItem(new ItemStack(Pets.GiveItems(Name)));
				    		player.updateInventory();
				    	}
			        	TwiceADay.put(uuid, System.currentTimeMillis());
			 		}
			}
			break;
		case 3:
			// Every call eats and the count runs 1, 2, then the entry is dropped; this mode never
			// rewards.
			if(ThreeUses.containsKey(uuid) == false){
		    	if(containsFood(player, food, true) == false) return false;
		        Eat(player, pet);
				ThreeUses.put(uuid, 1);
			} else if(ThreeUses.get(uuid) == 1){
				if(containsFood(player, food, true) == false) return false;
		        Eat(player, pet);
		        ThreeUses.put(uuid, 2);
			} else if(ThreeUses.get(uuid) == 2) {
				if(containsFood(player, food, true) == false) return false;
		        Eat(player, pet);
		        ThreeUses.remove(uuid);
			}
			break;
		case 4:
			// Each call eats; the entry only marks whether the number of feeds so far is odd.
			if(EveryTwoUses.containsKey(uuid) == false){
		    	if(containsFood(player, food, true) == false) return false;
		        Eat(player, pet);
				EveryTwoUses.put(uuid, 1);
			} else {
		       	if(containsFood(player, food, true) == false) return false;
		        Eat(player, pet);
		        EveryTwoUses.remove(uuid);
			}
			break;
		}
		return true;
    }
    
    
    
    
    
    /**
     * Runs on the main thread, starting after 1 tick and repeating every 20 ticks.
     */
    public void schedule()
    {
      Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
      {
        public void run()
        {

          for (Player all : Bukkit.getOnlinePlayers())
          {
        	long Time = System.currentTimeMillis();
    		// A player who is in both maps only has the twice-a-day pet checked.
    		if(TwiceADayPlayer.containsKey(all.getUniqueId()) == true) {
		    	ItemStack pet = TwiceADayPlayer.get(all.getUniqueId());
		    	String PetName = pet.getItemMeta().getDisplayName();
		    	String Name = Pets.RequestName(PetName).toString();
		    	Material food = Pets.RequestFood(Name);
		    	// A missing pet or food skips only this player.
		    	if(InventoryCheck(all, pet) == null) continue;
		    	// false here stops the missing-food message from being sent on every run.
		    	if(containsFood(all, food, false) == false) continue;
		    	UUID uuid = getPetUUID(pet);
			 	long lastFeed = TwiceADay.get(uuid);
			 	long cal = (Time - lastFeed) / 1000;
		 		// Feed checks the time again and, when the pet is due, eats, rewards and restarts
		 		// the clock; it feeds the stored item, not the one InventoryCheck found.
		 		if(cal >= 600)Feed(all, pet, false);
    		} else if(OnceADayPlayer.containsKey(all.getUniqueId()) == true) {
		    	ItemStack pet = OnceADayPlayer.get(all.getUniqueId());
		    	String PetName = pet.getItemMeta().getDisplayName();
		    	String Name = Pets.RequestName(PetName).toString();
		    	Material food = Pets.RequestFood(Name);
		    	if(InventoryCheck(all, pet) == null) continue;
		    	if(containsFood(all, food, false) == false) continue;
		    	UUID uuid = getPetUUID(pet);
			 	long lastFeed = OnceADay.get(uuid);
			 	long cal = (Time - lastFeed) / 1000;
		 		if(cal >= 1200)Feed(all, pet, false);
		 		
    		}
	      	
          }
        }
      }
      , 1L, 20L);
    }
    
    /**
     * Scans slots 0 to 35, the hotbar and main storage, for the first item whose display name,
     * colour codes included, equals the pet's; returns null if none matches.
     */
    public ItemStack InventoryCheck(Player player, ItemStack pet){
    	for(int i = 0; i < 36; i++){
    		ItemStack item = player.getInventory().getItem(i);
    		if(item == null) continue;
    		if(item.getItemMeta().getDisplayName().equals(pet.getItemMeta().getDisplayName())){
	      		
	      		return item;
    		}
    	}
    	return null;
    }
    
    /**
     * True if any stack of the material is present; msg decides whether the player is warned in
     * red when none is.
     */
    public static boolean containsFood(Player player, Material food, boolean msg){
	      if (player.getInventory().contains(food)){
		      	return true;
	      } else {
	      if(msg == true) {
		      	try {
		      		player.sendMessage(ChatColor.RED + "You need to feed your pet!!");
		      	} catch (Exception e) {
		      		e.printStackTrace();
		      	}
	      }
		      return false;
	      }
    }
    
    /**
     * Reads the UUID stored as a string under this plugin's "UUID" key; null without the tag, and
     * UUID.fromString throws on a malformed value.
     */
    public static UUID getPetUUID(ItemStack pet){
    	NamespacedKey key = new NamespacedKey(main.getInstance(), "UUID");
      	PersistentDataContainer container = pet.getItemMeta().getPersistentDataContainer();
      	if(container.has(key, PersistentDataType.STRING)){
    	   return UUID.fromString(container.get(key, PersistentDataType.STRING));
      	}
      	return null;
    }
    
    /**
     * Does not check for food, so callers test containsFood first.
     */
    public static void Eat(Player player, ItemStack pet){
    	String PetName = pet.getItemMeta().getDisplayName();
    	String Name = Pets.RequestName(PetName).toString();
    	Material food = Pets.RequestFood(Name);
    	Sound FoodSound = Pets.RequestSound(Name);
        ItemStack n = new ItemStack(food, 1);
        player.getInventory().removeItem(n);
        player.updateInventory();
        player.playSound(player.getLocation(), FoodSound, 1.0F, 1.0F);
    }
}
