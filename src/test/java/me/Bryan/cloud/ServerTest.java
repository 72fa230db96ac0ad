package me.Bryan.cloud;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.Bryan.cloud.util.Pets;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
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
		// The plug-in's data folder lies in a fresh temporary directory, so each test starts with
		// the default config.
		plugin = (main) server.loadPlugin(plugins.toFile());
		// A stone floor at y 63 from -20 to 20; tests place things on it at y 64.
		for (int x = -20; x <= 20; x++) {
			for (int z = -20; z <= 20; z++) {
				world.getBlockAt(x, 63, z).setType(Material.STONE);
			}
		}
		player = new Player("Steve");
		// "*" lets the player use every command; other players join with none.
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
			// Names are compared without colour codes.
			if (ChatColor.stripColor(pet.getItemMeta().getDisplayName()).equals(name)) {
				// A clone, so a test can change it without changing main.pets.
				return pet.clone();
			}
		}
		throw new AssertionError("no pet " + name);
	}

	/** The pet in slot 0, held, and five of its favourite food. */
	ItemStack hold(Player who, ItemStack pet) {
		who.getInventory().setItem(0, pet);
		String name = Pets.RequestName(pet.getItemMeta().getDisplayName()).toString();
		// The food goes to the first free slot, which is never slot 0 here.
		who.getInventory().addItem(new ItemStack(Pets.RequestFood(name), 5));
		return who.getInventory().getItem(0);
	}

	ItemStack hold(String name) {
		return hold(player, pet(name));
	}

	int count(Player who, Material type) {
		int n = 0;
		for (ItemStack item : who.getInventory().getContents()) {
			n += item != null && item.getType() == type ? item.getAmount() : 0;
		}
		return n;
	}

	/** The names of the pets the registered shaped recipes give. */
	List<String> recipePets() {
		List<String> names = new ArrayList<>();
		for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
			Recipe recipe = it.next();
			if (recipe instanceof ShapedRecipe) {
				names.add(ChatColor.stripColor(recipe.getResult().getItemMeta().getDisplayName()));
			}
		}
		return names;
	}

	void fire(Event event) {
		server.getPluginManager().callEvent(event);
	}

	void move(Player who) {
		fire(new PlayerMoveEvent(who, who.getLocation(), who.getLocation()));
	}

	/** The same click tried again with the off hand, as the server does when the main hand did not use it. */
	void offHandClick(Action action, Block block) {
		// Uses the item in the off hand, not the pet in the main hand.
		fire(new PlayerInteractEvent(player, action, player.getInventory().getItemInOffHand(), block, EquipmentSlot.OFF_HAND));
	}

	PlayerInteractEvent click(Action action, Block block) {
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, player.getInventory().getItemInMainHand(), block, EquipmentSlot.HAND);
		fire(event);
		return event;
	}
}
