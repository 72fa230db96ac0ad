// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;

public class Chunk {
	private final World world;
	private final int x, z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	/** x and z are 0-15 within the chunk. */
	public Block getBlock(int bx, int y, int bz) {
		return world.getBlockAt(x * 16 + bx, y, z * 16 + bz);
	}
}
