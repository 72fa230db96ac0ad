/*
 * Checks that pet items cannot be used as blocks or renamed. A right-click with a pet in either
 * hand is cancelled. A pet put in an anvil is taken out and dropped at the anvil, and the
 * inventory is closed with a message. A renamed player head that is not a pet is the control case
 * for both.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** Pet items are protected (NoPlace). */
class NoPlaceTest extends ServerTest {

	/**
	 * A player head with a display name of its own, so it has skull meta yet matches no pet.
	 */
	static ItemStack otherHead() {
		ItemStack head = new ItemStack(Material.PLAYER_HEAD);
		ItemMeta meta = head.getItemMeta();
		meta.setDisplayName("Steve's Head");
		head.setItemMeta(meta);
		return head;
	}

	InventoryView anvilWith(ItemStack item) {
		// The anvil gets a location so a removed pet has a place to drop; the item goes in the
		// first slot.
		Inventory anvil = Bukkit.createInventory(null, InventoryType.ANVIL, "Repair");
		anvil.setLocation(new Location(world, 3, 64, 3));
		anvil.setItem(0, item);
		return player.openInventory(anvil);
	}

	@Test
	void rightClickingWithAPetIsCancelled() {
		hold("Enchanting Table Pet");
		assertTrue(click(Action.RIGHT_CLICK_BLOCK, world.getBlockAt(0, 63, 0)).isCancelled());

		player.getInventory().setItem(0, otherHead());
		assertFalse(click(Action.RIGHT_CLICK_BLOCK, world.getBlockAt(0, 63, 0)).isCancelled());

		player.getInventory().setItem(0, null);
		player.getInventory().setItemInOffHand(pet("Chicken Pet"));
		// The off-hand event is built by hand with EquipmentSlot.OFF_HAND, and it is cancelled as
		// well.
		PlayerInteractEvent offHand = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
				player.getInventory().getItemInOffHand(), world.getBlockAt(0, 63, 0), EquipmentSlot.OFF_HAND);
		fire(offHand);
		assertTrue(offHand.isCancelled());
	}

	@Test
	void aPetInAnAnvilIsDroppedAtTheAnvil() {
		ItemStack chicken = pet("Chicken Pet");
		InventoryView view = anvilWith(chicken);
		fire(new PrepareAnvilEvent(view));

		assertNull(view.getTopInventory().getItem(0));
		assertNull(player.getOpenInventory());
		assertEquals(ChatColor.AQUA + "[CloudPets] " + ChatColor.DARK_AQUA + "You cannot rename Pets", player.getMessages().get(0));
		// The dropped stack is similar to the pet and lies at the anvil's x of 3.
		Item dropped = (Item) world.getEntities().stream().filter(e -> e instanceof Item).findFirst().get();
		assertTrue(dropped.getItemStack().isSimilar(chicken));
		assertEquals(3, dropped.getLocation().getBlockX());

		view = anvilWith(otherHead());
		fire(new PrepareAnvilEvent(view));
		assertTrue(view.getTopInventory().getItem(0) != null);
		assertEquals(view, player.getOpenInventory());
	}
}
