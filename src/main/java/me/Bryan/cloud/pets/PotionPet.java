/*
 * Right-clicking with the potion pet head in the main hand gives the player a potion and plays a
 * brewing sound. A full inventory stops the handler before feeding. After feeding passes, each
 * PotionsEffects constant gets a one-in-six roll. Every hit overwrites the base potion data, so
 * the last hit in enum order decides the potion.
 */
package me.Bryan.cloud.pets;

import java.util.Random;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class PotionPet implements Listener {

 private main main;
 public PotionPet(main main) {
	 this.main=main;
 }
 Heads h = new Heads(main);
  public enum PotionsEffects {
	  AWKWARD,
	  FIRE_RESISTANCE,
	  INSTANT_DAMAGE,
	  INSTANT_HEAL,
	  INVISIBILITY,
	  JUMP,
	  LUCK,
	  MUNDANE,
	  NIGHT_VISION,
	  POISON,
	  REGEN,
	  SLOW_FALLING,
	  SLOWNESS,
	  SPEED,
	  STRENGTH,
	  TURTLE_MASTER,
	  WEAKNESS,
	  WATER_BREATHING,
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
      Player player = e.getPlayer();
      // Skips the off-hand copy of the interact event, so one click runs this once.
      if (e.getHand() != EquipmentSlot.HAND) return;
      ItemStack itemInHand = player.getInventory().getItemInMainHand();
      if(!player.hasPermission("cloudpets.potionpet")) {
	  return;
	  }
      if (itemInHand == null || itemInHand.getType() == Material.AIR) {
          return;
      }
      if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
          return;
      }
      // The head is recognised only by its display name matching the pet head from Heads.
      if (!itemInHand.getItemMeta().getDisplayName().equals(h.PotionPet().getItemMeta().getDisplayName())) return;
      if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
          // firstEmpty returns -1 when no slot is free, and this is checked before feeding so a
          // full inventory costs nothing.
          if (player.getInventory().firstEmpty() == -1) {
              try {
				player.sendMessage(ChatColor.RED + "Inventory Full!!");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
              return;
          }
          if (!FeedingSystem.Feed(player, itemInHand, true)) {
		      return;
		  }
          
          ItemStack potion = new ItemStack(Material.POTION);
          PotionMeta pm = (PotionMeta) potion.getItemMeta();
          Random r = new Random();
          
 		 for (PotionsEffects p : PotionsEffects.values()) {
 		 // The roll gives 1 to 6, so each constant has a one-in-six chance.
 		 int odds = r.nextInt(6) + 1;

 		 if (odds == 1) {
 		     // The constant's name is resolved with PotionType.valueOf, and later hits replace
 		     // earlier ones. For example, hits on POISON and then SPEED leave SPEED.
 		     pm.setBasePotionData(new PotionData(PotionType.valueOf(p.toString())));
 		 }
 		 
 		 }
 		 potion.setItemMeta(pm);
		player.getInventory().addItem(potion);
		player.playSound(player.getLocation(), Sound.BLOCK_BREWING_STAND_BREW, 1, 1);
	}
      }
 }
