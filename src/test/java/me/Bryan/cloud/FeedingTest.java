package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Feeding (util/FeedingSystem, util/Pets), through the pets that use it. */
class FeedingTest extends ServerTest {

	/** Moves the pet's last feeding back by the given seconds. */
	static void age(ItemStack pet, long seconds) {
		java.util.UUID uuid = FeedingSystem.getPetUUID(pet);
		FeedingSystem.TwiceADay.computeIfPresent(uuid, (k, t) -> t - seconds * 1000);
		FeedingSystem.OnceADay.computeIfPresent(uuid, (k, t) -> t - seconds * 1000);
	}

	@Test
	void tenMinuteModeRewardsOnlyAfterItsCooldown() {
		ItemStack chicken = hold("Chicken Pet");
		move(player);
		move(player);
		assertEquals(4, count(player, Material.WHEAT_SEEDS));
		assertEquals(0, count(player, Material.EGG));

		age(chicken, 600);
		move(player);
		assertEquals(3, count(player, Material.WHEAT_SEEDS));
		assertEquals(1, count(player, Material.EGG));
	}

	@Test
	void theTaskFeedsEachTrackedPetWhoseTimeIsUp() {
		Player guest = new Player("Guest");
		guest.addPermission("*");
		server.join(guest);
		hold("Chicken Pet");
		move(player);
		ItemStack cow = hold(guest, pet("Cow Pet"));
		move(guest);
		player.getInventory().setItem(0, null);

		age(cow, 599);
		server.tick(1);
		assertEquals(4, count(guest, Material.WHEAT));

		age(cow, 1);
		server.tick(20);
		assertEquals(3, count(guest, Material.WHEAT));
		assertEquals(1, count(guest, Material.MILK_BUCKET));
	}
}
