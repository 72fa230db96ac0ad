// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

/** Slots 0-8 are the hotbar, 9-35 the rest; the off hand is a slot of its own. */
public class PlayerInventory extends Inventory {
	private int heldItemSlot;
	private ItemStack offHand;

	public PlayerInventory() {
		super(InventoryType.PLAYER, 36, "Inventory");
	}

	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(heldItemSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(heldItemSlot, item);
	}

	public ItemStack getItemInOffHand() {
		return offHand == null ? new ItemStack(Material.AIR) : offHand;
	}

	public void setItemInOffHand(ItemStack item) {
		offHand = item;
	}

	/**
	 * No range check in this stub; Bukkit rejects slots outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
