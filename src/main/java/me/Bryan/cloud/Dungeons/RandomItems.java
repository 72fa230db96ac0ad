/*
 * Keeps one static list of materials that every dungeon chest reads directly through the class
 * name; randomItems() fills it with nine materials.
 */
package me.Bryan.cloud.Dungeons;

import java.util.ArrayList;

import me.Bryan.cloud.main;

import org.bukkit.Material;

public class RandomItems {

    public static ArrayList<Material> randomItems = new ArrayList<Material>();
private main plugin;	 
    public RandomItems(main plugin){
        this.plugin = plugin;
    }
	/**
	 * Appends without clearing, so each further call adds another copy of all nine materials to
	 * the list.
	 */
	public void randomItems() {
		randomItems.add(Material.STRING);
		randomItems.add(Material.DIAMOND);
		randomItems.add(Material.IRON_NUGGET);
		randomItems.add(Material.GOLD_NUGGET);
		randomItems.add(Material.COBWEB);
		randomItems.add(Material.OBSIDIAN);
		randomItems.add(Material.IRON_INGOT);
		randomItems.add(Material.GOLD_INGOT);
		randomItems.add(Material.EMERALD);
	}

}
