// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {
	private final Material material;

	public BlockData(Material material) {
		this.material = material;
	}

	public Material getMaterial() {
		return material;
	}
}
