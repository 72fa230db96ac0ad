// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
	private final Inventory inventory;

	public Chest(Block block, Inventory inventory) {
		super(block);
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
