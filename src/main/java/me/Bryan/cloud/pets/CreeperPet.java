/*
 * Gives two creeper abilities to a player-head item whose display name matches the creeper pet
 * that Heads builds, for holders of cloudpets.creeperpet. A main-hand right-click creates a power
 * 3 explosion at the player, unless the config switch disables it, and only when
 * FeedingSystem.Feed returns true. When a player takes explosion damage, the damage is cancelled
 * if main.HotbarCheck finds the pet and a Feed call with true returns true.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Listener for the creeper pet: a fed right-click explodes at the player, and explosions do not
 * hurt a player with the pet on the hotbar.
 */
public class CreeperPet implements Listener{

	//variables
	private main main;
	public CreeperPet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// The event fires once per hand, and getHand is null for physical actions; only the
		// main-hand call goes on, so one click acts once.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.creeperpet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.CreeperPet().getItemMeta().getDisplayName()))
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The switch is checked before Feed, so when the explosion is disabled the player only
			// gets the message.
			if (main.getConfig().getBoolean("Game Config.Disable Creeper Explosion")) {
				player.sendMessage(ChatColor.RED + "The server owner disabled creeper explosion!");
				return;
			}
			if( FeedingSystem.Feed(player, itemInHand, false) == false) return;
			// 3 is the power of a creeper's explosion
			player.getWorld().createExplosion(player.getLocation(), 3F);
	}
  }
	
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player)) return;
		Player p = (Player) e.getEntity();
		if(!p.hasPermission("cloudpets.creeperpet"))
			return;
		if(e.getCause() != EntityDamageEvent.DamageCause.ENTITY_EXPLOSION && e.getCause() != EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)
			return;
		ItemStack item = main.HotbarCheck(p, h.CreeperPet());
		if(item == null)
			return;
		if( FeedingSystem.Feed(p, item, true) == false) return;
		e.setCancelled(true);
	}
}
