// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package com.cryptomorin.xseries;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Stand-in for XSeries' SkullUtils. The real one (the plug-in's dependency, shaded into its jar)
 * reaches into the server's own internals, which the stand-in server does not have; this one puts
 * the texture on the head's meta itself.
 */
public final class SkullUtils {
	private SkullUtils() {
	}

	public static SkullMeta applySkin(ItemMeta head, String identifier) {
		SkullMeta meta = (SkullMeta) head;
		meta.setTexture(identifier);
		return meta;
	}
}
