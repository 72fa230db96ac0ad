// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Wolf;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A world kept in memory: blocks, crop ages, chest contents, biomes, entities, time and populators. */
public class World {
	private final String name;
	private long time;
	private Location spawn;
	private final Map<String, Material> blocks = new HashMap<>();
	private final Map<String, Integer> ages = new HashMap<>();
	private final Map<String, Inventory> chests = new HashMap<>();
	private final Map<String, Biome> biomes = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<BlockPopulator> populators = new ArrayList<>();
	private final Set<String> generated = new HashSet<>();
	private final Map<Location, Float> explosions = new LinkedHashMap<>();

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		// The time is stored exactly as given and never wrapped, unlike Bukkit, where getTime
		// reads back within 0 to 23999; setting 30000 reads back 30000 here, not 6000.
		this.time = time;
	}

	public Location getSpawnLocation() {
		return spawn.clone();
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location l) {
		return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}

	/** The first free height above the ground of the location's column. */
	public int getHighestBlockYAt(Location l) {
		for (int y = 319; y >= -64; y--) {
			if (getType(l.getBlockX(), y, l.getBlockZ()) != Material.AIR) {
				return y + 1;
			}
		}
		return -64;
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(x + "," + y + "," + z, Material.AIR);
	}

	public void setType(int x, int y, int z, Material type, int age) {
		String key = x + "," + y + "," + z;
		if (type == Material.AIR) {
			blocks.remove(key);
		} else {
			blocks.put(key, type);
		}
		ages.put(key, age);
		if (type != Material.CHEST) {
			chests.remove(key);
		}
	}

	public int getAge(int x, int y, int z) {
		return ages.getOrDefault(x + "," + y + "," + z, 0);
	}

	public Inventory getChestInventory(int x, int y, int z) {
		return chests.computeIfAbsent(x + "," + y + "," + z, k -> new Inventory(org.bukkit.event.inventory.InventoryType.CHEST, 27, "Chest"));
	}

	public Biome getBiome(int x, int z) {
		return biomes.getOrDefault(x + "," + z, Biome.PLAINS);
	}

	public void setBiome(int x, int z, Biome biome) {
		biomes.put(x + "," + z, biome);
	}

	public List<BlockPopulator> getPopulators() {
		return populators;
	}

	/** The host generates a chunk: the first time, every populator runs on it with the given random. */
	public Chunk generateChunk(int x, int z, Random random) {
		Chunk chunk = new Chunk(this, x, z);
		if (generated.add(x + "," + z)) {
			for (BlockPopulator populator : new ArrayList<>(populators)) {
				populator.populate(this, random, chunk);
			}
		}
		return chunk;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public <T extends Entity> T addEntity(T entity, Location l) {
		entity.place(this, l);
		entities.add(entity);
		return entity;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Entity spawnEntity(Location l, EntityType type) {
		Entity entity = type == EntityType.OCELOT ? new Ocelot() : type == EntityType.WOLF ? new Wolf()
				: type.isAlive() ? new LivingEntity(type) : new Entity(type);
		return addEntity(entity, l);
	}

	public Item dropItem(Location l, ItemStack item) {
		return addEntity(new Item(item.clone()), l);
	}

	public Item dropItemNaturally(Location l, ItemStack item) {
		// This is the same as dropItem, with no random offset from the location, unlike Bukkit's
		// dropItemNaturally.
		return dropItem(l, item);
	}

	public Entity strikeLightning(Location l) {
		// This only adds an entity of type LIGHTNING, which stays in the world; unlike a Bukkit
		// strike, it sets no fire and deals no damage.
		return spawnEntity(l, EntityType.LIGHTNING);
	}

	/** Records the explosion (location and power) for the host to read; nothing is destroyed. */
	public boolean createExplosion(Location l, float power) {
		explosions.put(l.clone(), power);
		return true;
	}

	public Map<Location, Float> getExplosions() {
		return explosions;
	}

	/** Grows a plain tree where the base block is free: a trunk of four logs with leaves on top. */
	public boolean generateTree(Location l, TreeType type) {
		// The TreeType argument is ignored: every type gives the same four oak logs and one leaf
		// block, where Bukkit grows the requested kind of tree.
		if (getBlockAt(l).getType() != Material.AIR) {
			return false;
		}
		for (int i = 0; i < 4; i++) {
			setType(l.getBlockX(), l.getBlockY() + i, l.getBlockZ(), Material.OAK_LOG, 0);
		}
		setType(l.getBlockX(), l.getBlockY() + 4, l.getBlockZ(), Material.OAK_LEAVES, 0);
		return true;
	}

	public Collection<Entity> getNearbyEntities(Location l, double dx, double dy, double dz) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : entities) {
			Location o = e.getLocation();
			if (Math.abs(o.getX() - l.getX()) <= dx && Math.abs(o.getY() - l.getY()) <= dy && Math.abs(o.getZ() - l.getZ()) <= dz) {
				near.add(e);
			}
		}
		return near;
	}
}
