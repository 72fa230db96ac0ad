// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
	/**
	 * Bukkit's SkullMeta has no texture getter or setter.
	 */
	private String texture;

	public String getTexture() {
		return texture;
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(texture, ((SkullMeta) o).texture);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
