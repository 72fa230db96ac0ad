// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** The in-memory server: worlds, players, one plug-in's commands, recipes, events and ticks. */
public class Server {
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	/** Becomes the running server, with a few of the game's own furnace recipes. */
	public Server() {
		Bukkit.setServer(this);
		// Only three vanilla furnace recipes exist here, where a real server has every vanilla
		// recipe.
		recipes.add(new FurnaceRecipe(new NamespacedKey("minecraft", "iron_ingot"), new ItemStack(Material.IRON_INGOT), Material.IRON_ORE, 0.7f, 200));
		recipes.add(new FurnaceRecipe(new NamespacedKey("minecraft", "glass"), new ItemStack(Material.GLASS), Material.SAND, 0.1f, 200));
		recipes.add(new FurnaceRecipe(new NamespacedKey("minecraft", "cooked_beef"), new ItemStack(Material.COOKED_BEEF), Material.BEEF, 0.35f, 200));
	}

	public World createWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/** In the order they were made; the first is the main world. */
	public List<World> getWorlds() {
		return new ArrayList<>(worlds.values());
	}

	/** Reads plugin.yml from the classpath, creates its main class and enables it; its data folder is under the given folder. */
	public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name));
		}
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		plugins.clear();
	}

	/** The player joins at the spawn of "world". */
	public Player join(Player player) {
		worlds.get("world").addEntity(player, worlds.get("world").getSpawnLocation());
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player);
		player.getWorld().removeEntity(player);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public Entity getEntity(UUID uuid) {
		for (World world : worlds.values()) {
			for (Entity entity : world.getEntities()) {
				if (entity.getUniqueId().equals(uuid)) {
					return entity;
				}
			}
		}
		return null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		// Iterates a copy, so remove() on it leaves the recipes unchanged, unlike Bukkit, where it
		// removes the recipe.
		return new ArrayList<>(recipes).iterator();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** A plug-in's command goes to its executor; "stopsound <player>" stops what the player hears. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Only stopsound and the plug-in's commands are known; any other command gives false,
		// where a real server runs vanilla commands.
		String[] words = commandLine.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (words[0].equalsIgnoreCase("stopsound") && args.length > 0) {
			for (Player player : players) {
				if (player.getName().equals(args[0])) {
					player.stopAllSounds();
					return true;
				}
			}
			return false;
		}
		PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
		return command != null && command.execute(sender, words[0], args);
	}

	public int broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		return players.size();
	}

	/** Advances the server by the given number of ticks: due tasks run, thrown things fly. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
			for (World world : worlds.values()) {
				for (Entity entity : world.getEntities()) {
					entity.tick();
				}
			}
		}
	}
}
