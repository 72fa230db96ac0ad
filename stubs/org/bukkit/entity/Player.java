// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/** A joined player: keeps what the host grants and records what it is sent. */
public class Player extends HumanEntity {
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();
	private boolean sneaking, allowFlight, flying;
	private float flySpeed = 0.1f;
	private int foodLevel = 20;
	private Material playingRecord;

	public Player(String name) {
		super(EntityType.PLAYER, name);
	}

	public String getDisplayName() {
		return getName();
	}

	/** The host grants a node; "*" grants all. */
	public void addPermission(String node) {
		permissions.add(node);
	}

	@Override
	public boolean hasPermission(String node) {
		// Bukkit gives "*" no meaning of its own and also grants nodes through defaults and op
		// status; this stub checks only the granted nodes.
		return permissions.contains(node) || permissions.contains("*");
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean performCommand(String command) {
		return Bukkit.dispatchCommand(this, command);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Only records the sound; location, volume and pitch are dropped.
		sounds.add(sound);
	}

	public List<Sound> getSounds() {
		return sounds;
	}

	/**
	 * Does nothing in this stub.
	 */
	public void spawnParticle(Particle particle, Location location, int count, double dx, double dy, double dz) {
	}

	public <T> void playEffect(Location location, Effect effect, T data) {
		if (effect == Effect.RECORD_PLAY) {
			playingRecord = (Material) data;
		}
	}

	public Material getPlayingRecord() {
		return playingRecord;
	}

	public void stopAllSounds() {
		// Clears only the playing record, not the recorded sounds.
		playingRecord = null;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float flySpeed) {
		if (flySpeed < -1 || flySpeed > 1) {
			throw new IllegalArgumentException(flySpeed + " is too high");
		}
		this.flySpeed = flySpeed;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * Does nothing in this stub.
	 */
	public void updateInventory() {
	}

	/** The first block along the line of sight that is not transparent (only air when the set is null). */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location eye = getEyeLocation();
		Vector step = eye.getDirection().multiply(0.25);
		Block block = eye.getBlock();
		for (int i = 0; i < maxDistance * 4; i++) {
			block = eye.add(step).getBlock();
			Material type = block.getType();
			if (transparent == null ? type != Material.AIR : !transparent.contains(type)) {
				break;
			}
		}
		return block;
	}
}
