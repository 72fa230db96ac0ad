/*
 * Checks what enabling the plug-in sets up, the /cloudpets command and the registered shaped
 * recipes, using the server and player from ServerTest.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;

/** The start, /cloudpets and the recipes. */
class StartTest extends ServerTest {

	@Test
	void firstEnableWritesTheConfigAndSetsEverythingUp() throws Exception {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile());
		assertTrue(config.getBoolean("Pets.Exclude OcelotPet"));
		assertFalse(config.getBoolean("Pets.Exclude LootPet"));
		assertEquals(1, config.getInt("Game Config.Cloud Fly Speed (1-4)"));
		assertTrue(config.getBoolean("Game Config.Show Update Message"));

		// 43 pets, none of them the Ocelot, fitting its exclusion in the config; 33 of them have a
		// shaped recipe.
		assertEquals(43, main.pets.size());
		assertTrue(main.pets.stream().noneMatch(p -> p.getItemMeta().getDisplayName().contains("Ocelot")));
		assertEquals(33, recipePets().size());
		// The overworld gets one populator, while world_nether gets none.
		assertEquals(1, world.getPopulators().size());
		assertTrue(nether.getPopulators().isEmpty());

		server.disablePlugins();
		assertTrue(main.pets.isEmpty());

		// A fresh server whose world has a different name still gets a populator, so the overworld
		// does not have to be named world.
		server = new Server();
		World survival = server.createWorld("survival");
		server.loadPlugin(plugins.toFile());
		assertEquals(1, survival.getPopulators().size());
	}

	@Test
	void cloudpetsOpensThePetsView() {
		player.performCommand("cloudpets");

		InventoryView view = player.getOpenInventory();
		assertEquals("Pets", view.getTitle());
		Inventory inv = view.getTopInventory();
		assertEquals(54, inv.getSize());
		// The view lists the pets in order from slot 0, so slots 0 to 42 are filled and slot 43,
		// the first after them, is empty.
		for (int i = 0; i < main.pets.size(); i++) {
			assertEquals(main.pets.get(i), inv.getItem(i));
		}
		assertEquals(null, inv.getItem(43));

		// The guest lacks the * permission that the main player was given and gets no view;
		// dispatching the command from the console returns false.
		Player guest = server.join(new Player("Guest"));
		guest.performCommand("cloudpets");
		assertTrue(guest.getOpenedViews().isEmpty());

		assertFalse(server.dispatchCommand(server.getConsoleSender(), "cloudpets"));
	}

	@Test
	void eachRecipeHasItsShapeIngredientsAndPetResult() {
		int recipes = 0;
		for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
			Recipe recipe = it.next();
			if (!(recipe instanceof ShapedRecipe)) {
				continue;
			}
			ShapedRecipe shaped = (ShapedRecipe) recipe;
			recipes++;
			assertEquals(3, shaped.getShape().length);
			// Every character in the three shape rows must map to an ingredient, and every result
			// must match a pet by display name.
			for (char c : String.join("", shaped.getShape()).toCharArray()) {
				assertTrue(shaped.getIngredientMap().containsKey(c), shaped.getKey() + " has no ingredient for " + c);
			}
			String result = shaped.getResult().getItemMeta().getDisplayName();
			assertTrue(main.pets.stream().anyMatch(p -> p.getItemMeta().getDisplayName().equals(result)));
		}
		assertEquals(33, recipes);

		// The key cloudpets1 gives the Nether Portal Pet, checked by its shape, two of its
		// ingredients and its lore.
		ShapedRecipe nether = (ShapedRecipe) recipe("cloudpets:cloudpets1");
		assertArrayEquals(new String[] { "*q*", "*B*", "*%*" }, nether.getShape());
		assertEquals(Material.OBSIDIAN, nether.getIngredientMap().get('*').getType());
		assertEquals(Material.QUARTZ, nether.getIngredientMap().get('q').getType());
		assertEquals(pet("Nether Portal Pet").getItemMeta().getLore(), nether.getResult().getItemMeta().getLore());
	}

	Recipe recipe(String key) {
		for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
			Recipe recipe = it.next();
			if (recipe instanceof ShapedRecipe && ((ShapedRecipe) recipe).getKey().toString().equals(key)) {
				return recipe;
			}
		}
		throw new AssertionError("no recipe " + key);
	}
}
