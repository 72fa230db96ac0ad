/*
 * Cancels fire, lava, hot-floor and burning damage for a permitted player who has the magma cube
 * pet head in the hotbar, charging one feeding through FeedingSystem for each hit it cancels. Each
 * Damage constant is turned into a DamageCause by name, so the enum doubles as the list of covered
 * causes.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class MagmaCubePet implements Listener{

	private main main;

	public enum Damage {
		FIRE,
		LAVA,
		HOT_FLOOR,
		FIRE_TICK,
	}

	public MagmaCubePet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);

	int milliseconds=600000;

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player))return;
		Player player = (Player) e.getEntity();

		if(!player.hasPermission("cloudpets.magmacubepet")) return;

		ItemStack pet = null;

		if(main.HotbarCheck(player, h.magmaCubePet()) == null) return;

		pet = main.HotbarCheck(player, h.magmaCubePet());

		for(Damage d: Damage.values()) {
			// valueOf throws IllegalArgumentException for a name DamageCause lacks, so any
			// constant added to Damage must spell a cause name exactly.
			if(e.getCause().equals(EntityDamageEvent.DamageCause.valueOf(d.toString()))) {
				// The pet must be held and fed before fire or lava damage is cancelled; other
				// damage costs nothing.
				if(FeedingSystem.Feed(player, pet, false) != true) return;
				e.setCancelled(true);
			}
		}
	}
}
