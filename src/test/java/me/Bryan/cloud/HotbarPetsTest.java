package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Ocelot;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.spigotmc.event.entity.EntityDismountEvent;

/** The pets that act when their holder moves with them on the hotbar. */
class HotbarPetsTest extends ServerTest {

	@Test
	void cloudPetGivesFlightAtTheConfiguredSpeed() throws Exception {
		restartWith("Game Config.Cloud Fly Speed (1-4)", 4);
		hold("Cloud Pet");
		move(player);
		assertTrue(player.getAllowFlight());
		assertEquals(0.4f, player.getFlySpeed(), 1e-6);
	}

	@Test
	void ocelotPetRidesThePlayerAndCannotDismount() {
		hold(player, new Heads(plugin).ocelotPet());
		move(player);
		assertTrue(player.getPotionEffect(PotionEffectType.NIGHT_VISION) != null);
		Ocelot ocelot = (Ocelot) player.getPassengers().get(0);

		EntityDismountEvent dismount = new EntityDismountEvent(ocelot, player);
		fire(dismount);
		assertTrue(dismount.isCancelled());
	}
}
