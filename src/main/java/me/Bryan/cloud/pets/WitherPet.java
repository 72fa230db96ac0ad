/*
 * Both handlers pass the same gate: the wither permission, the wither pet found by
 * main.HotbarCheck, and a true result from FeedingSystem.Feed. onMove removes the wither effect
 * from the player on each move. onDamage gives a player who hits an entity a chance to regain
 * health equal to the hit's damage.
 */
package me.Bryan.cloud.pets;

import java.util.Random;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class WitherPet implements Listener {

	private main main;
	public WitherPet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);
	
	int milliseconds = 600000;
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		if(!player.hasPermission("cloudpets.witherpet")) {
			return;
		}
		ItemStack pet = null;
		if(main.HotbarCheck(player, h.witherPet()) == null) {
			return;
		} else {
			pet = main.HotbarCheck(player, h.witherPet());
		}
		
		boolean feed = FeedingSystem.Feed(player, pet, false);
		
		if(feed == false) {
			return;
		}
		
		// Removing an effect the player does not have does nothing. Because this runs on every
		// move, a wither effect is cleared as soon as the player moves.
		player.removePotionEffect(PotionEffectType.WITHER);
		
	}
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		if((event.getDamager() instanceof Player) && (event.getDamager() instanceof LivingEntity)) {
			Player attacker = (Player) event.getDamager();
			if(!attacker.hasPermission("cloudpets.witherpet")) {
				return;
			}
			
			ItemStack pet = null;
			if(main.HotbarCheck(attacker, h.witherPet()) == null) {
				return;
			} else {
				pet = main.HotbarCheck(attacker, h.witherPet());
			}
		
			boolean feed = FeedingSystem.Feed(attacker, pet, false);
			if(feed == false) {
				return;
			}
			
			// One in four hits heals the attacker by the damage dealt
			Random random = new Random();
			// nextInt(4) returns 0 to 3 with equal chance, so odds == 1 holds on one hit in four.
			int odds = random.nextInt(4);
			if(odds == 1){
				
				// getDamage is the raw damage, before modifiers such as armour are applied.
				double damage = event.getDamage();
				double attackerhealth = attacker.getHealth();
				// Health is added only when the sum stays below 20.0. Example: at health 14.0 a
				// 5.0 hit gives 19.0, while a 7.0 hit would reach 21.0, so nothing is added.
				if(attacker.getHealth() < 20.0 && attackerhealth + damage < 20.0) {
				attacker.setHealth(attackerhealth + damage);

				}
			}
		}
	}
	
	
}
