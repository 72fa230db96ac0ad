/*
 * Turns the ApplePet head into a launcher. A right-click in the air throws an apple, or a golden
 * apple while sneaking, once FeedingSystem.Feed approves. toss drops an item that can't be picked
 * up, flings it and starts a repeating task that watches it. The task ids live in taskID, keyed by
 * the shared counter task, so each runnable can cancel itself. The item bursts on landing, in
 * water or lava, or when it reaches a player, whom it damages.
 */
package me.Bryan.cloud.pets;

import java.util.HashMap;
import java.util.Iterator;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class ApplePet implements Listener 
{
	
	private main main;

	public ApplePet(main main)
	{
		this.main = main;
	}
	
	/**
	 * Shared by all instances: toss advances it before scheduling, and each runnable keeps that
	 * value as its key in taskID.
	 */
	static int task = 1;
	Heads h = new Heads(main);
    @EventHandler
    public void appletoss(PlayerInteractEvent event) 
    {
        Player player = event.getPlayer();
        if (event.getHand() != EquipmentSlot.HAND) return;
		if (!player.hasPermission("cloudpets.applepet"))
		{
			return;
		}
        World world = player.getWorld();
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		if (itemInHand != null && itemInHand.getType() != Material.AIR)
		{
			if (!(itemInHand.getItemMeta() instanceof SkullMeta))
			{
				return;
			}
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.ApplePet().getItemMeta().getDisplayName()))
			{
				return;
			}
			// Only a right-click in the air throws, so nothing else is fed for.
			if (event.getAction() != Action.RIGHT_CLICK_AIR)
			{
				return;
			}
			if (!FeedingSystem.Feed(player,itemInHand,false))
			{
				return;
			}
		}
		else
		{
			return;
		}
        // Plain right-click throws an apple, sneaking right-click a golden apple.
        if (!player.isSneaking() && event.getAction() == Action.RIGHT_CLICK_AIR) 
        {
            toss(world, player, new ItemStack(Material.APPLE));
        } 
        else if (player.isSneaking() && event.getAction() == Action.RIGHT_CLICK_AIR) 
        {
            toss(world, player, new ItemStack(Material.GOLDEN_APPLE));
        }
    }
    
    
    
    public HashMap<Integer,Integer> taskID = new HashMap<Integer,Integer>();
    public void toss(World world, Player player, ItemStack item) 
    {
    	// From 201 it resets to 0 and then becomes 1, so keys run 1..201 and are then reused,
    	// replacing older entries in taskID.
    	if (task > 200)
    	{
    		task=0;
    	}
    	task++;
        Item grenade = world.dropItem(player.getEyeLocation(), new ItemStack(item));
        // Launch velocity is the eye direction scaled by 2.
        grenade.setVelocity(player.getEyeLocation().getDirection().multiply(2.0));
        grenade.setPickupDelay(Integer.MAX_VALUE);
        // The first check runs after 40 ticks (2 s), then every 10 ticks. The id returned by the
        // scheduler is stored under the current counter value.
        taskID.put(task,Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(main, new Runnable() 
        {
            // Read when the runnable is built, which is after task++ in the same call, so it
            // matches the key given to put.
            int tasknumber = ApplePet.task;

            public void run() 
            {
                // A thrown item that is gone, in the void or despawned, ends the task.
                if(!grenade.isValid()) 
                {
                    Bukkit.getServer().getScheduler().cancelTask(taskID.get(tasknumber));
                    return;
                }
                if(grenade.isOnGround()) 
                {
                    // Power 0 gives the explosion effect without breaking blocks or dealing blast
                    // damage.
                    grenade.getWorld().createExplosion(grenade.getLocation(), 0F);
                    grenade.remove();
                    Bukkit.getServer().getScheduler().cancelTask(taskID.get(tasknumber));
                    return;
                }
                if(grenade.getLocation().getBlock().getType() == Material.WATER || grenade.getLocation().getBlock().getType() == Material.LAVA) 
                {
                    grenade.getWorld().createExplosion(grenade.getLocation(), 0F);
                    grenade.remove();
                    Bukkit.getServer().getScheduler().cancelTask(taskID.get(tasknumber));
                    return;
                }
                Entity e;
                // The box reaches 1 block sideways and 2 vertically. Only the first player found
                // is hit, because the loop returns after it.
                for(Iterator<Entity> i = (grenade.getNearbyEntities(1, 2, 1)).iterator(); i.hasNext(); ) 
                {
                    e = i.next();
                    // Non-player entities nearby are passed over.
                    if(!(e instanceof Player)) 
                    {
                        continue;
                    }
                    Player player = (Player)e;
                    // An apple deals 4 damage (two hearts) and a golden apple 8.
                    if (item.getType()==Material.APPLE)
                    {
                    player.damage(4);
                    }
                    else if (item.getType()==Material.GOLDEN_APPLE)
                    {
                    	player.damage(8);
                    }
                    grenade.getWorld().createExplosion(grenade.getLocation(), 0F);
                    grenade.remove();
                    Bukkit.getServer().getScheduler().cancelTask(taskID.get(tasknumber));
                    return;
                }
            }
        }, 40L, 10L));
    }
}
