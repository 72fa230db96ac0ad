/*
 * Checks pets that act from the hotbar as the player moves: potion effects they grant or remove,
 * what they do to hit victims, an ocelot passenger, flight from the cloud and sponge pets, and
 * right-click actions. moveWith puts a held pet in the last hotbar slot before moving, so those
 * effects are tested from a slot other than the held one. restartWith sets config values before a
 * test, such as the cloud fly speed or the lightning switch.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.spigotmc.event.entity.EntityDismountEvent;

/** The pets that act when their holder moves with them on the hotbar. */
class HotbarPetsTest extends ServerTest {

	/** Moves with the pet in the last hotbar slot and returns the effect of the given type. */
	PotionEffect moveWith(String pet, PotionEffectType type) {
		hold(pet);
		// hold leaves the pet in slot 0; copying it to slot 8 and clearing slot 0 keeps exactly
		// one copy.
		player.getInventory().setItem(8, player.getInventory().getItem(0));
		player.getInventory().setItem(0, null);
		move(player);
		return player.getPotionEffect(type);
	}

	LivingEntity zombie() {
		return (LivingEntity) world.spawnEntity(new Location(world, 1, 64, 1), EntityType.ZOMBIE);
	}

	@Test
	void chickenPetGivesSpeed() {
		PotionEffect speed = moveWith("Chicken Pet", PotionEffectType.SPEED);
		// Amplifier 4 is Speed V, and the 20-tick duration is one second.
		assertEquals(4, speed.getAmplifier());
		assertEquals(20, speed.getDuration());
	}

