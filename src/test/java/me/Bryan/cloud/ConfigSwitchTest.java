/*
 * Restarts the plugin with chosen config switches, passed to restartWith as key and value pairs.
 * Each test checks what its switch changes: the registered pet recipes, the pet items in
 * main.pets, or the world's populators. The last test writes its own config file and checks that
 * the start leaves the file as written.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** The config switches the start reads. */
class ConfigSwitchTest extends ServerTest {

	@Test
	void recipeSwitchesTakeOutTheirOwnRecipe() throws Exception {
		assertTrue(YamlConfiguration.loadConfiguration(configFile()).contains("Recipe.Disable EnchantingTablePet Recipe"));

		restartWith("Recipe.Disable EnchantingTablePet Recipe", true, "Recipe.Disable EnderChestPet Recipe", true);
		List<String> recipes = recipePets();
		assertFalse(recipes.contains("Enchanting Table Pet"));
		assertFalse(recipes.contains("EnderChest Pet"));
		assertTrue(recipes.contains("Enderman Pet"));
		assertEquals(31, recipes.size());

		restartWith("Recipe.Disable EnderChestPet Recipe", false, "Recipe.Disable EndermanPet Recipe", true);
		assertTrue(recipePets().contains("EnderChest Pet"));
		assertFalse(recipePets().contains("Enderman Pet"));
	}

	@Test
	void excludingAPetTakesOutItsItemAndRecipe() throws Exception {
		restartWith("Pets.Exclude EndermanPet", true);

		assertEquals(42, main.pets.size());
		// "EnderChest Pet" does not contain "Enderman", so this name check and the recipe check
		// below tell the two pets apart.
		assertTrue(main.pets.stream().noneMatch(p -> p.getItemMeta().getDisplayName().contains("Enderman")));
		assertFalse(recipePets().contains("Enderman Pet"));
		assertTrue(recipePets().contains("EnderChest Pet"));
	}

	@Test
	void gameSwitchesTurnOffCraftingAndSpawns() throws Exception {
		restartWith("Game Config.Disable All Pet Crafting", true, "Game Config.Disable Cloud Spawns", true);
		assertTrue(recipePets().isEmpty());
		assertTrue(world.getPopulators().isEmpty());
	}

	@Test
	void anExistingConfigIsLeftAsItIs() throws Exception {
		// The file holds only one key. After the restart its text is unchanged, that key still
		// takes effect, and 44 pets load with every other key absent.
		Files.writeString(configFile().toPath(), "Game Config:\n  Disable Cloud Spawns: true\n");
		disable();
		enable();
		assertEquals("Game Config:\n  Disable Cloud Spawns: true\n", Files.readString(configFile().toPath()));
		assertTrue(world.getPopulators().isEmpty());
		assertEquals(44, main.pets.size());
	}
}
