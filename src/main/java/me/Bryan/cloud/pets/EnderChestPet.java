/*
 * Opens the player's own ender chest for a holder of cloudpets.enderchestpet who right-clicks with
 * a main-hand player-head item whose display name matches the ender chest pet built by Heads. The
 * chest opens only after FeedingSystem.Feed returns true for that item.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Listener for the ender chest pet: a fed right-click opens the player's ender chest.
 */
public class EnderChestPet implements Listener{

	//variables
	private main main;
	public EnderChestPet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.enderchestpet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		// Matching is by display name only, so the item must first carry skull meta; a plain item
		// with the same name is ignored.
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.enderChestPet().getItemMeta().getDisplayName()))
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if( FeedingSystem.Feed(player, itemInHand, false) == false) return;
			player.openInventory(player.getEnderChest());
	}
  }
}
