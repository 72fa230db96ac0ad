// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.persistence;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.NamespacedKey;

/** Values by key; byte arrays are copied in and out. */
public class PersistentDataContainer implements Serializable {
	private final Map<NamespacedKey, Object> values = new LinkedHashMap<>();

	/**
	 * The type argument is ignored and a null value is stored, where Bukkit throws
	 * IllegalArgumentException.
	 */
	public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
		values.put(key, value instanceof byte[] ? ((byte[]) value).clone() : value);
	}

	public <T, Z> boolean has(NamespacedKey key, PersistentDataType<T, Z> type) {
		return type.getComplexType().isInstance(values.get(key));
	}

	public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
		Object value = values.get(key);
		if (!type.getComplexType().isInstance(value)) {
			// A stored value of another type gives null here, where Bukkit throws
			// IllegalArgumentException.
			return null;
		}
		return type.getComplexType().cast(value instanceof byte[] ? ((byte[]) value).clone() : value);
	}

	public PersistentDataContainer copy() {
		PersistentDataContainer copy = new PersistentDataContainer();
		values.forEach((k, v) -> copy.values.put(k, v instanceof byte[] ? ((byte[]) v).clone() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PersistentDataContainer) || !values.keySet().equals(((PersistentDataContainer) o).values.keySet())) {
			return false;
		}
		for (Map.Entry<NamespacedKey, Object> e : values.entrySet()) {
			if (!Objects.deepEquals(e.getValue(), ((PersistentDataContainer) o).values.get(e.getKey()))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return values.keySet().hashCode();
	}
}
