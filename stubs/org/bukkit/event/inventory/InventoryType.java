// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST, ANVIL, WORKBENCH, ENDER_CHEST, PLAYER
}
