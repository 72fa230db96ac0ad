// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.persistence.PersistentDataContainer;

/**
 * Unlike Bukkit, where ItemMeta is a ConfigurationSerializable interface, this is a class written
 * with Java serialization.
 */
public class ItemMeta implements Serializable, Cloneable {
	private String displayName;
	private List<String> lore;
	private PersistentDataContainer container = new PersistentDataContainer();

	/** "" when the item has no name. */
	public String getDisplayName() {
		return displayName == null ? "" : displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public PersistentDataContainer getPersistentDataContainer() {
		return container;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.lore = lore == null ? null : new ArrayList<>(lore);
			copy.container = container.copy();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		ItemMeta m = (ItemMeta) o;
		return Objects.equals(displayName, m.displayName) && Objects.equals(lore, m.lore) && container.equals(m.container);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
