// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

/** Slots holding item stacks; a stack with no amount left counts as empty. */
public class Inventory {
	private final InventoryType type;
	private final ItemStack[] contents;
	private final String title;
	private Location location;

	public Inventory(InventoryType type, int size, String title) {
		this.type = type;
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public InventoryType getType() {
		return type;
	}

	public int getSize() {
		return contents.length;
	}

	/** The title a view of this inventory shows. */
	public String getTitle() {
		return title;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public ItemStack getItem(int slot) {
		ItemStack item = contents[slot];
		return item == null || item.getAmount() <= 0 || item.getType() == Material.AIR ? null : item;
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public ItemStack[] getContents() {
		ItemStack[] copy = new ItemStack[contents.length];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = getItem(i);
		}
		return copy;
	}

	public int firstEmpty() {
		for (int i = 0; i < contents.length; i++) {
			if (getItem(i) == null) {
				return i;
			}
		}
		return -1;
	}

	public boolean contains(Material type) {
		for (int i = 0; i < contents.length; i++) {
			if (getItem(i) != null && contents[i].getType() == type) {
				return true;
			}
		}
		return false;
	}

	/** Fills similar stacks first, then empty slots; what does not fit comes back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < items.length; n++) {
			int amount = items[n].getAmount();
			for (int i = 0; i < contents.length && amount > 0; i++) {
				ItemStack here = getItem(i);
				if (here != null && here.isSimilar(items[n])) {
					// Every stack is capped at 64 here, whatever the material; Bukkit caps by the
					// item's own maximum stack size.
					int moved = Math.min(amount, 64 - here.getAmount());
					here.setAmount(here.getAmount() + Math.max(moved, 0));
					amount -= Math.max(moved, 0);
				}
			}
			for (int i = 0; i < contents.length && amount > 0; i++) {
				if (getItem(i) == null) {
					contents[i] = withAmount(items[n], Math.min(amount, 64));
					amount -= contents[i].getAmount();
				}
			}
			if (amount > 0) {
				left.put(n, withAmount(items[n], amount));
			}
		}
		return left;
	}

	/** Takes matching items wherever they are; what was not found comes back by argument index. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < items.length; n++) {
			int amount = items[n].getAmount();
			for (int i = 0; i < contents.length && amount > 0; i++) {
				ItemStack here = getItem(i);
				if (here != null && here.isSimilar(items[n])) {
					int taken = Math.min(amount, here.getAmount());
					here.setAmount(here.getAmount() - taken);
					amount -= taken;
					if (here.getAmount() == 0) {
						contents[i] = null;
					}
				}
			}
			if (amount > 0) {
				left.put(n, withAmount(items[n], amount));
			}
		}
		return left;
	}

	private static ItemStack withAmount(ItemStack item, int amount) {
		ItemStack copy = item.clone();
		copy.setAmount(amount);
		return copy;
	}
}
