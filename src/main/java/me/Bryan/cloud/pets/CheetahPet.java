/*
 * Gives a player holding cloudpets.cheetahpet Haste on every move while the CheetahPet head is in
 * the hotbar. A right-click in the air with the head in the main hand adds a burst of Speed. Both
 * effects pass through FeedingSystem.Feed first. The move handler finds the head with
 * main.HotbarCheck, while the click handler matches it by display name.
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
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CheetahPet implements Listener
{
	
	private main main;

	public CheetahPet(main main)
	{
		this.main = main;
	}
    
	Heads h = new Heads(main);
	int milliseconds = 600000;
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player player = e.getPlayer();
		if (!player.hasPermission("cloudpets.cheetahpet"))
		{
			return;
		}
		ItemStack pet = null;
	    if (main.HotbarCheck(player, h.CheetahPet()) != null)
	    {
	    	pet = main.HotbarCheck(player, h.CheetahPet());
	    }
	    else 
	    {
	    	return;
	    }
	    if (!FeedingSystem.Feed(player,pet,false))
	    {
	    	return;
	    }
	// Amplifier 2 gives Haste III for 200 ticks (10 s), renewed on each approved move.
	player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 200, 2));
	}
	@EventHandler
	public void speed(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		if (event.getHand() != EquipmentSlot.HAND) return;
		if (!player.hasPermission("cloudpets.cheetahpet"))
		{
			return;
		}
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		if (itemInHand != null && itemInHand.getType() != Material.AIR)
		{
			if (!(itemInHand.getItemMeta() instanceof SkullMeta))
			{
				return;
			}
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.CheetahPet().getItemMeta().getDisplayName()))
			{
				return;
			}
			// Clicking a block grants nothing; only clicks in the air do.
			if (event.getAction() != Action.RIGHT_CLICK_AIR)
			{
				return;
			}
	    	if (!FeedingSystem.Feed(player,itemInHand,false))
	    	{
	    		return;
	    	}
			// Amplifier 6 gives Speed VII for 200 ticks (10 s).
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 6));
		}
		else
		{
			return;
		}
	}
}
