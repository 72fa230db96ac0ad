/*
 * Each test gives the shared player a pet with hold, then fires damage, attack or interact events.
 * It checks whether the event was cancelled and what changed on the player, the victims and the
 * inventory. hurt and zombie build the common inputs: a damage event on the player, and a zombie
 * at the given x, on z 0, at height 64.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** The pets that act when their holder is hurt or hurts. */
class DamagePetsTest extends ServerTest {

	/**
	 * The event is returned after firing so the caller can read isCancelled as the listeners left
	 * it.
	 */
	EntityDamageEvent hurt(DamageCause cause, double damage) {
		EntityDamageEvent event = new EntityDamageEvent(player, cause, damage);
		fire(event);
		return event;
	}

	LivingEntity zombie(double x) {
		return (LivingEntity) world.spawnEntity(new Location(world, x, 64, 0), EntityType.ZOMBIE);
	}

	@Test
	void magmaCubePetStopsFireAndLavaDamage() {
		hold("MagmaCube Pet");
		assertFalse(hurt(DamageCause.FALL, 4).isCancelled());
		// A hit the magma pet lets through uses none of the food, so the quartz count stays at 5.
		assertEquals(5, count(player, Material.QUARTZ));
		assertTrue(hurt(DamageCause.LAVA, 4).isCancelled());
		assertTrue(hurt(DamageCause.FIRE_TICK, 1).isCancelled());
	}

	@Test
	void slimePetSavesFromLethalDamage() {
		hold("Slime Pet");
		assertFalse(hurt(DamageCause.FALL, 4).isCancelled());
		assertEquals(5, count(player, Material.GOLDEN_APPLE));

		// At health 3 a 4-point fall would kill, so the hit is cancelled and health goes to 20.
		// One golden apple is used (5 to 4) and one slime ball is given.
		player.setHealth(3);
		assertTrue(hurt(DamageCause.FALL, 4).isCancelled());
		assertEquals(20, player.getHealth());
		assertEquals(4, count(player, Material.GOLDEN_APPLE));
		assertEquals(1, count(player, Material.SLIME_BALL));
	}

	@Test
	void snowGolemPetKnocksTheVictimAway() {
		hold("Snow Golem Pet");
		LivingEntity zombie = zombie(0.5);
		fire(new EntityDamageByEntityEvent(player, zombie, DamageCause.ENTITY_ATTACK, 2));
		assertEquals(4, zombie.getVelocity().getZ(), 1e-9);
	}

	@Test
	void endermanPetTeleportsOnRightClickAndWhenLowOnHealth() {
		hold("Enderman Pet");
		click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(64, player.getLocation().getBlockY());

		player.teleport(new Location(world, 0, 70, 0));
		// At full health a 1-point hit moves nothing. At health 8 the same hit sends the player
		// down to the ground at 64, within 16 blocks on x and z.
		assertFalse(hurt(DamageCause.FALL, 1).isCancelled());
		assertEquals(70, player.getLocation().getBlockY());
		player.setHealth(8);
		hurt(DamageCause.FALL, 1);
		assertEquals(64, player.getLocation().getBlockY());
		assertTrue(Math.abs(player.getLocation().getX()) < 16 && Math.abs(player.getLocation().getZ()) < 16);
		assertTrue(player.getSounds().contains(Sound.ENTITY_ENDERMAN_TELEPORT));
	}

	@Test
	void silverfishPetIgnoresSuffocationAndGoesThroughWalls() {
		hold("Silverfish Pet");
		assertTrue(hurt(DamageCause.SUFFOCATION, 1).isCancelled());

		player.teleport(new Location(world, 0.5, 64, 0.5));
		world.getBlockAt(0, 65, 1).setType(Material.STONE);
		// Clicking the stone at z 1 from z 0.5 puts the player at z 2, past the block, at the
		// clicked block's height of 65.
		click(Action.RIGHT_CLICK_BLOCK, world.getBlockAt(0, 65, 1));
		assertEquals(2, player.getLocation().getBlockZ());
		assertEquals(65, player.getLocation().getBlockY());
	}

	@Test
	void pufferfishPetPoisonsWhatIsNearAndWhatItFights() {
		hold("Pufferfish Pet");
		// An item entity lies beside the player during the click. Poison reaches the zombie at 5
		// blocks but not the one at 12, and not the player.
		world.dropItem(player.getLocation(), new ItemStack(Material.STONE));
		LivingEntity near = zombie(5);
		LivingEntity far = zombie(12);
		click(Action.RIGHT_CLICK_AIR, null);
		assertNotNull(near.getPotionEffect(PotionEffectType.POISON));
		assertNull(far.getPotionEffect(PotionEffectType.POISON));
		assertNull(player.getPotionEffect(PotionEffectType.POISON));

		fire(new EntityDamageByEntityEvent(player, far, DamageCause.ENTITY_ATTACK, 2));
		assertNotNull(far.getPotionEffect(PotionEffectType.POISON));
		LivingEntity attacker = zombie(1);
		fire(new EntityDamageByEntityEvent(attacker, player, DamageCause.ENTITY_ATTACK, 2));
		assertNotNull(attacker.getPotionEffect(PotionEffectType.POISON));
	}

	@Test
	void purpliciousCowPetRegeneratesAHungryPlayer() {
		hold("Purplicious Cow Pet");
		player.setHealth(15);
		player.setFoodLevel(10);
		// Two food events still give one point per 20 ticks: 15 becomes 16 after 1 tick, 17 after
		// 21 ticks, and is capped at 20 by 221.
		fire(new FoodLevelChangeEvent(player));
		fire(new FoodLevelChangeEvent(player));
		server.tick(1);
		assertEquals(16, player.getHealth());
		server.tick(20);
		assertEquals(17, player.getHealth());
		server.tick(200);
		assertEquals(20, player.getHealth());
	}
}
