/*
 * Drives chunk generation in "world" with a Random whose first nextInt answers are scripted, then
 * checks where a dungeon chest lands and what surrounds it. A first answer of 49 builds a dungeon
 * and 48 builds none. The answers after it choose among underground, sky and surface or ocean
 * builds, depending on the biome. assertLootChest checks every dungeon chest the same way: loot
 * from RandomItems.randomItems in slots 0 to 12 and a registered pet in slot 13.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import me.Bryan.cloud.Dungeons.RandomItems;

import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Dungeons on newly generated chunks of "world". */
class DungeonTest extends ServerTest {

	/** A seeded Random whose first nextInt answers are given. */
	static Random rolls(int... first) {
		Deque<Integer> queue = new ArrayDeque<>();
		for (int roll : first) {
			queue.add(roll);
		}
		return new Random(7) {
			@Override
			public int nextInt(int bound) {
				// Queued answers ignore bound, so a scripted value is returned even if it is not
				// below it. Once the queue is empty, the Random seeded with 7 answers.
				return queue.isEmpty() ? super.nextInt(bound) : queue.poll();
			}
		};
	}

	/** Generates chunk (x, 0) of the given biome with grass on top of its middle column. */
	void generate(int x, Biome biome, Random random) {
		// setBiome takes x and z, so only the column at (x*16, 6) gets the biome. The grass block
		// sits at offset (8, 63, 8) of chunk x.
		world.setBiome(x * 16, 6, biome);
		world.getBlockAt(x * 16 + 8, 63, 8).setType(Material.GRASS_BLOCK);
		world.generateChunk(x, 0, random);
	}

	void assertLootChest(Block block) {
		assertEquals(Material.CHEST, block.getType(), "chest at " + block.getLocation());
		Inventory inv = ((Chest) block.getState()).getInventory();
		int loot = 0;
		for (int i = 0; i < 13; i++) {
			if (inv.getItem(i) != null) {
				assertTrue(RandomItems.randomItems.contains(inv.getItem(i).getType()));
				loot++;
			}
		}
		assertTrue(loot > 0);
		ItemStack pet = inv.getItem(13);
		assertTrue(main.pets.stream().anyMatch(p -> p.isSimilar(pet)), "a pet in slot 13");
	}

	@Test
	void oneRollIn500BuildsADungeonWithALootChest() throws Exception {
		restartWith("Pets.Exclude SlimePet", true);
		generate(0, Biome.PLAINS, rolls(48));
		assertEquals(Material.AIR, world.getBlockAt(8, 16, 1).getType());
		assertEquals(Material.AIR, world.getBlockAt(8, 151, 12).getType());

		generate(1, Biome.PLAINS, rolls(49, 1));
		assertLootChest(world.getBlockAt(16 + 8, 16, 1));
		assertEquals(Material.VINE, world.getBlockAt(16 + 8, 21, 9).getType());

		generate(1, Biome.PLAINS, rolls(49, 0));
		assertEquals(Material.AIR, world.getBlockAt(16 + 8, 151, 12).getType());
	}

	@Test
	void theBiomeChoosesTheDungeon() throws Exception {
		restartWith("Pets.Exclude SlimePet", true);
		// The cases run in chunks x = 2 to 8, in order, and the offsets are within the chunk. For
		// example, case 3 (deep ocean, answers 49 then 0) runs in chunk 5 and expects the chest at
		// (5*16+6, 52, 4) = (86, 52, 4).
		List<Object[]> cases = List.of(
				new Object[] { Biome.FOREST, rolls(49, 1), 8, 67, 8 },
				new Object[] { Biome.FOREST, rolls(49, 0, 1), 8, 16, 1 },
				new Object[] { Biome.FOREST, rolls(49, 0, 0), 8, 151, 12 },
				new Object[] { Biome.DEEP_OCEAN, rolls(49, 0), 6, 52, 4 },
				new Object[] { Biome.OCEAN, rolls(49, 1, 1), 8, 16, 1 },
				new Object[] { Biome.OCEAN, rolls(49, 1, 0), 8, 151, 12 },
				new Object[] { Biome.PLAINS, rolls(49, 0), 8, 151, 12 });
		for (int i = 0; i < cases.size(); i++) {
			Object[] c = cases.get(i);
			int x = 2 + i;
			generate(x, (Biome) c[0], (Random) c[1]);
			assertLootChest(world.getBlockAt(x * 16 + (int) c[2], (int) c[3], (int) c[4]));
		}
		assertEquals(Material.OAK_LOG, world.getBlockAt(2 * 16 + 8, 65, 8).getType());
		assertEquals(Material.SANDSTONE, world.getBlockAt(5 * 16 + 5, 52, 8).getType());
		assertEquals(Material.WHITE_WOOL, world.getBlockAt(4 * 16 + 8, 150, 12).getType());
	}
}
