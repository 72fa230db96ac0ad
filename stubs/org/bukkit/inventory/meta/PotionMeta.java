// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.potion.PotionData;

public class PotionMeta extends ItemMeta {
	private PotionData base;

	public void setBasePotionData(PotionData data) {
		base = data;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(base, ((PotionMeta) o).base);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
