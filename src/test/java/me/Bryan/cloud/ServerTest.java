package me.Bryan.cloud;

import java.io.File;
import java.nio.file.Path;

import net.md_5.bungee.api.ChatColor;


import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** The host's part for tests: the stand-in server enables the plug-in and one player joins. */
abstract class ServerTest {
	@TempDir
	Path plugins;
	Server server;
	World world;
	World nether;
	main plugin;
	Player player;

	@BeforeEach
	void enable() throws Exception {
		server = new Server();
		world = server.createWorld("world");
		nether = server.createWorld("world_nether");
		plugin = (main) server.loadPlugin(plugins.toFile());
		player = new Player("Steve");
		player.addPermission("*");
		server.join(player);
	}

	@AfterEach
	void disable() {
		server.disablePlugins();
	}

	/** Changes config.yml ("path", value, ...) and starts the server again with it. */
	void restartWith(Object... settings) throws Exception {
		File file = new File(plugins.toFile(), "CloudPets/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		for (int i = 0; i < settings.length; i += 2) {
			config.set((String) settings[i], settings[i + 1]);
		}
		config.save(file);
		disable();
		enable();
	}

	File configFile() {
		return new File(plugins.toFile(), "CloudPets/config.yml");
	}

	/** The pet item the plug-in made, by its shown name. */
	static ItemStack pet(String name) {
		for (ItemStack pet : main.pets) {
			if (ChatColor.stripColor(pet.getItemMeta().getDisplayName()).equals(name)) {
				return pet.clone();
			}
		}
		throw new AssertionError("no pet " + name);
	}

	void fire(Event event) {
		server.getPluginManager().callEvent(event);
	}
}
