// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit;

/**
 * Holds only some of Bukkit's colours.
 */
public enum ChatColor {
	DARK_GREEN('2'), DARK_AQUA('3'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'),
	LIGHT_PURPLE('d'), WHITE('f'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
