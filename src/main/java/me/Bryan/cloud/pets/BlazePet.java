/*
 * Grants strength on each move to a player holding cloudpets.blazepet with the BlazePet head in
 * the hotbar, once FeedingSystem.Feed approves. It also sets fire to whatever that player damages.
 * main.HotbarCheck finds the head and returns null when it is absent. The fire on hit checks the
 * permission and the head but does not call Feed.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BlazePet implements Listener
{
	
	private main main;

	public BlazePet(main main)
	{
		this.main = main;
	}
    
	Heads h = new Heads(main);
	int milliseconds = 600000;
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player player = e.getPlayer();
		if (!player.hasPermission("cloudpets.blazepet"))
		{
			return;
		}
		ItemStack pet = null;
	    // HotbarCheck is called twice, and the second result is the one kept.
	    if (main.HotbarCheck(player, h.blazePet()) != null)
	    {
	    	pet = main.HotbarCheck(player, h.blazePet());
	    }
	    else 
	    {
	    	return;
	    }
	    if (!FeedingSystem.Feed(player,pet,false))
	    {
	    	return;
	    }
	// Amplifier 1 gives Strength II for 200 ticks (10 s), renewed on every approved move.
	player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 200, 1));
	}
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event)
	{
		if (event.getDamager() instanceof Player)
		{
			Player attacker = (Player) event.getDamager();
			if (!attacker.hasPermission("cloudpets.blazepet"))
			{
				return;
			}
			Entity victim = event.getEntity();
			if (main.HotbarCheck(attacker, h.blazePet()) == null)
			{
				return;
			}
			// 80 ticks is 4 seconds of burning, applied to any entity that is hit.
			victim.setFireTicks(80);
		}
	}
}
