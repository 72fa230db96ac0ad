// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.block;

public enum Biome {
	PLAINS, FOREST, OCEAN, DEEP_OCEAN
}
