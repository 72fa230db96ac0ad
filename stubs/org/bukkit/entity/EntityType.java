// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER(true), OCELOT(true), WOLF(true), ZOMBIE(true), DROPPED_ITEM(false), ARROW(false), FIREBALL(false),
	LIGHTNING(false);

	private final boolean alive;

	EntityType(boolean alive) {
		this.alive = alive;
	}

	public boolean isAlive() {
		return alive;
	}
}
