package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Sound;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

/** The pets that act when their holder is hurt or hurts. */
class DamagePetsTest extends ServerTest {

	@Test
	void endermanPetTeleportsAPlayerLowOnHealth() {
		hold("Enderman Pet");
		player.setHealth(8);
		fire(new EntityDamageEvent(player, DamageCause.FALL, 1));

		assertEquals(63, player.getLocation().getBlockY());
		assertTrue(Math.abs(player.getLocation().getX()) < 16 && Math.abs(player.getLocation().getZ()) < 16);
		assertTrue(player.getSounds().contains(Sound.ENTITY_ENDERMAN_TELEPORT));
	}
}
