/*
 * Checks feeding through the pets' own triggers. It covers timed modes that eat one food and give
 * a reward once the cooldown has passed, tick-driven feeding of tracked pets, and modes that count
 * uses. age moves a pet's stored feeding time in FeedingSystem.TwiceADay and
 * FeedingSystem.OnceADay into the past, so a cooldown can pass without waiting. Counts follow the
 * food stack that hold gives, and each eaten food lowers it by one.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** Feeding (util/FeedingSystem, util/Pets), through the pets that use it; mode 0 is in the Anvil and Slime pet tests. */
class FeedingTest extends ServerTest {

	/** Moves the pet's last feeding back by the given seconds. */
	static void age(ItemStack pet, long seconds) {
		// Times are in milliseconds, so 600 seconds subtracts 600000. computeIfPresent leaves a
		// map that lacks the pet's UUID as it is.
		java.util.UUID uuid = FeedingSystem.getPetUUID(pet);
		FeedingSystem.TwiceADay.computeIfPresent(uuid, (k, t) -> t - seconds * 1000);
		FeedingSystem.OnceADay.computeIfPresent(uuid, (k, t) -> t - seconds * 1000);
	}

	@Test
	void tenMinuteModeRewardsOnlyAfterItsCooldown() {
		ItemStack chicken = hold("Chicken Pet");
		// Two moves eat one seed; the second move falls inside the cooldown and gives no egg.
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

		// 599 seconds is one short of ten minutes, so a tick leaves the cow's wheat at 4. One more
		// second and a 20-tick run eat one wheat and give a milk bucket.
		age(cow, 599);
		server.tick(1);
		assertEquals(4, count(guest, Material.WHEAT));

		age(cow, 1);
		server.tick(20);
		assertEquals(3, count(guest, Material.WHEAT));
		assertEquals(1, count(guest, Material.MILK_BUCKET));
	}

	@Test
	void aUseEatsOneFoodAndPlaysThePetsSoundAndQuittingDropsTheTrackedPet() {
		hold("Chicken Pet");
		move(player);
		assertEquals(4, count(player, Material.WHEAT_SEEDS));
		assertTrue(player.getSounds().contains(Sound.ENTITY_CHICKEN_AMBIENT));
		// Using the pet records the player in TwiceADayPlayer, and quitting must remove that entry
		// again.
		assertTrue(FeedingSystem.TwiceADayPlayer.containsKey(player.getUniqueId()));

		server.quit(player);
		assertFalse(FeedingSystem.TwiceADayPlayer.containsKey(player.getUniqueId()));
	}

	@Test
	void twentyMinuteModeWaitsTwentyMinutes() {
		ItemStack pig = hold("Pig Pet");
		PlayerItemConsumeEvent eat = new PlayerItemConsumeEvent(player, new ItemStack(Material.APPLE));
		fire(eat);
		fire(eat);
		// Two eats and an age of 1199 seconds stay under 20 minutes, so there are still 4 carrots
		// and no porkchop.
		age(pig, 1199);
		fire(eat);
		assertEquals(4, count(player, Material.CARROT));
		assertEquals(0, count(player, Material.PORKCHOP));

		age(pig, 1);
		fire(eat);
		assertEquals(3, count(player, Material.CARROT));
		assertEquals(1, count(player, Material.PORKCHOP));
	}

	@Test
	void cycleModesCountThreeAndTwoUses() {
		ItemStack golem = hold("IronGolem Pet");
		java.util.UUID uuid = FeedingSystem.getPetUUID(golem);
		List<Integer> counts = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			click(Action.RIGHT_CLICK_AIR, null);
			counts.add(FeedingSystem.ThreeUses.get(uuid));
		}
		// Each click adds one to the pet's ThreeUses count, and the third click removes the entry.
		// That gives 1, 2, null, 1 and a single iron ingot.
		assertEquals(Arrays.asList(1, 2, null, 1), counts);
		assertEquals(1, count(player, Material.IRON_INGOT));

		ItemStack nether = hold("Nether Portal Pet");
		uuid = FeedingSystem.getPetUUID(nether);
		counts.clear();
		for (int i = 0; i < 3; i++) {
			click(Action.RIGHT_CLICK_AIR, null);
			counts.add(FeedingSystem.EveryTwoUses.get(uuid));
		}
		assertEquals(Arrays.asList(1, null, 1), counts);
		assertEquals(2, count(player, Material.QUARTZ));
	}

	@Test
	void withoutFoodThePetAsksToBeFed() {
		// The pet is put in slot 0 without hold, so no food is at hand and the click only sends
		// the red message.
		player.getInventory().setItem(0, pet("IronGolem Pet"));
		click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(ChatColor.RED + "You need to feed your pet!!", player.getMessages().get(0));
		assertNull(player.getPotionEffect(PotionEffectType.ABSORPTION));
	}
}
