// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory.meta;

/** The meta of tools, which wear. */
public class Damageable extends ItemMeta {
	private int damage;

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && damage == ((Damageable) o).damage;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
