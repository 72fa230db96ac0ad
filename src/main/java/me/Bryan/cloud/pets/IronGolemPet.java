/*
 * Lets a player right-click with an iron golem pet head to gain Absorption, with an iron golem
 * hurt sound as feedback, once the permission, off-hand, head-name and feeding checks pass.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class IronGolemPet implements Listener{

	//variables
	private main main;
	public IronGolemPet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Off-hand events are ignored so that each click grants the effect once.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.irongolempet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.ironGolemPet().getItemMeta().getDisplayName()))
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			// A false result from Feed ends the click with no effect and no sound.
			if( FeedingSystem.Feed(player, itemInHand, false) == false) return;
			player.playSound(player.getLocation(), Sound.ENTITY_IRON_GOLEM_HURT, 1, 1);
			// 2400 ticks at 20 ticks a second is two minutes; amplifier 1 is Absorption level II.
			player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 2400, 1));
			
	}
  }
}
