// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector normalize() {
		double length = Math.sqrt(x * x + y * y + z * z);
		// A zero vector stays zero, while Bukkit gives NaN.
		return length == 0 ? this : multiply(1 / length);
	}

	public Vector add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}
}
