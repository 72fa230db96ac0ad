// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private Entity leashHolder;
	private boolean ai = true;
	private Player killer;

	public LivingEntity(EntityType type) {
		super(type);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		// A fixed 20 in this stub; Bukkit reads the max-health attribute, which differs between
		// mobs.
		return 20;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public void damage(double amount) {
		// Only lowers health, floored at 0; Bukkit also fires a damage event and applies armour
		// and effects.
		health = Math.max(0, health - amount);
	}

	public Location getEyeLocation() {
		// A fixed 1.62 in this stub; Bukkit uses each entity's own eye height, which also changes
		// when sneaking.
		return getLocation().add(0, 1.62, 0);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		return addPotionEffect(effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}

	public boolean isLeashed() {
		return leashHolder != null;
	}

	public Entity getLeashHolder() {
		return leashHolder;
	}

	public boolean setLeashHolder(Entity holder) {
		leashHolder = holder;
		return true;
	}

	public boolean hasAI() {
		return ai;
	}

	public void setAI(boolean ai) {
		this.ai = ai;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public <T extends Projectile> T launchProjectile(Class<? extends T> type) {
		try {
			T projectile = type.getDeclaredConstructor().newInstance();
			projectile.setShooter(this);
			getWorld().addEntity(projectile, getEyeLocation());
			projectile.setVelocity(getLocation().getDirection());
			return projectile;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
