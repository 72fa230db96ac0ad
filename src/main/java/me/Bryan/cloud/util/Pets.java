/*
 * Lists every pet with the display name its item shows, its food, the sound played on feeding, its
 * feeding mode and an optional reward item. The modes follow FeedingSystem.Feed: 0 has no limit, 1
 * waits 1200 seconds, 2 waits 600 seconds, 3 counts feeds in rounds of three and 4 alternates.
 * RequestName turns an item's display name into a constant. The other lookups take the constant's
 * name, so callers pass RequestName(...).toString() between them.
 */
package me.Bryan.cloud.util;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;

/**
 * Constant names need not match display names, as with PotionPet shown as "Brewing Stand Pet".
 */
public enum Pets {
	/**
	 * A null last argument means no reward; Feed gives rewards only in mode 0 and on repeat feeds
	 * in modes 1 and 2.
	 */
	NetherPet("Nether Portal Pet", Material.QUARTZ, Sound.BLOCK_PORTAL_TRAVEL, 4, null),
	ChickenPet("Chicken Pet", Material.WHEAT_SEEDS, Sound.ENTITY_CHICKEN_AMBIENT, 2, Material.EGG),
	CowPet("Cow Pet", Material.WHEAT, Sound.ENTITY_COW_AMBIENT, 2, Material.MILK_BUCKET),
	/**
	 * Mode 1: after the first feed, a carrot eaten at least 20 minutes later yields one porkchop.
	 */
	PigPet("Pig Pet", Material.CARROT, Sound.ENTITY_PIG_AMBIENT, 1, Material.PORKCHOP),
	SheepPet("Sheep Pet", Material.WHEAT, Sound.ENTITY_SHEEP_AMBIENT, 2, Material.WHITE_WOOL),
	SquidPet("Squid Pet", Material.SALMON, Sound.ENTITY_SQUID_AMBIENT, 2, null),
	MooshroomPet("Mooshroom Pet", Material.RED_MUSHROOM, Sound.ENTITY_COW_AMBIENT, 1, Material.MUSHROOM_STEW),
	AnvilPet("Anvil Pet", Material.IRON_NUGGET, Sound.BLOCK_ANVIL_PLACE, 0, null),
	BedPet("Bed Pet", Material.WHITE_WOOL, Sound.ENTITY_GENERIC_EAT, 0,null),
	ChestPet("Chest Pet", Material.OAK_PLANKS, Sound.BLOCK_CHEST_OPEN, 1,null),
	CraftingTablePet("Crafting Table Pet", Material.OAK_PLANKS, Sound.ENTITY_GENERIC_EAT, 1,null),
	DoubleChestPet("Double Chest Pet", Material.OAK_PLANKS, Sound.BLOCK_CHEST_OPEN, 1,null),
	EnchantingTablePet("Enchanting Table Pet", Material.BOOK, Sound.BLOCK_ENCHANTMENT_TABLE_USE, 0,null),
	FurnacePet("Furnace Pet", Material.COAL, Sound.BLOCK_FURNACE_FIRE_CRACKLE, 0,null),
	JukeboxPet("Jukebox Pet", Material.REDSTONE, Sound.BLOCK_NOTE_BLOCK_XYLOPHONE, 1,null),
	EnderChestPet("EnderChest Pet", Material.OBSIDIAN, Sound.BLOCK_ENDER_CHEST_OPEN, 1, null),
	CreeperPet("Creeper Pet", Material.GUNPOWDER, Sound.ENTITY_CREEPER_PRIMED, 3, null),
	EndermanPet("Enderman Pet", Material.OBSIDIAN, Sound.ENTITY_ENDERMAN_AMBIENT, 3, null),
	GhastPet("Ghast Pet", Material.BLAZE_POWDER, Sound.ENTITY_GHAST_AMBIENT, 3,null),
	IronGolemPet("IronGolem Pet", Material.IRON_INGOT, Sound.ENTITY_IRON_GOLEM_HURT, 3,null),
	MagmaCubePet("MagmaCube Pet", Material.QUARTZ, Sound.ENTITY_MAGMA_CUBE_SQUISH, 2,null),
	SnowGolemPet("Snow Golem Pet", Material.PUMPKIN, Sound.ENTITY_SNOW_GOLEM_AMBIENT, 2, Material.SNOWBALL),
	SpiderPet("Spider Pet", Material.ROTTEN_FLESH, Sound.ENTITY_SPIDER_AMBIENT, 2, Material.STRING),
	WitherPet("Wither Pet", Material.SOUL_SAND, Sound.ENTITY_WITHER_AMBIENT, 2, null),
	BlazePet("Blaze Pet", Material.QUARTZ, Sound.ENTITY_BLAZE_AMBIENT, 2, null),
	CloudPet("Cloud Pet", Material.QUARTZ, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 2, null),
	PotionPet("Brewing Stand Pet", Material.NETHER_WART, Sound.BLOCK_BREWING_STAND_BREW, 0, null),
	LeadPet("Lead Pet", Material.STRING, Sound.ENTITY_GENERIC_EAT, 0, null),
	TorchPet("Torch Pet", Material.COAL, Sound.BLOCK_REDSTONE_TORCH_BURNOUT, 0, null),
	/**
	 * Mode 0, so each golden apple eaten returns one slime ball.
	 */
	SlimePet("Slime Pet", Material.GOLDEN_APPLE, Sound.ENTITY_SLIME_SQUISH, 0, Material.SLIME_BALL),
	HousePet("House Pet", Material.ENDER_PEARL, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0, null),
	GravePet("Grave Pet", Material.BONE, Sound.ENTITY_BAT_DEATH, 0, null),
	PixiePet("Pixie Pet", Material.GOLD_NUGGET, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, null),
	WolfPet("Wolf Pet", Material.BONE, Sound.ENTITY_WOLF_AMBIENT, 4, null),
	PufferfishPet("Pufferfish Pet", Material.GLOWSTONE_DUST, Sound.ENTITY_PUFFER_FISH_STING, 0, null),
	OcelotPet("Ocelot Pet", Material.SALMON, Sound.ENTITY_GENERIC_EAT, 2, Material.TROPICAL_FISH),
	SpongePet("Sponge Pet", Material.LILY_PAD, Sound.ENTITY_GENERIC_EAT, 2, null),
	MiningPet("Mining Pet", Material.COAL, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 2, null),
	ApplePet("Apple Pet", Material.GOLD_INGOT, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0,  null),
	CheetahPet("Cheetah Pet", Material.BEEF, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 2, null),
	SilverfishPet("Silverfish Pet", Material.COBBLESTONE, Sound.ENTITY_SILVERFISH_AMBIENT, 1, null),
	PurpliciousCowPet("Purplicious Cow Pet", Material.DIAMOND, Sound.ENTITY_COW_AMBIENT, 1, Material.LAVA_BUCKET),
	QuiverPet("Quiver Pet", Material.FEATHER, Sound.ENTITY_ARROW_HIT_PLAYER, 1, null),
	LootPet("Loot Pet", Material.GOLD_NUGGET, Sound.ENTITY_GENERIC_EAT, 2, null);
	
