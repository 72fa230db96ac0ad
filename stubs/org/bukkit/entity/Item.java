// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	public Item(ItemStack item) {
		super(EntityType.DROPPED_ITEM);
		this.item = item;
	}

	public ItemStack getItemStack() {
		return item;
	}

	public void setPickupDelay(int delay) {
		pickupDelay = delay;
	}
}
