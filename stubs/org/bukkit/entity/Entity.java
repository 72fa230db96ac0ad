// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final UUID uuid = UUID.randomUUID();
	private final EntityType type;
	private World world;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean onGround, dead, invulnerable;
	private int fireTicks;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;

	public Entity(EntityType type) {
		this.type = type;
	}

	/** Set by the world the entity is added to. */
	public void place(World world, Location l) {
		this.world = world;
		this.location = new Location(world, l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return type.name();
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location l) {
		if (world != l.getWorld()) {
			world.removeEntity(this);
			l.getWorld().addEntity(this, l);
		} else {
			place(world, l);
		}
		return true;
	}

	public Vector getVelocity() {
		// This returns the stored vector itself, so changing it changes the entity's flight,
		// whereas Bukkit hands back a copy.
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		// The caller's Vector is kept as it is, and tick later changes that same object in place
		// as gravity is added.
		this.velocity = velocity;
		onGround = false;
	}

	public boolean isOnGround() {
		return onGround;
	}

	/** One server tick of flight for thrown things: the velocity moves them, gravity pulls, a solid block stops them. */
	public void tick() {
		if (this instanceof LivingEntity || onGround || dead) {
			return;
		}
		Location next = location.clone().add(velocity);
		if (next.getBlock().getType() != Material.AIR) {
			location = new Location(world, next.getX(), next.getBlockY() + 1, next.getZ());
			velocity = new Vector(0, 0, 0);
			onGround = true;
		} else if (next.getY() < -64) {
			remove();
		} else {
			location = next;
			velocity.add(0, -0.04, 0);
		}
	}

	public void remove() {
		dead = true;
		if (vehicle != null) {
			vehicle.passengers.remove(this);
		}
		world.removeEntity(this);
	}

	public boolean isDead() {
		return dead;
	}

	/** False once it has died or left its world. */
	public boolean isValid() {
		return !dead && world != null && world.getEntities().contains(this);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public List<Entity> getPassengers() {
		return new ArrayList<>(passengers);
	}

	public boolean addPassenger(Entity passenger) {
		passenger.vehicle = this;
		return passengers.add(passenger);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>(world.getNearbyEntities(location, x, y, z));
		near.remove(this);
		return near;
	}
}
