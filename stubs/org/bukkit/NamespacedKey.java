// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit;

import java.io.Serializable;
import java.util.Locale;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey implements Serializable {
	private final String namespace;
	private final String key;

	public NamespacedKey(String namespace, String key) {
		// Lowercases both parts and checks no characters, where Bukkit's constructor keeps the
		// case and throws on invalid ones.
		this.namespace = namespace.toLowerCase(Locale.ROOT);
		this.key = key.toLowerCase(Locale.ROOT);
	}

	public NamespacedKey(JavaPlugin plugin, String key) {
		this(plugin.getDescription().getName(), key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NamespacedKey && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + key;
	}
}
