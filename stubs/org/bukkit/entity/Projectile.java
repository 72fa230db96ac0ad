// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

public class Projectile extends Entity {
	private LivingEntity shooter;

	public Projectile(EntityType type) {
		super(type);
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}
}
