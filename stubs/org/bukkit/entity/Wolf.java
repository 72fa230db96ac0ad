// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

public class Wolf extends LivingEntity {
	private HumanEntity owner;

	public Wolf() {
		super(EntityType.WOLF);
	}

	public HumanEntity getOwner() {
		return owner;
	}

	public void setOwner(HumanEntity owner) {
		this.owner = owner;
	}
}
