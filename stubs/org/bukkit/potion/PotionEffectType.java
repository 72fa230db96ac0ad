// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.potion;

public enum PotionEffectType {
	ABSORPTION, CONDUIT_POWER, CONFUSION, FAST_DIGGING, HARM, HUNGER, INCREASE_DAMAGE, JUMP, NIGHT_VISION, POISON, SLOW,
	SLOW_DIGGING, SLOW_FALLING, SPEED, WEAKNESS, WITHER;

	/** null for an unknown name. */
	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : values()) {
			if (type.name().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
