// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class FurnaceRecipe implements Recipe {
	private final ItemStack result;
	private final Material source;

	/**
	 * Experience and cooking time are ignored in this stub; Bukkit keeps both.
	 */
	public FurnaceRecipe(NamespacedKey key, ItemStack result, Material source, float experience, int cookingTime) {
		this.result = result.clone();
		this.source = source;
	}

	public ItemStack getInput() {
		return new ItemStack(source);
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}
}
