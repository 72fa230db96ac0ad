/*
 * Bukkit plugin entry point for a pets-and-dungeons plugin, and the holder of the state its other
 * classes share. onEnable runs the startup steps in order: it reads the version from a bundled
 * properties file, publishes the static instance, sets up the config, registers listeners, builds
 * the random treasure items and pet item stacks, and registers the command. It then adds crafting
 * recipes and a chunk populator unless the config turns them off, and starts the feeding schedule
 * last. The populator chooses a dungeon builder from this class's fields, and onDisable empties
 * the shared collections.
 */
package me.Bryan.cloud;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

import me.Bryan.cloud.Dungeons.RandomItems;
import me.Bryan.cloud.Dungeons.SeaCaves;
import me.Bryan.cloud.Dungeons.SkyDungeon;
import me.Bryan.cloud.Dungeons.TreetopDungeon;
import me.Bryan.cloud.Dungeons.UndergroundDungeon;
import me.Bryan.cloud.commands.Comm;
import me.Bryan.cloud.pets.AnvilPet;
import me.Bryan.cloud.pets.ApplePet;
import me.Bryan.cloud.pets.BedPet;
import me.Bryan.cloud.pets.BlazePet;
import me.Bryan.cloud.pets.CheetahPet;
import me.Bryan.cloud.pets.ChestPet;
import me.Bryan.cloud.pets.ChickenPet;
import me.Bryan.cloud.pets.CloudPet;
import me.Bryan.cloud.pets.CowPet;
import me.Bryan.cloud.pets.CraftingTablePet;
import me.Bryan.cloud.pets.CreeperPet;
import me.Bryan.cloud.pets.DoubleChestPet;
import me.Bryan.cloud.pets.EnchantingTablePet;
import me.Bryan.cloud.pets.EnderChestPet;
import me.Bryan.cloud.pets.EndermanPet;
import me.Bryan.cloud.pets.FurnacePet;
import me.Bryan.cloud.pets.GhastPet;
import me.Bryan.cloud.pets.GravePet;
import me.Bryan.cloud.pets.HousePet;
import me.Bryan.cloud.pets.IronGolemPet;
import me.Bryan.cloud.pets.JukeboxPet;
import me.Bryan.cloud.pets.LeadPet;
import me.Bryan.cloud.pets.LootPet;
import me.Bryan.cloud.pets.MagmaCubePet;
import me.Bryan.cloud.pets.MiningPet;
import me.Bryan.cloud.pets.MooshroomPet;
import me.Bryan.cloud.pets.NetherPet;
import me.Bryan.cloud.pets.OcelotPet;
import me.Bryan.cloud.pets.PigPet;
import me.Bryan.cloud.pets.PixiePet;
import me.Bryan.cloud.pets.PotionPet;
import me.Bryan.cloud.pets.PufferfishPet;
import me.Bryan.cloud.pets.PurpliciousCowPet;
import me.Bryan.cloud.pets.QuiverPet;
import me.Bryan.cloud.pets.SheepPet;
import me.Bryan.cloud.pets.SilverfishPet;
import me.Bryan.cloud.pets.SlimePet;
import me.Bryan.cloud.pets.SnowGolemPet;
import me.Bryan.cloud.pets.SpiderPet;
import me.Bryan.cloud.pets.SpongePet;
import me.Bryan.cloud.pets.SquidPet;
import me.Bryan.cloud.pets.TorchPet;
import me.Bryan.cloud.pets.WitherPet;
import me.Bryan.cloud.pets.WolfPet;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * Each helper below is built when the plugin object is constructed, before onEnable runs, and
	 * gets this plugin as its reference. The listeners registered in registerClasses are separate
	 * new objects, not these fields.
	 */
	Heads h = new Heads(this);
	PetRecipes Recipies = new PetRecipes(this);
	BlazePet BlazePet = new BlazePet(this);
	CloudPet CloudPet = new CloudPet(this);
	ChestPet ChestPet = new ChestPet(this);
	ChickenPet ChickenPet = new ChickenPet(this);
	CowPet CowPet = new CowPet(this);
	CraftingTablePet CraftingTablePet = new CraftingTablePet(this);
	CreeperPet CreeperPet = new CreeperPet(this);
	DoubleChestPet DoubleChestPet = new DoubleChestPet(this);
	EnchantingTablePet EnchantingTablePet = new EnchantingTablePet(this);
	EnderChestPet EnderChestPet = new EnderChestPet(this);
	EndermanPet EndermanPet = new EndermanPet(this);
	FurnacePet FurnacePet = new FurnacePet(this);
	GhastPet GhastPet = new GhastPet(this);
	IronGolemPet IronGolemPet = new IronGolemPet(this);
	JukeboxPet JukeboxPet = new JukeboxPet(this);
	MagmaCubePet MagmaCubePet = new MagmaCubePet(this);
	MooshroomPet MooshroomPet = new MooshroomPet(this);
	NetherPet NetherPet = new NetherPet(this);
	OcelotPet OcelotPet = new OcelotPet(this);
	PigPet PigPet = new PigPet(this);
	PotionPet PotionPet = new PotionPet(this);
	SheepPet SheepPet = new SheepPet(this);
	SnowGolemPet SnowGolemPet = new SnowGolemPet(this);
	SpiderPet SpiderPet = new SpiderPet(this);
	SquidPet SquidPet = new SquidPet(this);
	WitherPet WitherPet = new WitherPet(this);
	GravePet GravePet = new GravePet(this);
	HousePet HousePet = new HousePet(this);
	FeedingSystem FeedingSystem = new FeedingSystem(this);
	SkyDungeon SkyD = new SkyDungeon(this);
	SeaCaves SeaC = new SeaCaves(this);
	TreetopDungeon TreeTD = new TreetopDungeon(this);
	UndergroundDungeon UnderD = new UndergroundDungeon(this);
	RandomItems RI = new RandomItems(this);
	ConfigFile CF = new ConfigFile(this);
	
	/**
	 * Static, so it is shared through the class rather than one plugin object; hashMapClear
	 * empties it on disable.
	 */
	public static ArrayList<ItemStack> pets = new ArrayList<ItemStack>();

	/**
	 * Public so other classes can reach these through the plugin reference they hold; chestUUID,
	 * playerChestItems and cooldowns are cleared in hashMapClear.
	 */
	public ArrayList<String> chestUUID = new ArrayList<String>();
	public HashMap<String, String> playerChestItems = new HashMap<String, String>();
	public HashMap<UUID, Integer> savingpets = new HashMap<UUID, Integer>();
	HashMap<UUID, Long> cooldowns = new HashMap<UUID, Long>();

	FileConfiguration config;
	File configFile;

	/**
	 * Stays null until onEnable assigns it, so getInstance returns null if it is called earlier.
	 */
	private static main instance;

	/**
	 * Version is static so getVersion can be called without a plugin object; it stays null if
	 * loading throws IOException.
	 */
	final Properties properties = new Properties();
	static String Version;

	public void onEnable() {
		// Load properties and retreive version number
		try (InputStream in = getClassLoader().getResourceAsStream("project.properties")) {
			// try-with-resources closes the stream even when load fails.
			this.properties.load(in);
			Version = properties.getProperty("version");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Set before the config and listeners are set up, so code they run that calls getInstance
		// already gets this object.
		instance = this;

		// Runs before the getConfig() checks below, which read the two disable flags.
		CF.configSetup();

		registerClasses();
		
		RI.randomItems(); // sets random equipment for treasure chests

		h.heads(); // creates pet item stacks for use in other classes

		registerCommands();

		// registers recipes if enable, otherwise should be invalid/unavailable
		if(!getConfig().getBoolean("Game Config.Disable All Pet Crafting")) {
			Recipies.Recipies();
		}

		// populators are added
		if(!getConfig().getBoolean("Game Config.Disable Cloud Spawns")) {
			// The populator is attached only to the main world, the first the server loads, and
			// only chunks generated after this point can receive a dungeon.
			Bukkit.getWorlds().get(0).getPopulators().add(new CustomPopulator());
		}
		
		// Started last, once the listeners and items above are in place.
		FeedingSystem.schedule();

	}

	/**
	 * Returns null if project.properties lacked a version entry or failed to load.
	 */
	public static String getVersion() {
		return Version;
	}

	public static main getInstance() {
		return instance;
	}

	/**
	 * Each call passes this plugin as owner, so Bukkit drops these handlers when the plugin is
	 * disabled.
	 */
	public void registerClasses() {
		// registers listeners
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new EventListener(this), this);
		getServer().getPluginManager().registerEvents(new Heads(this), this);
		getServer().getPluginManager().registerEvents(new ChestToFile() ,this);
		getServer().getPluginManager().registerEvents(new PetRecipes(this), this);
		getServer().getPluginManager().registerEvents(new NoPlace(this), this);
		getServer().getPluginManager().registerEvents(new NetherPet(this), this);
		getServer().getPluginManager().registerEvents(new ChickenPet(this), this);
		getServer().getPluginManager().registerEvents(new CowPet(this), this);
		getServer().getPluginManager().registerEvents(new OcelotPet(this), this);
		getServer().getPluginManager().registerEvents(new PigPet(this), this);
		getServer().getPluginManager().registerEvents(new SheepPet(this), this);
		getServer().getPluginManager().registerEvents(new SquidPet(this), this);
		getServer().getPluginManager().registerEvents(new EnderChestPet(this), this);
		getServer().getPluginManager().registerEvents(new CraftingTablePet(this), this);
		getServer().getPluginManager().registerEvents(new EnchantingTablePet(this), this);
		getServer().getPluginManager().registerEvents(new AnvilPet(this), this);
		getServer().getPluginManager().registerEvents(new ChestPet(this), this);
		getServer().getPluginManager().registerEvents(new DoubleChestPet(this), this);
		getServer().getPluginManager().registerEvents(new CreeperPet(this), this);
		getServer().getPluginManager().registerEvents(new GhastPet(this), this);
		getServer().getPluginManager().registerEvents(new IronGolemPet(this), this);
		getServer().getPluginManager().registerEvents(new MagmaCubePet(this), this);
		getServer().getPluginManager().registerEvents(new MooshroomPet(this), this);
		getServer().getPluginManager().registerEvents(new SnowGolemPet(this), this);
		getServer().getPluginManager().registerEvents(new SpiderPet(this), this);
		getServer().getPluginManager().registerEvents(new CloudPet(this), this);
		getServer().getPluginManager().registerEvents(new PotionPet(this), this);
		getServer().getPluginManager().registerEvents(new BedPet(this), this);
		getServer().getPluginManager().registerEvents(new FurnacePet(this), this);
		getServer().getPluginManager().registerEvents(new JukeboxPet(this), this);
		getServer().getPluginManager().registerEvents(new EndermanPet(this), this);
		getServer().getPluginManager().registerEvents(new WitherPet(this), this);
		getServer().getPluginManager().registerEvents(new BlazePet(this), this);
		getServer().getPluginManager().registerEvents(new LeadPet(this), this);
		getServer().getPluginManager().registerEvents(new TorchPet(this), this);
		getServer().getPluginManager().registerEvents(new SlimePet(this), this);
		getServer().getPluginManager().registerEvents(new HousePet(this), this);
		getServer().getPluginManager().registerEvents(new GravePet(this), this);
		getServer().getPluginManager().registerEvents(new PixiePet(this), this);
		getServer().getPluginManager().registerEvents(new WolfPet(this), this);
		getServer().getPluginManager().registerEvents(new PufferfishPet(this), this);
		getServer().getPluginManager().registerEvents(new SpongePet(this), this);
		getServer().getPluginManager().registerEvents(new MiningPet(this), this);
		getServer().getPluginManager().registerEvents(new ApplePet(this), this);
		getServer().getPluginManager().registerEvents(new CheetahPet(this), this);
		getServer().getPluginManager().registerEvents(new SilverfishPet(this), this);
		getServer().getPluginManager().registerEvents(new PurpliciousCowPet(this), this);
		getServer().getPluginManager().registerEvents(new QuiverPet(this), this);
		getServer().getPluginManager().registerEvents(new LootPet(this), this);
		
	}
	
	public void onDisable() {
		
		// The collections are cleared so stale entries from this run are not kept after disable.
		hashMapClear();
		
	}

	// cleans up all hashmaps and arraylists for memory purposes on server stop/plugin disable
	public void hashMapClear() {
		// Static collections reached through the class; clearing them here also covers a reload in
		// the same JVM, where static state would otherwise persist.
		RandomItems.randomItems.clear();
		this.pets.clear();
		this.chestUUID.clear();
		this.playerChestItems.clear();
		this.cooldowns.clear();
		JukeboxPet.disc.clear();
		NetherPet.netherLocation.clear();
		NetherPet.worldLocation.clear();
		OcelotPet.ocelotPet.clear();
		GravePet.deathItems.clear();
		HousePet.HomeLocation.clear();
		FeedingSystem.TwiceADayPlayer.clear();
		FeedingSystem.TwiceADay.clear();
		FeedingSystem.OnceADayPlayer.clear();
		FeedingSystem.OnceADay.clear();
	}

	public void registerCommands() {
		// The cloudpets command must be declared in plugin.yml; getCommand returns null otherwise,
		// and this call would throw.
		getCommand("cloudpets").setExecutor(new Comm(this));
	}

	/**
	 * Inner, non-static class, so populate can use the enclosing plugin's dungeon builder fields
	 * (TreeTD, UnderD, SkyD, SeaC).
	 */
	public class CustomPopulator extends BlockPopulator {
		
		// rolls a 1 in 500 chance per chunk, then picks a dungeon type based on the chunk's biome
		
		@Override
		public void populate(World world, Random random, Chunk chunk) {
			// nextInt(500) + 1 gives 1 to 500. Only the value 50 goes on, so one value in 500
			// passes, and any other single value would give the same odds.
			int odds = random.nextInt(500) + 1;
			
			if(odds != 50) {
				return;
			}
			// The whole chunk is classified by one sampled block at local x 0, y 150, z 6.
			Biome ChunkType = chunk.getBlock(0, 150, 6).getBiome();
			
			if(ChunkType == Biome.FOREST) {
			
				// Forest odds: a roll of 2 builds a treetop dungeon (1/2). Otherwise a second roll
				// picks underground (1/4 overall) or sky (1/4 overall).
				int dun = random.nextInt(2) + 1;
		
				if(dun != 1) {
					TreeTD.Build(chunk, random);
					return;
				}
			
				int dun2 = random.nextInt(2) + 1;
			
				if(dun2 != 1) {
					UnderD.Build(chunk, random);
					return;
				}
			
				SkyD.Build(chunk, random);
			}
			else if(ChunkType.toString().contains("OCEAN")) {
			
				// The substring test matches every biome whose enum name contains OCEAN, such as
				// DEEP_OCEAN. A first roll of 1 builds sea caves (1/2). A 2 leads to a second
				// roll: underground for 2 (1/4 overall), sky for 1 (1/4 overall).
				int dun = random.nextInt(2) + 1;
			
				if(dun != 1) {
					int dun2 = random.nextInt(2) + 1;
			
					if(dun2 != 1) {
						UnderD.Build(chunk, random);
						return;
					}
			
					SkyD.Build(chunk, random);
					return;
				}
				
				// Reached only when the first ocean roll was 1.
				SeaC.Build(chunk, random);
				return;
			}
			else {
			
				// Every other biome: a 2 builds an underground dungeon and a 1 builds a sky
				// dungeon, each with odds of 1/2.
				int dun = random.nextInt(2) + 1;
			
				if(dun != 1) {
					UnderD.Build(chunk, random);
					return;
				}
			
				SkyD.Build(chunk, random);
			}
		}
	}

	/**
	 * Scans only hotbar slots 0 to 8 and returns the first item whose display name equals the
	 * pet's, or null if none matches. The test compares display names alone, so any item with the
	 * same name counts as the pet. pet must have item meta, or the comparison throws.
	 */
	public static ItemStack HotbarCheck(Player player, ItemStack pet) {
		for (int i = 0; i < 9; i++) {
			final ItemStack item = player.getInventory().getItem(i);
			// The null check skips empty slots before their meta is read.
			if (item != null && item.getItemMeta().getDisplayName().equals(pet.getItemMeta().getDisplayName())) {
				return item;
			}
		}
		return null;
	}

}
