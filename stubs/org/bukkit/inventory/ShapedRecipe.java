// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result.clone();
	}

	public NamespacedKey getKey() {
		return key;
	}

	public ShapedRecipe shape(String... rows) {
		shape = rows.clone();
		return this;
	}

	public String[] getShape() {
		return shape.clone();
	}

	/** The character must stand in the shape. */
	public ShapedRecipe setIngredient(char c, Material material) {
		if (String.join("", shape).indexOf(c) < 0) {
			throw new IllegalArgumentException("Symbol " + c + " does not appear in the shape");
		}
		ingredients.put(c, new ItemStack(material));
		return this;
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return new HashMap<>(ingredients);
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}
}
