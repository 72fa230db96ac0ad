// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.potion;

import java.io.Serializable;

public final class PotionData implements Serializable {
	private final PotionType type;

	public PotionData(PotionType type) {
		this.type = type;
	}

	public PotionType getType() {
		return type;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PotionData && ((PotionData) o).type == type;
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}
}
