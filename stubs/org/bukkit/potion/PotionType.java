// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.potion;

public enum PotionType {
	AWKWARD, FIRE_RESISTANCE, INSTANT_DAMAGE, INSTANT_HEAL, INVISIBILITY, JUMP, LUCK, MUNDANE, NIGHT_VISION, POISON, REGEN,
	SLOW_FALLING, SLOWNESS, SPEED, STRENGTH, TURTLE_MASTER, WEAKNESS, WATER_BREATHING
}
