package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.junit.jupiter.api.Test;

/** Jobs 1 and 2: the start, and /cloudpets. */
class StartTest extends ServerTest {

	@Test
	void firstEnableWritesTheConfigAndSetsEverythingUp() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile());
		assertTrue(config.getBoolean("Pets.Exclude OcelotPet"));
		assertFalse(config.getBoolean("Pets.Exclude LootPet"));
		assertEquals(1, config.getInt("Game Config.Cloud Fly Speed (1-4)"));
		assertTrue(config.getBoolean("Game Config.Show Update Message"));

		assertEquals(43, main.pets.size());
		assertTrue(main.pets.stream().noneMatch(p -> p.getItemMeta().getDisplayName().contains("Ocelot")));
		assertEquals(33, recipePets().size());
		assertEquals(1, world.getPopulators().size());
		assertTrue(nether.getPopulators().isEmpty());

		server.disablePlugins();
		assertTrue(main.pets.isEmpty());
	}

	@Test
	void cloudpetsOpensThePetsView() {
		player.performCommand("cloudpets");

		InventoryView view = player.getOpenInventory();
		assertEquals("Pets", view.getTitle());
		Inventory inv = view.getTopInventory();
		assertEquals(54, inv.getSize());
		for (int i = 0; i < main.pets.size(); i++) {
			assertEquals(main.pets.get(i), inv.getItem(i));
		}
		assertEquals(null, inv.getItem(43));

		Player guest = server.join(new Player("Guest"));
		guest.performCommand("cloudpets");
		assertTrue(guest.getOpenedViews().isEmpty());
	}
}
