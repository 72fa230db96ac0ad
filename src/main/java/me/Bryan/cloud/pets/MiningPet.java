/*
 * When a permitted player breaks a block while sneaking, holding a pickaxe with the mining pet
 * head in the hotbar, the pet is fed through FeedingSystem and, if that succeeds and the block is
 * an ore, the whole connected vein is broken. breakOre walks outward from the broken block and
 * adds damage to the held tool through the two meta helpers.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;

public class MiningPet implements Listener {

	private main main;

	public MiningPet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {

		Player player = event.getPlayer();

		if(!player.hasPermission("cloudpets.miningpet"))return;

		Block block = event.getBlock();

		if(!player.isSneaking()) return;
		
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		// A substring test on the material name accepts every pickaxe material, whatever it is
		// made of.
		if(!itemInHand.getType().toString().contains("PICKAXE") ) return;

		ItemStack pet = null;

		if(main.HotbarCheck(player, h.MiningPet()) == null) return;

		pet = main.HotbarCheck(player, h.MiningPet());

		// The feeding is taken before the ore test, so sneaking and breaking a non-ore block with
		// the pet still costs a feeding.
		if(FeedingSystem.Feed(player, pet, false) != true) return;

		if(block.getType().toString().contains("ORE")) {
			breakOre(player, block);
		}


	}

	/**
	 * The cast assumes the item's meta implements Damageable; the change is written back onto the
	 * same stack, which is also returned.
	 */
	public static ItemStack setItemDamage(ItemStack item, int damage) {
		Damageable im = (Damageable) item.getItemMeta();
		im.setDamage(damage);
		item.setItemMeta(im);
		return item;
	}
	private int getDamageValue(ItemStack item) {
		return ((Damageable) item.getItemMeta()).getDamage();
	}

	// Breaks the ore and, recursively, every connected ore block, wearing the tool once per block
	public void breakOre(Player player, Block ore) {
		// Once the pickaxe has broken, the rest of the vein stays.
		if(!ore.getType().toString().contains("ORE") || !player.getInventory().getItemInMainHand().getType().toString().contains("PICKAXE")) return;

		// breakNaturally leaves air behind, so when the recursion comes back to a block already
		// broken, the ore test fails and that branch stops.
		ore.breakNaturally();
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		int damage = getDamageValue(itemInHand);
		damage++;
		setItemDamage(itemInHand, damage);
		// With a tool of max durability 250 at damage 249, the increment gives 250 and the tool is
		// removed; later calls then fail the pickaxe test.
		if(damage >= itemInHand.getType().getMaxDurability()) player.getInventory().setItemInMainHand(null);

		// BlockFace.values() covers diagonal, vertical and SELF faces as well, so ores touching
		// only at an edge are reached too.
		for(BlockFace face : BlockFace.values()) {
			breakOre(player, ore.getRelative(face));
		}
		
	}

}
