/*
 * Registers one shaped 3x3 crafting recipe per pet, and each recipe's result item comes from the
 * Heads object. Recipies is the entry point. It checks one global config switch and then calls
 * each per-pet method in turn. Each per-pet method reads two flags of its own, builds a
 * NamespacedKey from the plugin's name plus a fixed number, maps grid symbols to materials and
 * hands the recipe to the server. The plugin instance given to the constructor is the only shared
 * state, used for config reads, the key namespace and the key text.
 */
package me.Bryan.cloud;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ShapedRecipe;

/**
 * Keeps only the plugin reference and the Heads object. Each recipe method builds a new
 * ShapedRecipe on every call and keeps no record of what it registered.
 */
public class PetRecipes implements Listener {
	/**
	 * Set once by the constructor. Every recipe method reads its configuration and plugin
	 * description through this reference and passes it to NamespacedKey as the owner of the key.
	 */
	private main main;
	/**
	 * Only stores the plugin. Nothing is registered until Recipies is called.
	 */
	public PetRecipes(main m) {
		main = m;
	}
	
	Heads h = new Heads(main);
	
	/**
	 * If "Game Config.Disable All Pet Crafting" is true, nothing is registered, whatever the
	 * per-pet flags say. Otherwise every method below runs in the listed order. The order does not
	 * change any key, because each method hardcodes its own number: ChestPet uses 12 yet runs
	 * before CraftingTablePet, which uses 11.
	 */
	public void Recipies() {
		// Bukkit's getBoolean reads false when the path is absent and no default supplies it, so a
		// config without this entry lets crafting go ahead.
		if(main.getConfig().getBoolean("Game Config.Disable All Pet Crafting")) { return; }
		netherPet();
		chickenPet();
		cowPet();
		ocelotPet();
		pigPet();
		sheepPet();
		SquidPet();
		MooshroomPet();
		AnvilPet();
		BedPet();
		ChestPet();
		CraftingTablePet();
		DoubleChestPet();
		EnchantingTablePet();
		FurnacePet();
		Jukeboxpet();
		enderChestPet();
		CreeperPet();
		EndermanPet();
		GhastPet();
		ironGolemPet();
		magmaCubePet();
		snowGolemPet();
		SpiderPet();
		witherPet();
		blazePet();
		PotionPet();
		LeadPet();
		TorchPet();
		HousePet();
		GravePet();
		PixiePet();
		WolfPet();
		// SpongePet is called last and uses 34, the highest key number here. A new pet needs a
		// number that no method in this class already uses.
		SpongePet();
	}
	/**
	 * Sets the pattern that every recipe method below follows: two early returns, then key,
	 * result, grid, ingredients and registration. Either "Pets.Exclude NetherPet" or
	 * "Recipe.Disable NetherPet Recipe" being true skips the recipe, so both must be false or
	 * absent for it to exist.
	 */
	public void netherPet() {
		if (main.getConfig().getBoolean("Pets.Exclude NetherPet")) { return; }
		// Checked after the exclude flag, though the order of the two checks makes no difference
		// since either one returns on true.
		if (main.getConfig().getBoolean("Recipe.Disable NetherPet Recipe")) { return; }
		// The key text is the plugin name followed by a number, so a plugin named "Pets" passes
		// "Pets1" here. The numbers 1 through 34 each appear once in this class, which keeps every
		// recipe key distinct.
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 1);
		ShapedRecipe netherPet = new ShapedRecipe(key, h.netherPet());
		// Rows run top, middle, bottom. '*' fills the left and right column of all three rows (six
		// slots), 'q' is top centre, 'B' is the centre and '%' is bottom centre. So this recipe
		// takes six obsidian, one quartz, one diamond and one gold ingot.
		netherPet.shape("*q*","*B*","*%*");
		// Bukkit rejects setIngredient for a symbol that does not appear in the shape, so shape
		// must be called before any ingredient is set.
		netherPet.setIngredient('*',Material.OBSIDIAN);
		netherPet.setIngredient('%', Material.GOLD_INGOT);
		netherPet.setIngredient('q', Material.QUARTZ);
		netherPet.setIngredient('B', Material.DIAMOND);
		// Registration is the last step, after the grid is complete; the recipe object is not kept
		// afterwards.
		Bukkit.getServer().addRecipe(netherPet);
	}
	/**
	 * Uses the same grid as netherPet, with feathers on the sides and wheat seeds on top, under
	 * key number 2.
	 */
	public void chickenPet() {
		if (main.getConfig().getBoolean("Pets.Exclude ChickenPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable ChickenPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 2);
		ShapedRecipe chickenPet = new ShapedRecipe(key, h.chickenPet());
		chickenPet.shape("*q*","*B*","*%*");
		chickenPet.setIngredient('*',Material.FEATHER);
		chickenPet.setIngredient('%', Material.GOLD_INGOT);
		chickenPet.setIngredient('q', Material.WHEAT_SEEDS);
		chickenPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(chickenPet);
	}
	/**
	 * Iron nuggets on the sides and wheat on top, under key number 3.
	 */
	public void cowPet() {
		if (main.getConfig().getBoolean("Pets.Exclude CowPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable CowPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 3);
		ShapedRecipe cowPet = new ShapedRecipe(key, h.cowPet());
		cowPet.shape("*q*","*B*","*%*");
		cowPet.setIngredient('*',Material.IRON_NUGGET);
		cowPet.setIngredient('%', Material.GOLD_INGOT);
		cowPet.setIngredient('q', Material.WHEAT);
		cowPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(cowPet);
	}
	/**
	 * Gold nuggets on the sides and salmon on top. SquidPet also puts salmon on top but uses lapis
	 * on the sides, so the side material is the only thing that tells those two grids apart.
	 */
	public void ocelotPet() {
		if (main.getConfig().getBoolean("Pets.Exclude OcelotPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable OcelotPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 4);
		ShapedRecipe ocelotPet = new ShapedRecipe(key, h.ocelotPet());
		ocelotPet.shape("*q*","*B*","*%*");
		ocelotPet.setIngredient('*',Material.GOLD_NUGGET);
		ocelotPet.setIngredient('%', Material.GOLD_INGOT);
		ocelotPet.setIngredient('q', Material.SALMON);
		ocelotPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(ocelotPet);
	}
	/**
	 * Redstone on the sides and a carrot on top. BedPet and magmaCubePet also use redstone sides
	 * and differ from this one only in the top-centre item.
	 */
	public void pigPet() {
		if (main.getConfig().getBoolean("Pets.Exclude PigPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable PigPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 5);
		ShapedRecipe pigPet = new ShapedRecipe(key, h.pigPet());
		pigPet.shape("*q*","*B*","*%*");
		pigPet.setIngredient('*',Material.REDSTONE);
		pigPet.setIngredient('%', Material.GOLD_INGOT);
		pigPet.setIngredient('q', Material.CARROT);
		pigPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(pigPet);
	}
	/**
	 * Breaks from the common grid: the side slots hold five different wool colours instead of one
	 * material.
	 */
	public void sheepPet() {
		if (main.getConfig().getBoolean("Pets.Exclude SheepPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable SheepPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 6);
		ShapedRecipe sheepPet = new ShapedRecipe(key, h.sheepPet());
		// Traced by row: red wool, wheat, green wool on top; red wool, diamond, yellow wool in the
		// middle; orange wool, gold ingot, gray wool at the bottom. Red wool is the only colour
		// used twice.
		sheepPet.shape("*qg","*By","o%m");
		sheepPet.setIngredient('*',Material.RED_WOOL);
		sheepPet.setIngredient('o',Material.ORANGE_WOOL);
		sheepPet.setIngredient('g',Material.GREEN_WOOL);
		sheepPet.setIngredient('y',Material.YELLOW_WOOL);
		sheepPet.setIngredient('m',Material.GRAY_WOOL);
		sheepPet.setIngredient('%', Material.GOLD_INGOT);
		sheepPet.setIngredient('q', Material.WHEAT);
		sheepPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(sheepPet);
	}
	/**
	 * Lapis on the sides and salmon on top, under key number 7.
	 */
	public void SquidPet() {
		if (main.getConfig().getBoolean("Pets.Exclude SquidPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable SquidPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 7);
		ShapedRecipe SquidPet = new ShapedRecipe(key, h.SquidPet());
		SquidPet.shape("*q*","*B*","*%*");
		SquidPet.setIngredient('*',Material.LAPIS_LAZULI);
		SquidPet.setIngredient('%', Material.GOLD_INGOT);
		SquidPet.setIngredient('q', Material.SALMON);
		SquidPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(SquidPet);
	}
	/**
	 * The left column is all redstone and the right column all iron nuggets. The middle column
	 * runs red mushroom, diamond, gold ingot from top to bottom.
	 */
	public void MooshroomPet() {
		if (main.getConfig().getBoolean("Pets.Exclude MooshroomPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable MooshroomPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 8);
		ShapedRecipe MooshroomPet = new ShapedRecipe(key, h.MooshroomPet());
		MooshroomPet.shape("*qn","*Bn","*%n");
		MooshroomPet.setIngredient('*',Material.REDSTONE);
		MooshroomPet.setIngredient('n',Material.IRON_NUGGET);
		MooshroomPet.setIngredient('%', Material.GOLD_INGOT);
		MooshroomPet.setIngredient('q', Material.RED_MUSHROOM);
		MooshroomPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(MooshroomPet);
	}
	/**
	 * Iron ingots on the sides and an iron nugget on top. This mirrors ironGolemPet, which puts
	 * nuggets on the sides and an ingot on top, so swapping either material would make the two
	 * grids collide.
	 */
	public void AnvilPet() {
		if (main.getConfig().getBoolean("Pets.Exclude AnvilPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable AnvilPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 9);
		ShapedRecipe AnvilPet = new ShapedRecipe(key, h.AnvilPet());
		AnvilPet.shape("*q*","*B*","*%*");
		AnvilPet.setIngredient('*',Material.IRON_INGOT);
		AnvilPet.setIngredient('%', Material.GOLD_INGOT);
		AnvilPet.setIngredient('q', Material.IRON_NUGGET);
		AnvilPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(AnvilPet);
	}
	/**
	 * Redstone on the sides and red wool on top, under key number 10.
	 */
	public void BedPet() {
		if (main.getConfig().getBoolean("Pets.Exclude BedPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable BedPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 10);
		ShapedRecipe BedPet = new ShapedRecipe(key, h.BedPet());
		BedPet.shape("*q*","*B*","*%*");
		BedPet.setIngredient('*',Material.REDSTONE);
		BedPet.setIngredient('%', Material.GOLD_INGOT);
		BedPet.setIngredient('q', Material.RED_WOOL);
		BedPet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(BedPet);
	}
	/**
	 * The grid reads acacia, jungle log, dark oak on top; dark oak, diamond, oak in the middle;
	 * acacia, gold ingot, birch at the bottom. ChestPet, DoubleChestPet and Jukeboxpet share this
	 * exact plank layout, so the four recipes differ only in the top-centre item.
	 */
	public void CraftingTablePet() {
		if (main.getConfig().getBoolean("Pets.Exclude CraftingTablePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable CraftingTablePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 11);
		ShapedRecipe CraftingTablePet = new ShapedRecipe(key, h.CraftingTablePet());
		CraftingTablePet.shape("aqd","dBo","a%b");
		CraftingTablePet.setIngredient('a', Material.ACACIA_PLANKS);
		CraftingTablePet.setIngredient('d', Material.DARK_OAK_PLANKS);
		CraftingTablePet.setIngredient('o', Material.OAK_PLANKS);
		CraftingTablePet.setIngredient('b', Material.BIRCH_PLANKS);
		CraftingTablePet.setIngredient('%', Material.GOLD_INGOT);
		CraftingTablePet.setIngredient('q', Material.JUNGLE_LOG);
		CraftingTablePet.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(CraftingTablePet);
	}
	/**
	 * Birch sits in the bottom-right under the symbol 'p' rather than 'b'. Symbols only matter
	 * within one recipe, so the grid is the same as the other plank recipes, with an iron nugget
	 * on top.
	 */
	public void ChestPet() {
		if (main.getConfig().getBoolean("Pets.Exclude ChestPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable ChestPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 12);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.ChestPet());
		expBottle.shape("aqd","dBo","a%p");
		expBottle.setIngredient('a', Material.ACACIA_PLANKS);
		expBottle.setIngredient('d', Material.DARK_OAK_PLANKS);
		expBottle.setIngredient('o', Material.OAK_PLANKS);
		expBottle.setIngredient('p', Material.BIRCH_PLANKS);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.IRON_NUGGET);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * The plank grid with a gold nugget on top, under key number 13.
	 */
	public void DoubleChestPet() {
		if (main.getConfig().getBoolean("Pets.Exclude DoubleChestPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable DoubleChestPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 13);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.DoubleChestPet());
		expBottle.shape("aqd","dBo","a%b");
		expBottle.setIngredient('a', Material.ACACIA_PLANKS);
		expBottle.setIngredient('d', Material.DARK_OAK_PLANKS);
		expBottle.setIngredient('o', Material.OAK_PLANKS);
		expBottle.setIngredient('b', Material.BIRCH_PLANKS);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.GOLD_NUGGET);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Obsidian on the sides and a book on top. netherPet, enderChestPet, EndermanPet and witherPet
	 * also use obsidian sides and are told apart by their top-centre item, or in witherPet's case
	 * also by its centre.
	 */
	public void EnchantingTablePet() {
		if (main.getConfig().getBoolean("Pets.Exclude EnchantingTablePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable EnchantingTablePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 14);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.EnchantingTablePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.OBSIDIAN);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.BOOK);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Cobblestone on the sides and coal on top. TorchPet also uses coal on top but sticks on the
	 * sides, and PotionPet shares the cobblestone sides with nether wart on top.
	 */
	public void FurnacePet() {
		if (main.getConfig().getBoolean("Pets.Exclude FurnacePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable FurnacePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 15);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.FurnacePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.COBBLESTONE);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.COAL);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * The method name spells "Jukeboxpet" but the config keys read "JukeboxPet". Which flags apply
	 * depends on the string literals, not on the method names.
	 */
	public void Jukeboxpet() {
		if (main.getConfig().getBoolean("Pets.Exclude JukeboxPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable JukeboxPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 16);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.Jukeboxpet());
		expBottle.shape("aqd","dBo","a%b");
		expBottle.setIngredient('a', Material.ACACIA_PLANKS);
		expBottle.setIngredient('d', Material.DARK_OAK_PLANKS);
		expBottle.setIngredient('o', Material.OAK_PLANKS);
		expBottle.setIngredient('b', Material.BIRCH_PLANKS);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.REDSTONE);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Obsidian with an eye of ender on top. EndermanPet uses the same sides with an ender pearl
	 * instead.
	 */
	public void enderChestPet() {
		if (main.getConfig().getBoolean("Pets.Exclude EnderChestPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable EnderChestPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 17);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.enderChestPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.OBSIDIAN);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.ENDER_EYE);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * TNT on the sides and gunpowder on top, under key number 18.
	 */
	public void CreeperPet() {
		if (main.getConfig().getBoolean("Pets.Exclude CreeperPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable CreeperPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 18);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.CreeperPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.TNT);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.GUNPOWDER);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Obsidian sides and an ender pearl on top. HousePet also has an ender pearl on top but oak
	 * planks on the sides.
	 */
	public void EndermanPet() {
		if (main.getConfig().getBoolean("Pets.Exclude EndermanPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable EndermanPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 19);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.EndermanPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.OBSIDIAN);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.ENDER_PEARL);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Quartz on the sides and blaze powder on top. snowGolemPet shares the quartz sides with a
	 * carved pumpkin on top.
	 */
	public void GhastPet() {
		if (main.getConfig().getBoolean("Pets.Exclude GhastPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable GhastPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 20);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.GhastPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.QUARTZ);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.BLAZE_POWDER);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Iron nuggets on the sides and an iron ingot on top, the mirror of AnvilPet's grid.
	 */
	public void ironGolemPet() {
		if (main.getConfig().getBoolean("Pets.Exclude IronGolemPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable IronGolemPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 21);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.ironGolemPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.IRON_NUGGET);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.IRON_INGOT);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Redstone on the sides and a gold nugget on top, under key number 22.
	 */
	public void magmaCubePet() {
		if (main.getConfig().getBoolean("Pets.Exclude MagmaCubePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable MagmaCubePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 22);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.magmaCubePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.REDSTONE);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.GOLD_NUGGET);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Needs a carved pumpkin specifically, since the ingredient is matched by exact material.
	 */
	public void snowGolemPet() {
		if (main.getConfig().getBoolean("Pets.Exclude SnowGolemPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable SnowGolemPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 23);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.snowGolemPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.QUARTZ);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.CARVED_PUMPKIN);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * String on the sides and raw chicken on top. LeadPet reverses the role of string, putting it
	 * on top with gold nugget sides.
	 */
	public void SpiderPet() {
		if (main.getConfig().getBoolean("Pets.Exclude SpiderPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable SpiderPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 24);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.SpiderPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.STRING);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.CHICKEN);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * One of the few recipes that changes the centre slot: it needs a nether star there instead of
	 * a diamond, with soul sand on top and obsidian on the sides.
	 */
	public void witherPet() {
		if (main.getConfig().getBoolean("Pets.Exclude WitherPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable WitherPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 25);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.witherPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.OBSIDIAN);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.SOUL_SAND);
		expBottle.setIngredient('B', Material.NETHER_STAR);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Gold nuggets on the sides and quartz on top, under key number 26.
	 */
	public void blazePet() {
		if (main.getConfig().getBoolean("Pets.Exclude BlazePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable BlazePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 26);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.blazePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.GOLD_NUGGET);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.QUARTZ);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Cobblestone on the sides and nether wart on top, under key number 27.
	 */
	public void PotionPet() {
		if (main.getConfig().getBoolean("Pets.Exclude PotionPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable PotionPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 27);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.PotionPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.COBBLESTONE);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.NETHER_WART);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Gold nuggets on the sides and string on top. Gold nugget sides are also used by ocelotPet,
	 * blazePet and SpongePet, each with a different top item.
	 */
	public void LeadPet() {
		if (main.getConfig().getBoolean("Pets.Exclude LeadPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable LeadPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 28);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.LeadPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.GOLD_NUGGET);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.STRING);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Sticks on the sides and coal on top, under key number 29.
	 */
	public void TorchPet() {
		if (main.getConfig().getBoolean("Pets.Exclude TorchPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable TorchPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 29);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.TorchPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.STICK);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.COAL);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Oak planks on the sides and an ender pearl on top, under key number 30.
	 */
	public void HousePet() {
		if (main.getConfig().getBoolean("Pets.Exclude HousePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable HousePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 30);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.HousePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.OAK_PLANKS);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.ENDER_PEARL);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Uses neither the diamond centre nor the gold-ingot bottom. It needs stone on the sides, a
	 * bone on top, an emerald in the centre and a chest at bottom centre.
	 */
	public void GravePet() {
		if (main.getConfig().getBoolean("Pets.Exclude GravePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable GravePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 31);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.GravePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.STONE);
		expBottle.setIngredient('%', Material.CHEST);
		expBottle.setIngredient('q', Material.BONE);
		expBottle.setIngredient('B', Material.EMERALD);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Traced by row: gold, emerald, gold; emerald, diamond, emerald; gold, gold, gold. That is
	 * five gold ingots, three emeralds and one diamond. There is no '%' symbol, so only three
	 * ingredients are set.
	 */
	public void PixiePet() {
		if (main.getConfig().getBoolean("Pets.Exclude PixiePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable PixiePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 32);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.PixiePet());
		expBottle.shape("*e*","eBe","***");
		expBottle.setIngredient('*', Material.GOLD_INGOT);
		expBottle.setIngredient('e', Material.EMERALD);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Iron nuggets on the sides and raw beef on top, under key number 33.
	 */
	public void WolfPet() {
		if (main.getConfig().getBoolean("Pets.Exclude WolfPet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable WolfPet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 33);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.WolfPet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.IRON_NUGGET);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.BEEF);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
	/**
	 * Gold nuggets on the sides and a lily pad on top. It uses key number 34, the last one in the
	 * sequence.
	 */
	public void SpongePet() {
		if (main.getConfig().getBoolean("Pets.Exclude SpongePet")) { return; }
		if (main.getConfig().getBoolean("Recipe.Disable SpongePet Recipe")) { return; }
		NamespacedKey key = new NamespacedKey(main, main.getDescription().getName() + 34);
		ShapedRecipe expBottle = new ShapedRecipe(key, h.SpongePet());
		expBottle.shape("*q*","*B*","*%*");
		expBottle.setIngredient('*', Material.GOLD_NUGGET);
		expBottle.setIngredient('%', Material.GOLD_INGOT);
		expBottle.setIngredient('q', Material.LILY_PAD);
		expBottle.setIngredient('B', Material.DIAMOND);
		Bukkit.getServer().addRecipe(expBottle);
	}
}
