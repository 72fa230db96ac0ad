// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.CancellableEvent;

public class FoodLevelChangeEvent extends CancellableEvent {
	private final HumanEntity entity;

	public FoodLevelChangeEvent(HumanEntity entity) {
		this.entity = entity;
	}

	public HumanEntity getEntity() {
		return entity;
	}
}
