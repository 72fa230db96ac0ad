/*
 * Toggles a leash on a living entity that the player right-clicks with a lead pet head: a leashed
 * target is released, and an unleashed one is tied to the player. Feeding must succeed first, and
 * it is tried only once the target is known to be living.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class LeadPet implements Listener{

	//variables
	private main main;
	public LeadPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);

	@EventHandler
	public void onPlayerInteract (PlayerInteractEntityEvent e) {
		Player player = e.getPlayer();
		// PlayerInteractEntityEvent fires for each hand, so skipping the off hand keeps one click
		// from feeding and toggling twice.
		if (e.getHand() != EquipmentSlot.HAND) return;
		
		if(!player.hasPermission("cloudpets.leashpet"))
			return;
		
		Entity clicked = e.getRightClicked();
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.LeadPet().getItemMeta().getDisplayName()))
			return;
			
		// Only living entities can be leashed; other entities such as item frames cost nothing.
		if (!(clicked instanceof LivingEntity)) return;
		
		if (FeedingSystem.Feed(player, itemInHand, true) == false) return;
		
		if(((LivingEntity) clicked).isLeashed()) {
			((LivingEntity) clicked).setLeashHolder(null);
		} else {
			// The leash is attached in a task run on a later server tick rather than inside the
			// event handler.
			Bukkit.getScheduler().runTask(main, () -> {
				((LivingEntity) clicked).setLeashHolder(e.getPlayer());
			});
		}
		
	}
}
