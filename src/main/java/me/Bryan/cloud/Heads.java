/*
 * Builds the catalogue of pet items as textured player-head ItemStacks and puts the ones the
 * server config has not switched off into the shared static collection main.pets. heads() is the
 * entry point: for each pet it reads the boolean "Pets.Exclude <Name>Pet" from the plugin's config
 * and, when that is false or absent, calls the matching factory method and adds the item it
 * returns. Every factory follows one recipe: fetch a head through getSkull, which delegates to
 * Skull114 with the plugin, take its ItemMeta, set a white display name and a lore list, then
 * write the meta back. The plugin reference passed to the constructor is the only state held here;
 * the pets collection belongs to main and is shared with whatever reads it afterwards.
 */
package me.Bryan.cloud;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Instances hold nothing but the plugin reference, so creating several is harmless, but every one
 * of them adds to the same static main.pets when heads() is called.
 */
public class Heads
  implements Listener
{
  /**
   * Used for two things: its getConfig() supplies the exclude flags read by heads(), and it is
   * passed to Skull114 each time a head is built.
   */
  private main plugin;
  
  /**
   * Only stores the reference; the config is not read until heads() runs, so the flag values that
   * count are the ones loaded at that moment.
   */
  public Heads(main plugin)
  {
    this.plugin = plugin;
  }
  
  /**
   * Adds one newly built ItemStack per included pet to main.pets, calling add in the fixed order
   * below. Bukkit's getBoolean returns false for a missing path when no default is set, so a pet
   * is included unless its key is present and true. For example, a config whose only flag is
   * "Pets.Exclude CowPet: true" skips cowPet() and adds every other pet checked here. Nothing
   * clears main.pets or looks for an existing entry, so calling this twice adds each included pet
   * twice.
   */
  public void heads()
  {
    // With Bukkit's default dot separator this path means section "Pets", key "Exclude NetherPet",
    // and the space is part of the key name, so the key must be written exactly this way in the
    // config file.
    if (!plugin.getConfig().getBoolean("Pets.Exclude NetherPet")) {
      // The factory runs only after the flag check, so an excluded pet never has its head fetched
      // through Skull114.
      main.pets.add(netherPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude ChickenPet")) {
      main.pets.add(chickenPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude CowPet")) {
      main.pets.add(cowPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude OcelotPet")) {
      main.pets.add(ocelotPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude PigPet")) {
      main.pets.add(pigPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SheepPet")) {
      main.pets.add(sheepPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SquidPet")) {
      main.pets.add(SquidPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude MooshroomPet")) {
      main.pets.add(MooshroomPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude AnvilPet")) {
      main.pets.add(AnvilPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude BedPet")) {
      main.pets.add(BedPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude ChestPet")) {
      main.pets.add(ChestPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude CraftingTablePet")) {
      main.pets.add(CraftingTablePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude DoubleChestPet")) {
      main.pets.add(DoubleChestPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude EnchantingTablePet")) {
      main.pets.add(EnchantingTablePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude FurnacePet")) {
      main.pets.add(FurnacePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude JukeboxPet")) {
      // The config key is spelled "JukeboxPet" while the factory is Jukeboxpet(); the two are tied
      // together only by this pair of lines, so renaming either one leaves the other unchanged.
      main.pets.add(Jukeboxpet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude EnderChestPet")) {
      main.pets.add(enderChestPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude CreeperPet")) {
      main.pets.add(CreeperPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude EndermanPet")) {
      main.pets.add(EndermanPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude GhastPet")) {
      main.pets.add(GhastPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude IronGolemPet")) {
      main.pets.add(ironGolemPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude MagmaCubePet")) {
      main.pets.add(magmaCubePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SnowGolemPet")) {
      main.pets.add(snowGolemPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SpiderPet")) {
      main.pets.add(SpiderPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude WitherPet")) {
      main.pets.add(witherPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude BlazePet")) {
      main.pets.add(blazePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude CloudPet")) {
      main.pets.add(CloudPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude PotionPet")) {
      // The "PotionPet" key controls the item whose display name is "Brewing Stand Pet", so a
      // server owner must use the key spelling here, not the name shown in game.
      main.pets.add(PotionPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude LeadPet")) {
      main.pets.add(LeadPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude TorchPet")) {
      main.pets.add(TorchPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SlimePet")) {
      main.pets.add(SlimePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude HousePet")) {
      main.pets.add(HousePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude GravePet")) {
      main.pets.add(GravePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude PixiePet")) {
      main.pets.add(PixiePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude WolfPet")) {
      main.pets.add(WolfPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude PufferfishPet")) {
      main.pets.add(PufferfishPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SpongePet")) {
      main.pets.add(SpongePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude MiningPet")) {
      main.pets.add(MiningPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude ApplePet")) {
      main.pets.add(ApplePet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude CheetahPet")) {
      main.pets.add(CheetahPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude SilverfishPet")) {
      main.pets.add(SilverfishPet());
    }
    // These checks do not follow the order the factories are declared in; QuiverPet is added
    // before LootPet here, and this sequence, not declaration order, is the order in which add is
    // called.
    if (!plugin.getConfig().getBoolean("Pets.Exclude PurpliciousCowPet")) {
      main.pets.add(PurpliciousCowPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude QuiverPet")) {
      main.pets.add(QuiverPet());
    }
    if (!plugin.getConfig().getBoolean("Pets.Exclude LootPet")) {
      main.pets.add(LootPet());
    }
  }
  
  /**
   * Builds a four-entry lore: the effect text is split over two green entries so the bracketed
   * hint sits on the second, then the gray favorite-food line and the gold "Utility" line. Every
   * factory in this class ends its lore with a gray favorite-food entry followed by a one-word
   * category whose color marks the group: gold Utility, dark green Peaceful, red Mob, light purple
   * Legendary, blue Special.
   */
  public ItemStack netherPet()
  {
    // The URL string is passed unchanged to getSkull; the returned head is the item whose meta is
    // customised below.
    ItemStack head = 

      getSkull("http://textures.minecraft.net/texture/b0bfc2577f6e26c6c6f7365c2c4076bccee653124989382ce93bca4fc9e39b");
    // Bukkit hands back a copy of the meta, so the name and lore set below do not reach the item
    // until setItemMeta copies them back at the end.
    ItemMeta headMeta = head.getItemMeta();
    // Concatenating the ChatColor value inserts its color code, so the stored name is the white
    // code followed by the text; a comparison against the bare text "Nether Portal Pet" would not
    // match.
    headMeta.setDisplayName(ChatColor.WHITE + "Nether Portal Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Teleport to the Nether");
    // "Right Click" switches to dark gray and the closing bracket switches back to green, so only
    // the trigger words stand out; every bracketed hint in this class uses the same green, dark
    // gray, green sequence.
    lore.add(ChatColor.GREEN + "(and back) [" + ChatColor.DARK_GRAY + "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Nether Quartz");
    lore.add(ChatColor.GOLD + "Utility");
    // Each list entry becomes its own tooltip line, shown top to bottom in the order it was added.
    headMeta.setLore(lore);
    // Without this call the name and lore would stay on the detached meta copy and the returned
    // head would show neither.
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Peaceful pet whose lore has two passive green entries and no bracketed hint, then the food and
   * dark green category lines.
   */
  public ItemStack chickenPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/1638469a599ceef7207537603248a9ab11ff591fd378bea4735b346a7fae893");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Chicken Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Speed Boost");
    lore.add(ChatColor.GREEN + "Gives You Eggs");
    lore.add(ChatColor.GRAY + "Favorite Food: Seeds");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Same layout as the chicken: two passive green entries, food, and the dark green Peaceful line,
   * four entries in all.
   */
  public ItemStack cowPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/5d6c6eda942f7f5f71c3161c7306f4aed307d82895f9d2b07ab4525718edc5");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Cow Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Removes Negative Potion Effects");
    lore.add(ChatColor.GREEN + "Gives Buckets with Milk");
    lore.add(ChatColor.GRAY + "Favorite Food: Wheat");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Four entries in the Peaceful layout; the favorite food string is shared with the squid.
   */
  public ItemStack ocelotPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/5657cd5c2989ff97570fec4ddcdc6926a68a3393250c1be1f0b114a1db1");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Ocelot Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Night Vision");
    lore.add(ChatColor.GREEN + "Scares Away Creepers");
    lore.add(ChatColor.GRAY + "Favorite Food: Raw Salmon");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The only Peaceful pet with three green effect entries, which gives it five lore lines in
   * total.
   */
  public ItemStack pigPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/621668ef7cb79dd9c22ce3d1f3f4cb6e2559893b6df4a469514e667c16aa4");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Pig Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Bonus Hunger Saturation");
    lore.add(ChatColor.GREEN + "Can Eat Poisoned Foods");
    lore.add(ChatColor.GREEN + "Gives You Porkchops");
    lore.add(ChatColor.GRAY + "Favorite Food: Carrot");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Four-entry Peaceful lore; its favorite food text is the same string the cow uses.
   */
  public ItemStack sheepPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/f31f9ccc6b3e32ecf13b8a11ac29cd33d18c95fc73db8a66c5d657ccb8be70");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Sheep Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Slow Fall");
    lore.add(ChatColor.GREEN + "Gives You Wool");
    lore.add(ChatColor.GRAY + "Favorite Food: Wheat");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three green effect entries, so the lore runs to five lines before the dark green category
   * closes it.
   */
  public ItemStack SquidPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/01433be242366af126da434b8735df1eb5b3cb2cede39145974e9c483607bac");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Squid Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Water Breating");
    lore.add(ChatColor.GREEN + "Underwater Vision");
    lore.add(ChatColor.GREEN + "Underwater Haste");
    lore.add(ChatColor.GRAY + "Favorite Food: Raw Salmon");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The first green entry is written across two source lines, but the concatenation still produces
   * a single lore entry ending in the bracketed hint.
   */
  public ItemStack MooshroomPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/d0bc61b9757a7b83e03cd2507a2157913c2cf016e7c096a4d6cf1fe1b8db");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Mooshroom Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Bonemeal Effect [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Fills Empty Bowls with Mushroom Stew");
    lore.add(ChatColor.GRAY + "Favorite Food: Red Mushroom");
    lore.add(ChatColor.DARK_GREEN + "Peaceful");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Shortest Utility layout: one green hint, food, and category, three entries in all.
   */
  public ItemStack AnvilPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/9b425aa3d94618a87dac9c94f377af6ca4984c07579674fad917f602b7bf235");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Anvil Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Open [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Iron Nugget");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Utility lore like the anvil's, with only the verb, food and texture changed.
   */
  public ItemStack BedPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/6fb290a13df88267ea5f5fcf796b6157ff64ccee5cd39d469724591babeed1f6");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Bed Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Sleep [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Wool");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Shares "Oak Planks" as favorite food with the crafting table and double chest; the three
   * differ in name, texture and hint verb.
   */
  public ItemStack ChestPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/d5c6dc2bbf51c36cfc7714585a6a5683ef2b14d47d8ff714654a893f5da622");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Chest Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Open [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Oak Planks");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Blank source line after the head fetch aside, the steps match the chest's: three entries
   * ending in the gold Utility line.
   */
  public ItemStack CraftingTablePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/ce7d8c242d2e4f8028f930be76f35014b21b5255208b1c04181b2574131b75a");
    
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Crafting Table Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Craft [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Oak Planks");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Same three-entry Utility lore as the single chest; only the display name and texture set them
   * apart.
   */
  public ItemStack DoubleChestPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/ce22391e35a3e5bcee89db312e874fdc9d9e7a6351314b82bda97fbd2be87eb8");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Double Chest Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Open [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Oak Planks");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Utility lore whose single green entry carries the bracketed hint.
   */
  public ItemStack EnchantingTablePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/62672c87eef6818828918dd3ca03856ccb4366e7c9ac2624a942f0db7e96a");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Enchanting Table Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Enchant [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Books");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The effect text is split over two green entries, and only the second carries the bracketed
   * hint, so the first line reads as a plain description.
   */
  public ItemStack FurnacePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/99713e1cdc23fdaf384095c3a3ad64c670d28ae9eef92d10f1ea055a85d90d49");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Furnace Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Smelt First Smeltable Item");
    lore.add(ChatColor.GREEN + "in Hotbar [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Coal");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Two separate green entries carry the same "Right Click" trigger, one to play and one to stop;
   * the lore itself does not say how the two are told apart.
   */
  public ItemStack Jukeboxpet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/a620b82cf11e3c1371cc51eb9e312de72a6a62664494ed2cb7181b1bdfbc9278");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Jukebox Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Play Disc in Inventory [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Stop Playing [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Redstone");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Utility lore; its favorite food string is shared with the enderman and the
   * juggernaut.
   */
  public ItemStack enderChestPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/a6cc486c2be1cb9dfcb2e53dd9a3e9a883bfadb27cb956f1896d602b4067");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "EnderChest Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Open [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Obsidian");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * First pet in the red Mob group: one bracketed hint, one passive green entry, then food and
   * category.
   */
  public ItemStack CreeperPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/f4254838c33ea227ffca223dddaabfe0b0215f70da649e944477f44370ca6952");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Creeper Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Explode [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Immune to Explosions");
    lore.add(ChatColor.GRAY + "Favorite Food: Gunpowder");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * One active hint followed by one passive green entry, then the gray food and red Mob lines.
   */
  public ItemStack EndermanPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/7a59bb0a7a32965b3d90d8eafa899d1835f424509eadd4e6b709ada50b9cf");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Enderman Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Teleport [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Auto-Teleport When Health Is Low");
    lore.add(ChatColor.GRAY + "Favorite Food: Obsidian");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Mob lore with a single bracketed hint.
   */
  public ItemStack GhastPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/8b6a72138d69fbbd2fea3fa251cabd87152e4f1c97e5f986bf685571db3cc0");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Ghast Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Shoot Fireball [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Blaze Powder");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Display name is written "IronGolem Pet" with no space, unlike "Snow Golem Pet" below; name
   * comparisons must use the exact string.
   */
  public ItemStack ironGolemPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/89091d79ea0f59ef7ef94d7bba6e5f17f2f7d4572c44f90f76c4819a714");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "IronGolem Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Temporary Shield [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Iron Ingot");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Only a passive green entry before food and category, three entries in all.
   */
  public ItemStack magmaCubePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/38957d5023c937c4c41aa2412d43410bda23cf79a9f6ab36b76fef2d7c429");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "MagmaCube Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Fire Resistance");
    lore.add(ChatColor.GRAY + "Favorite Food: Nether Quartz");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Two passive green entries and no hint, then the red Mob line.
   */
  public ItemStack snowGolemPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/8e8d206f61e6de8a79d0cb0bcd98aced464cbfefc921b4160a25282163112a");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Snow Golem Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Knockback");
    lore.add(ChatColor.GREEN + "Gives You Snowballs");
    lore.add(ChatColor.GRAY + "Favorite Food: Pumpkin");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Four-entry Mob lore with two passive green entries.
   */
  public ItemStack SpiderPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/41645dfd77d09923107b3496e94eeb5c30329f97efc96ed76e226e98224");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Spider Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Jump Boost");
    lore.add(ChatColor.GREEN + "Gives You String");
    lore.add(ChatColor.GRAY + "Favorite Food: Rotten Flesh");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * First light purple Legendary pet; "25%" is literal lore text and no value is computed from it
   * here.
   */
  public ItemStack witherPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/cdf74e323ed41436965f5c57ddf2815d5332fe999e68fbb9d6cf5c8bd4139f");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Wither Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Lifesteal 25%");
    lore.add(ChatColor.GREEN + "Immune to Wither Effect");
    lore.add(ChatColor.GRAY + "Favorite Food: Soul Sand");
    lore.add(ChatColor.LIGHT_PURPLE + "Legendary");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Tagged red Mob even though it is checked in heads() between the Legendary wither and cloud
   * pets; the category comes only from the last lore line set here.
   */
  public ItemStack blazePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/b78ef2e4cf2c41a2d14bfde9caff10219f5b1bf5b35a49eb51c6467882cb5f0");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Blaze Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Strength Boost");
    lore.add(ChatColor.GREEN + "Fire Damage On Attack");
    lore.add(ChatColor.GRAY + "Favorite Food: Nether Quartz");
    lore.add(ChatColor.RED + "Mob");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Legendary lore mixing one passive green entry with one bracketed hint.
   */
  public ItemStack CloudPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/466b10bf6ee2cd7e3ac96d9749ea616aa9c73030bdcaeffaed249e55c84994ac");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Cloud Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Flight");
    lore.add(ChatColor.GREEN + "Lightning Strike [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Nether Quartz");
    lore.add(ChatColor.LIGHT_PURPLE + "Legendary");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The method and config key say "Potion" while the display name says "Brewing Stand Pet"; only
   * the display name is visible on the item.
   */
  public ItemStack PotionPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/26e8858c644d9accdd6bd0e6b699575145c99f6c46672866f8b29a1d69c40fc");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Brewing Stand Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Random Potion [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Nether Wart");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Utility lore whose hint names the trigger only.
   */
  public ItemStack LeadPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/11f7c6d95aeeb3a8658e9a9130f05bd029e9a67819f988cf82af1bde758197ee");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Lead Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Leash Mob [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: String");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Two hints with different triggers: plain "Right Click" and "Shift + Right Click", each on its
   * own green entry.
   */
  public ItemStack TorchPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/858f7951a00baea25a15b3b20f2c8d6ee06e0ae54f6f9aa4810ac0b88d698c71");
    
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Torch Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Place Torch [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Set Fire [" + ChatColor.DARK_GRAY + 
      "Shift + Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Coal");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Legendary pet with two passive green entries and no bracketed hint.
   */
  public ItemStack SlimePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/895aeec6b842ada8669f846d65bc49762597824ab944f22f45bf3bbb941abe6c");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Slime Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Saves You from Certain Death");
    lore.add(ChatColor.GREEN + "Gives You Slimeballs");
    lore.add(ChatColor.GRAY + "Favorite Food: Golden Apple");
    lore.add(ChatColor.LIGHT_PURPLE + "Legendary");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Same two-trigger pattern as the torch, plain right click and "Shift + Right Click", followed
   * by food and the gold Utility line.
   */
  public ItemStack HousePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/cf7cdeefc6d37fecab676c584bf620832aaac85375e9fcbff27372492d69f");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "House Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Teleport Home [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Set Home Point [" + ChatColor.DARK_GRAY + 
      "Shift + Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Ender Pearl");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * First blue Special pet; three entries, with only a passive green line before food and
   * category.
   */
  public ItemStack GravePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/b7cab56c82cb81bdb9979a464bc9d3ba3e6722ba122cf6c52873010a2b59aefe");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Grave Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Restores Inventory After Death");
    lore.add(ChatColor.GRAY + "Favorite Food: Bone");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Special lore with a single passive effect line.
   */
  public ItemStack PixiePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/31d568e16be6c79d674f97ac1e949f8a8f03e3837b6f0b56a539bfc337f1ebd");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Pixie Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Double XP");
    lore.add(ChatColor.GRAY + "Favorite Food: Gold Nugget");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three-entry Special lore; its favorite food string is shared with the grave pet.
   */
  public ItemStack WolfPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/6f6aeed32e82f2ab6392fda64dd7ac118a13a45fe41d41a6729cc22d79550");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Wolf Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Summon/Dismiss Wolf [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Bone");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Legendary lore with one passive green entry followed by one bracketed hint.
   */
  public ItemStack PufferfishPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/a9559388993fe782f67bd58d98c4df56bcd430edcb2f66ef5777a73c27de3");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Pufferfish Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Poison on Attack");
    lore.add(ChatColor.GREEN + "Venom Blast [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Glowstone Dust");
    lore.add(ChatColor.LIGHT_PURPLE + "Legendary");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Longest lore in the class: four green entries, two of them with "Sneak" triggers, plus food
   * and category, six lines in all.
   */
  public ItemStack SpongePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/5bd0cf874896c49380302dbca05a653da29938ebcf4e5e04073f5c9962ad3e");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Sponge Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Place Water [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Absorb Water [" + ChatColor.DARK_GRAY + 
      "Sneak + Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Walk on Water");
    lore.add(ChatColor.GREEN + "Sink on Water [" + ChatColor.DARK_GRAY + 
      "Sneak" + ChatColor.GREEN + "]");
    // The blank source line after this entry adds nothing; the category line still follows food
    // directly in the list.
    lore.add(ChatColor.GRAY + "Favorite Food: Lily Pad");
    
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The bracketed trigger is a lore entry of its own, holding only the bracket and "Sneak + Break
   * Block", placed under the effect name.
   */
  public ItemStack MiningPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/11ed9abf51fe4ea84cfcb27297f1bc54cd382edf85e7bd6e75ecca2b806611");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Mining Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Vien Mineing");
    lore.add(ChatColor.GREEN + "[" + ChatColor.DARK_GRAY + 
      "Sneak + Break Block" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Coal");
    lore.add(ChatColor.GOLD + "Utility");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Two hints, plain "Right Click" and "Sneak + Right Click", then food and the blue Special line.
   */
  public ItemStack ApplePet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/cbb311f3ba1c07c3d1147cd210d81fe11fd8ae9e3db212a0fa748946c3633");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Apple Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Spam Toss [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "Piledriver [" + ChatColor.DARK_GRAY + 
      "Sneak + Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Gold Ingot");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * One passive green entry, then a bracketed hint, then food and category.
   */
  public ItemStack CheetahPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/1553f8856dd46de7e05d46f5fc2fb58eafba6829b11b160a1545622e89caaa33");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Cheetah Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Haste");
    lore.add(ChatColor.GREEN + "Super Speed Boost [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Raw Beef");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Same passive-then-hint order as the cheetah, four entries in all.
   */
  public ItemStack SilverfishPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/da91dab8391af5fda54acd2c0b18fbd819b865e1a8f1d623813fa761e924540");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Silverfish Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Immune to Suffocation");
    lore.add(ChatColor.GREEN + "Walk through Wall [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Cobblestone");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The two green entries form one sentence split across lines, with no bracketed hint.
   */
  public ItemStack LootPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/396ce13ff6155fdf3235d8d22174c5de4bf5512f1adeda1afa3fc28180f3f7");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Loot Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Bonus Drops from Mobs");
    lore.add(ChatColor.GREEN + "and Mining");
    lore.add(ChatColor.GRAY + "Favorite Food: Gold Nugget");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Two passive green entries, then food and the blue Special line.
   */
  public ItemStack PurpliciousCowPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/3e1fc63d303eb5f366aecae6d250d4e2d779a9f5ef8deaff5b3bc95307ff9");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Purplicious Cow Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Health Regeneration");
    lore.add(ChatColor.GREEN + "Gives Buckets with Lava");
    lore.add(ChatColor.GRAY + "Favorite Food: Diamond");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * "(30 Seconds)" is literal lore text in front of the hint; no timer is set here.
   */
  public ItemStack QuiverPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/35b116dc769d6d5726f12a24f3f186f839427321e82f4138775a4c40367a49");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Quiver Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Infinite Arrows");
    lore.add(ChatColor.GREEN + "Insta-Shot (30 Seconds) [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GRAY + "Favorite Food: Feather");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Three green entries where the last holds only the cooldown text, so the lore runs to five
   * lines.
   */
  public ItemStack IlluminatiPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/daf32c64b138937fcd6c303d4afa85dd9ad6d81e443522741f3bde7674b6b928");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Illuminati Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Spawn Random Item [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "True Invisibility (1 Minute) [" + ChatColor.DARK_GRAY + 
      "Sneak + Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + "(2 minute cooldown)");
    lore.add(ChatColor.GRAY + "Favorite Food: Emerald");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * The second green entry starts with a space, so in the tooltip it sits one character further in
   * than the lines around it.
   */
  public ItemStack JuggernautPet()
  {
    ItemStack head = 
    
      getSkull("http://textures.minecraft.net/texture/6f0814eaad628fb5b58477f7acbfa60133d3cff7a897320662419379e668b703");
    ItemMeta headMeta = head.getItemMeta();
    headMeta.setDisplayName(ChatColor.WHITE + "Juggernaut Pet");
    List<String> lore = new ArrayList();
    lore.add(ChatColor.GREEN + "Invulnerability (1 minute) [" + ChatColor.DARK_GRAY + 
      "Right Click" + ChatColor.GREEN + "]");
    lore.add(ChatColor.GREEN + " Weakens Enemies");
    lore.add(ChatColor.GREEN + "(2 minute cooldown)");
    lore.add(ChatColor.GRAY + "Favorite Food: Obsidian");
    lore.add(ChatColor.BLUE + "Special");
    headMeta.setLore(lore);
    head.setItemMeta(headMeta);
    
    return head;
  }
  
  /**
   * Hands the texture URL to a new Skull114 built with the plugin and returns whatever item it
   * produces.
   */
  public ItemStack getSkull(String url)
  {
    // Each factory above calls this once, so a single heads() run constructs one Skull114 for
    // every pet it includes, all given the same plugin.
    return new Skull114(this.plugin).getSkull(url);
  }
}
