/*
 * Starts the plugin when the server enables it. It stores a static instance, starts bStats
 * metrics, reads a version string from a bundled properties file and prepares the config. It then
 * registers the event listeners, the two commands and, unless the config turns it off, a world
 * populator for dungeons. The four dungeon objects and their keys are built as fields while the
 * plugin is constructed, so they exist before onEnable runs. Other code reaches the plugin through
 * the static getInstance and getVersion.
 */
package me.Bryan.cloud;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import me.Bryan.bstats.bukkit.Metrics;
import me.Bryan.cloud.Dungeons.CustomPopulator;
import me.Bryan.cloud.Dungeons.SeaCaves;
import me.Bryan.cloud.Dungeons.SkyDungeon;
import me.Bryan.cloud.Dungeons.TreetopDungeon;
import me.Bryan.cloud.Dungeons.UndergroundDungeon;
import me.Bryan.cloud.commands.Comm;
import me.Bryan.cloud.commands.PluginTabCompleter;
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
import me.Bryan.cloud.pets.SquidPet;
import me.Bryan.cloud.pets.TorchPet;
import me.Bryan.cloud.pets.WitherPet;
import me.Bryan.cloud.pets.WolfPet;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class CloudPets extends JavaPlugin implements Listener {
	/**
	 * Built at construction time with a reference to this plugin; configSetup is only called
	 * later, from onEnable.
	 */
	ConfigFile CF = new ConfigFile(this);

//	SkyDungons
	NamespacedKey SkyDungeons = new NamespacedKey(this, "SkyDungeons");
	/**
	 * Each dungeon object gets its own key under this plugin's namespace. The four keys differ
	 * only in their string, so each one must stay unique for the keys to stay distinct.
	 */
	public SkyDungeon SkyD = new SkyDungeon(this, SkyDungeons);

//	SeaCaves
	NamespacedKey SeaDungeons = new NamespacedKey(this, "SeaDungeons");
	public SeaCaves SeaC = new SeaCaves(this, SeaDungeons);

//	Underground Dungeons
	NamespacedKey UndergroundDungeons = new NamespacedKey(this, "UndergroundDungeons");
	public UndergroundDungeon UnderD = new UndergroundDungeon(this, UndergroundDungeons);

//	Tree Dungeons
	NamespacedKey TreeDungeons = new NamespacedKey(this, "TreeDungeons");
	public TreetopDungeon TreeTD = new TreetopDungeon(this, TreeDungeons);

//	Properties
	final Properties properties = new Properties();
	static String Version;

//	Instance
	private static CloudPets instance;

	/**
	 * The order of steps matters here. The instance is set first, the config is prepared before
	 * any config value is read, and listeners are registered before the populator is added.
	 */
	@Override
	public void onEnable() {
		instance = this;
		int pluginId = 17024;
		// The id identifies this plugin to the bStats service; the Metrics object is not kept in a
		// field.
		new Metrics(this, pluginId);

		// try-with-resources closes the stream even when loading fails. The resource must be on
		// the plugin's classpath under this exact name.
		try (InputStream in = getClassLoader().getResourceAsStream("project.properties")) {
			properties.load(in);
			// Stays null if the file has no "version" entry.
			Version = properties.getProperty("version");
		} catch (IOException e) {
			// After an IOException, enabling goes on and Version keeps its previous value, which
			// is null on the first enable.
			e.printStackTrace();
		}

		// This must run before the getConfig lookups below and before listeners that are passed
		// this plugin are created.
		CF.configSetup();

		// Read once per enable, after configSetup. Later edits to the config file do not change
		// this flag until the plugin is enabled again.
		recipiesDisabled = getConfig().getBoolean("Game Config.Disable All Pet Crafting");

//		Classes
		registerClasses();

//		Commands
		registerCommands();

//		Populating world with Dungeons
		if (!getConfig().getBoolean("Game Config.Disable Dungeon Spawns")) {
			// The populator is added only to the main world, the first the server loads. Other
			// worlds never get these dungeons.
			Bukkit.getWorlds().get(0).getPopulators().add(new CustomPopulator());
		}
	}

	/**
	 * Public and set only in onEnable; it defaults to false before then.
	 */
	public boolean recipiesDisabled;

	/**
	 * Returns null before the first onEnable and after onDisable, so callers outside that window
	 * must handle null.
	 */
	public static CloudPets getInstance() {
		return instance;
	}

	/**
	 * Static, so it can be read without an instance. onDisable does not clear it.
	 */
	public static String getVersion() {
		return Version;
	}

	public void registerClasses() {
		// The plugin itself is registered too, since the class implements Listener.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new EventListener(this), this);
		// Unlike the others, this listener is constructed without the plugin reference.
		getServer().getPluginManager().registerEvents(new BaseInventroy(), this);

//		Pets
		getServer().getPluginManager().registerEvents(new NetherPet(this), this);
		getServer().getPluginManager().registerEvents(new ChickenPet(this), this);
		getServer().getPluginManager().registerEvents(new CowPet(this), this);
		getServer().getPluginManager().registerEvents(new PigPet(this), this);
		getServer().getPluginManager().registerEvents(new SheepPet(this), this);
		getServer().getPluginManager().registerEvents(new SquidPet(this), this);
		getServer().getPluginManager().registerEvents(new EnderChestPet(this), this);
		getServer().getPluginManager().registerEvents(new CraftingTablePet(this), this);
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
		getServer().getPluginManager().registerEvents(new MiningPet(this), this);
		getServer().getPluginManager().registerEvents(new ApplePet(this), this);
		getServer().getPluginManager().registerEvents(new CheetahPet(this), this);
		getServer().getPluginManager().registerEvents(new SilverfishPet(this), this);
		getServer().getPluginManager().registerEvents(new PurpliciousCowPet(this), this);
		getServer().getPluginManager().registerEvents(new QuiverPet(this), this);
		getServer().getPluginManager().registerEvents(new LootPet(this), this);
	}

	@Override
	public void onDisable() {
		// Clears the static reference so getInstance returns null after shutdown. Version and the
		// populator are left as they are.
		instance = null;
	}

	// Regesters commands
	public void registerCommands() {
		// Both command names must be declared in the plugin's plugin.yml, because getCommand
		// returns null for undeclared names.
		this.getCommand("cloudpets").setExecutor(new Comm(this));

		// The dungeon command gets its own separate Comm instance, and only it gets a tab
		// completer.
		this.getCommand("dungeon").setExecutor(new Comm(this));
		this.getCommand("dungeon").setTabCompleter(new PluginTabCompleter(this));
	}
}