	Material food;
	String displayname;
    Sound PetFeedSound;
    /**
     * Read by FeedingSystem.Feed as mode 0 to 4; any other value matches no case there, so feeding
     * just returns true.
     */
    int feedingtime;
    Material give;
	Pets(String displayname, Material food, Sound PetFeedSound, int feedingtime, Material give) {
		this.displayname = displayname;
		this.food = food;
		this.PetFeedSound = PetFeedSound;
		this.feedingtime = feedingtime;
		this.give = give;
	}
	/**
	 * Strips colour codes first so that a coloured item name still matches. The comparison is
	 * exact and case-sensitive, and the method returns null when no pet matches.
	 */
	public static Pets RequestName(String displayname){
		displayname = ChatColor.stripColor(displayname);
		for(Pets pet : Pets.values()){
			if(pet.displayname.equals(displayname)){
				return pet;
			}
		}
		return null;
	}	
	
	/**
	 * Null both for an unknown name and for a pet without a reward.
	 */
	public static Material GiveItems(String name){
		for(Pets pet : Pets.values()){
			if(pet.toString().equals(name) && pet.give != null){
				return pet.give;
			}
		}
		return null;
	}


	public static Sound RequestSound(String name){
		for(Pets pet : Pets.values()){
			if(pet.toString().equals(name)){
				return pet.PetFeedSound;
			}
		}
		return null;
	}

	/**
	 * An unknown name yields 0, the mode with no limit.
	 */
	public static int FeedingTime(String name){
		for(Pets pet : Pets.values()){
			if(pet.toString().equals(name)){
				return pet.feedingtime;
			}
		}
		return 0;
	}
	/**
	 * Null for an unknown constant name.
	 */
	public static Material RequestFood(String name){
		for(Pets pet : Pets.values()){
			if(pet.toString().equals(name)){
				return pet.food;
			}
		}
		return null;
	}
}
