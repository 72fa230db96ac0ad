/*
 * Keeps a player's items through death when a grave pet head sits in their main inventory. onDeath
 * copies the inventory contents into deathItems under the player's UUID and clears the drops.
 * onRespawn adds the stored items back and removes the entry, so for each player the two handlers
 * must run in that order. Feeding must succeed first, and an empty inventory stores nothing.
 */
package me.Bryan.cloud.pets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class GravePet implements Listener{

	//variables
	private main main;
	public GravePet(main main) {
		this.main = main;
	}
	
    /**
     * Held in memory only; a second death before respawn replaces the earlier list.
     */
    public HashMap<UUID, List<ItemStack>> deathItems = new HashMap<>();

	Heads h = new Heads(main);
		
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		if(!p.hasPermission("cloudpets.gravepet"))
			return;
		
		ItemStack pet = deathCheck(p, h.GravePet());
		if(pet == null)
			return;
		
		if(FeedingSystem.Feed(p, pet, true) == false) return;
		
		if(isInventoryEmpty(p))
			return;
		
        List<ItemStack> listitems = new ArrayList<>();
        for (ItemStack item : p.getInventory().getContents())
            listitems.add(item);
        
        deathItems.put(p.getUniqueId(), listitems);
        // Drops are cleared only after the copy is saved, so until respawn the items exist only in
        // deathItems.
        e.getDrops().clear();
        p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, 1, 1);
        
    }

	@EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		
		if(!p.hasPermission("cloudpets.gravepet"))
			return;
		
        if (!deathItems.containsKey(p.getUniqueId()))
            return;

        List<ItemStack> items = deathItems.get(p.getUniqueId());
        for (ItemStack item : items) {
            if (item != null)
                if (p.getInventory().firstEmpty() == -1)
                    p.getInventory().addItem(item);
                else
                    p.getInventory().addItem(item);
        }
        deathItems.remove(p.getUniqueId());
    }

	public ItemStack deathCheck(Player player, ItemStack pet) {
		// Slots 0 to 35 are the hotbar and main storage. The pet is matched by display name, and
		// the first match is returned.
		for(int i = 0; i < 36; i++) {
			ItemStack item = player.getInventory().getItem(i);
			if((item != null) && (item.getItemMeta().getDisplayName().equals(pet.getItemMeta().getDisplayName())))
				return item;
		}
		return null;
	}
	
	public static boolean isInventoryEmpty(Player p) {
		for (ItemStack item : p.getInventory().getContents())
            if (item != null)
                return false;
		return true;
	}
}
