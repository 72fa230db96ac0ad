// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory;

import java.io.Serializable;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** A stack of one material; its meta is copied in and out. */
public class ItemStack implements Serializable, Cloneable {
	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.amount);
		this.meta = item.meta == null ? null : item.meta.clone();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy of the meta; heads have SkullMeta, potions PotionMeta, tools Damageable. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		if (meta != null) {
			return meta.clone();
		}
		if (type == Material.PLAYER_HEAD) {
			return new SkullMeta();
		}
		if (type == Material.POTION) {
			return new PotionMeta();
		}
		return type.name().endsWith("PICKAXE") || type == Material.BOW ? new Damageable() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && Objects.equals(getItemMeta(), other.getItemMeta());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount);
	}

	@Override
	public ItemStack clone() {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		ItemMeta m = getItemMeta();
		return type + " x" + amount + (m != null && !m.getDisplayName().isEmpty() ? " " + m.getDisplayName() : "");
	}
}