	@Test
	void cowPetRemovesNegativeEffects() {
		player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0));
		player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 100, 0));
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 0));
		// Poison and mining fatigue are removed but speed stays, so only harmful effects go.
		assertNull(moveWith("Cow Pet", PotionEffectType.POISON));
		assertNull(player.getPotionEffect(PotionEffectType.SLOW_DIGGING));
		assertNotNull(player.getPotionEffect(PotionEffectType.SPEED));
	}

	@Test
	void sheepPetGivesSlowFalling() {
		assertEquals(200, moveWith("Sheep Pet", PotionEffectType.SLOW_FALLING).getDuration());
	}

	@Test
	void spiderPetGivesJumpBoost() {
		assertEquals(3, moveWith("Spider Pet", PotionEffectType.JUMP).getAmplifier());
	}

	@Test
	void squidPetGivesConduitPowerInWater() {
		// Out of water there is no conduit power. Water at the player's feet at (0, 64, 0) and one
		// more move grant it.
		assertNull(moveWith("Squid Pet", PotionEffectType.CONDUIT_POWER));
		world.getBlockAt(0, 64, 0).setType(Material.WATER);
		move(player);
		assertNotNull(player.getPotionEffect(PotionEffectType.CONDUIT_POWER));
	}

	@Test
	void blazePetGivesStrengthAndSetsVictimsOnFire() {
		assertEquals(1, moveWith("Blaze Pet", PotionEffectType.INCREASE_DAMAGE).getAmplifier());
		LivingEntity zombie = zombie();
		fire(new EntityDamageByEntityEvent(player, zombie, DamageCause.ENTITY_ATTACK, 2));
		assertEquals(80, zombie.getFireTicks());
	}

	@Test
	void witherPetRemovesWitherAndSometimesHeals() {
		player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 0));
		assertNull(moveWith("Wither Pet", PotionEffectType.WITHER));

		LivingEntity zombie = zombie();
		int heals = 0;
		// Health is reset to 10 before each hit, and a reading of 12 counts as a heal. The window
		// of 50 to 150 heals in 400 hits allows for chance.
		for (int i = 0; i < 400; i++) {
			player.setHealth(10);
			fire(new EntityDamageByEntityEvent(player, zombie, DamageCause.ENTITY_ATTACK, 2));
			heals += player.getHealth() == 12 ? 1 : 0;
		}
		assertTrue(heals > 50 && heals < 150, heals + " heals in 400 hits");
	}

	@Test
	void cheetahPetGivesHasteAndASpeedBurst() {
		assertEquals(2, moveWith("Cheetah Pet", PotionEffectType.FAST_DIGGING).getAmplifier());
		// The burst is triggered with the pet held, so slot 8 is selected before the click.
		player.getInventory().setHeldItemSlot(8);
		click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(6, player.getPotionEffect(PotionEffectType.SPEED).getAmplifier());
	}

	@Test
	void ocelotPetRidesThePlayerAndCannotDismount() throws Exception {
		restartWith("Pets.Exclude OcelotPet", false);
		hold("Ocelot Pet");
		move(player);
		assertNotNull(player.getPotionEffect(PotionEffectType.NIGHT_VISION));
		Ocelot ocelot = (Ocelot) player.getPassengers().get(0);
		assertFalse(ocelot.hasAI());

		// Slot 20 is off the hotbar: one move with the pet there kills the ocelot, and putting the
		// pet back spawns a new one.
		player.getInventory().setItem(20, player.getInventory().getItem(0));
		player.getInventory().setItem(0, null);
		move(player);
		assertTrue(ocelot.isDead() && player.getPassengers().isEmpty());
		player.getInventory().setItem(0, player.getInventory().getItem(20));
		move(player);
		assertTrue(player.getPassengers().get(0) instanceof Ocelot && player.getPassengers().get(0) != ocelot);

		// The dismount is cancelled, so the ocelot stays on.
		EntityDismountEvent dismount = new EntityDismountEvent(ocelot, player);
		fire(dismount);
		assertTrue(dismount.isCancelled());
	}

	@Test
	void cloudPetGivesFlightAndStrikesLightning() throws Exception {
		restartWith("Game Config.Cloud Fly Speed (1-4)", 4);
		hold("Cloud Pet");
		move(player);
		assertTrue(player.getAllowFlight());
		// A config value of 4 gives a fly speed of 0.4.
		assertEquals(0.4f, player.getFlySpeed(), 1e-6);

		// Pitch 90 looks straight down, so the strike lands on the block below, at y 63.
		player.teleport(new Location(world, 0.5, 64, 0.5, 0, 90));
		click(Action.RIGHT_CLICK_AIR, null);
		Entity lightning = world.getEntities().stream().filter(e -> e.getType() == EntityType.LIGHTNING).findFirst().get();
		assertEquals(63, lightning.getLocation().getBlockY());
		// Moving the pet to slot 20, off the hotbar, takes flight away.
		player.getInventory().setItem(20, player.getInventory().getItem(0));
		player.getInventory().setItem(0, null);
		move(player);
		assertFalse(player.getAllowFlight());

		restartWith("Game Config.Disable Cloud Lightning", true);
		hold("Cloud Pet");
		click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(ChatColor.RED + "The server owner disabled cloud lightning!", player.getMessages().get(0));
		assertTrue(world.getEntities().stream().noneMatch(e -> e.getType() == EntityType.LIGHTNING));
	}

	@Test
	void spongePetFliesOverWaterAndPlacesOrClearsWater() {
		hold("Sponge Pet");
		world.getBlockAt(0, 63, 0).setType(Material.WATER);
		move(player);
		assertTrue(player.isFlying());
		// Over water the sponge pet turns flying on at 0.05. Holding slot 1 instead turns flying
		// off and sets the speed to 0.1.
		assertEquals(0.05f, player.getFlySpeed(), 1e-6);

		player.getInventory().setHeldItemSlot(1);
		move(player);
		assertFalse(player.isFlying());
		assertEquals(0.1f, player.getFlySpeed(), 1e-6);
		player.getInventory().setHeldItemSlot(0);

		click(Action.RIGHT_CLICK_BLOCK, world.getBlockAt(3, 63, 3));
		assertEquals(Material.WATER, world.getBlockAt(3, 64, 3).getType());
		player.setSneaking(true);
		// Sneaking clears water: both the placed water at (3, 64, 3) and the water at (0, 63, 0)
		// are gone.
		click(Action.RIGHT_CLICK_BLOCK, world.getBlockAt(3, 63, 3));
		assertEquals(Material.AIR, world.getBlockAt(3, 64, 3).getType());
		assertEquals(Material.AIR, world.getBlockAt(0, 63, 0).getType());
	}
}
