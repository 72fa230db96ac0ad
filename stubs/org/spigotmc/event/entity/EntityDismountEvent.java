// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.spigotmc.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.CancellableEvent;

public class EntityDismountEvent extends CancellableEvent {
	private final Entity entity, dismounted;

	public EntityDismountEvent(Entity entity, Entity dismounted) {
		this.entity = entity;
		this.dismounted = dismounted;
	}

	public Entity getEntity() {
		return entity;
	}
}
