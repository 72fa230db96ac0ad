/*
 * Poisons entities around a player who carries the pufferfish pet head. Right-clicking with the
 * head in the main hand, after feeding, poisons every nearby living entity. While the head is in
 * the hotbar, whatever the player hits is poisoned, and so is any living entity that hits the
 * player. Both damage handlers listen to the same event type but act on opposite sides of it. No
 * feeding happens on hits.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PufferfishPet implements Listener {
	
	private main main;
	public PufferfishPet(main main) {
		this.main=main;
	}
	Heads h = new Heads(main);
	
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack item = p.getInventory().getItemInMainHand();
		if(!p.hasPermission("cloudpets.pufferfishpet")) {
			return;
		}
		if(item == null || item.getType() == Material.AIR) {
			return;
		}
		if(!(item.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		if(!item.getItemMeta().getDisplayName().equals(h.PufferfishPet().getItemMeta().getDisplayName())) return;
		
		if(!FeedingSystem.Feed(p, item, true)) {
			return;
		}
		// The search box reaches 8 blocks each way, a 16 by 16 by 16 area around the player.
		for(Entity each : p.getWorld().getNearbyEntities(p.getLocation(), 8, 8, 8)) {
			if(!(each instanceof LivingEntity)) continue;
			if(each.getName() == p.getName()) continue;
			LivingEntity mob = (LivingEntity) each;
			// This applies Poison II for 200 ticks, about ten seconds, and the second argument is
			// the force flag.
			mob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 1), true);
			// The sound plays once per poisoned entity, so five mobs give five plays.
			p.playSound(p.getLocation(), Sound.ENTITY_SPLASH_POTION_BREAK, 1, 1);
			
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		// Only direct hits by a player count here, since an arrow's damager is the projectile
		// itself.
		if(!(e.getDamager() instanceof Player)) return;
		Player attacker = (Player)e.getDamager();
		if(!attacker.hasPermission("cloudpets.pufferfishpet")) return;
		Entity victim = e.getEntity();
	    
	    // The head only needs to be somewhere in the hotbar, not in hand.
	    if(main.HotbarCheck(attacker, h.PufferfishPet()) == null) {
	        return;
	    }  
		if(!(victim instanceof LivingEntity)) return;
		((LivingEntity)victim).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 1),true);
	}
	@EventHandler
	public void onHolderDamaged(EntityDamageByEntityEvent e) {
		// For example, a zombie striking the holder is poisoned, while a non-living damager is
		// skipped below.
		if(!(e.getEntity() instanceof Player)) return;
		Entity attacker = e.getDamager();
		Player victim = (Player)e.getEntity();
		if(!victim.hasPermission("cloudpets.pufferfishpet")) return;
	    
	    if(main.HotbarCheck(victim, h.PufferfishPet()) == null) {
	        return;
	    }  
		if(!(attacker instanceof LivingEntity)) return;
		((LivingEntity)attacker).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 1),true);
	}
}
