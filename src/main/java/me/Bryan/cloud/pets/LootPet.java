/*
 * Doubles loot for a holder of cloudpets.lootpet when main.HotbarCheck finds the loot pet and
 * FeedingSystem.Feed returns true. When that player kills a mob, each drop is cloned and appended,
 * so 2 string and 1 bone become 4 string and 2 bones. When they break a block, its drops are
 * spawned a second time next to the ones the break already yields.
 */
package me.Bryan.cloud.pets;

import java.util.ArrayList;
import java.util.List;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener for the loot pet: with it on the hotbar and fed, a killed mob drops each drop twice and
 * a broken block drops its drops once more.
 */
public class LootPet implements Listener{

	//variables
	private main main;
	public LootPet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);
	
	@EventHandler
	public void onKill(EntityDeathEvent e) {
		Player player = e.getEntity().getKiller();
		if(player == null || e.getEntity() instanceof Player)
			return;
		if(!player.hasPermission("cloudpets.lootpet"))
			return;
		ItemStack pet = main.HotbarCheck(player, h.LootPet());
		if(pet == null)
			return;
		if( FeedingSystem.Feed(player, pet, false) == false) return;
		// The clones go into a separate list first, because adding to getDrops while looping over
		// it would break the loop.
		List<ItemStack> bonus = new ArrayList<>();
		for(ItemStack drop : e.getDrops())
			bonus.add(drop.clone());
		e.getDrops().addAll(bonus);
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player player = e.getPlayer();
		if(!player.hasPermission("cloudpets.lootpet"))
			return;
		ItemStack pet = main.HotbarCheck(player, h.LootPet());
		if(pet == null)
			return;
		if( FeedingSystem.Feed(player, pet, false) == false) return;
		Block block = e.getBlock();
		for(ItemStack drop : block.getDrops())
			block.getWorld().dropItemNaturally(block.getLocation(), drop);
	}
}
