// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

/** A position in a world; its type, age and chest contents live in the world. */
public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type, 0);
	}

	public Biome getBiome() {
		return world.getBiome(x, z);
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.modX, y + face.modY, z + face.modZ);
	}

	/** Crops get an Ageable with their age. */
	public BlockData getBlockData() {
		Material type = getType();
		// Carrots, potatoes and other ageable blocks get plain BlockData here, unlike Bukkit.
		int max = type == Material.BEETROOTS ? 3
				: type == Material.WHEAT || type == Material.MELON_STEM || type == Material.PUMPKIN_STEM ? 7 : 0;
		return max > 0 ? new Ageable(type, world.getAge(x, y, z), max) : new BlockData(type);
	}

	public void setBlockData(BlockData data) {
		world.setType(x, y, z, data.getMaterial(), data instanceof Ageable ? ((Ageable) data).getAge() : 0);
	}

	public BlockState getState() {
		return getType() == Material.CHEST ? new Chest(this, world.getChestInventory(x, y, z)) : new BlockState(this);
	}

	/** What the block drops: itself. */
	public List<ItemStack> getDrops() {
		// No loot rules apply, so stone drops stone rather than cobblestone as in Bukkit.
		List<ItemStack> drops = new ArrayList<>();
		if (getType() != Material.AIR) {
			drops.add(new ItemStack(getType()));
		}
		return drops;
	}

	public boolean breakNaturally() {
		if (getType() == Material.AIR) {
			return false;
		}
		for (ItemStack drop : getDrops()) {
			world.dropItemNaturally(getLocation(), drop);
		}
		setType(Material.AIR);
		return true;
	}
}
