/*
 * Defines an abstract pet whose subclasses supply a description and an optional shaped recipe,
 * while static lists shared by all instances hold every registered pet, its head item and its
 * recipe. A pet is recognised on an item by a string stored in the persistent data container of a
 * player-head item under the plugin's "PetName" key, holding the pet name with spaces removed. The
 * lookup helpers read that stored string and compare it with a pet name, mostly ignoring case.
 * registerPet adds the pet to the shared lists, creates its per-pet YAML file if absent, and then
 * registers its recipe unless it is disabled.
 */
package me.Bryan.cloud.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.Bryan.cloud.CloudPets;
import me.Bryan.cloud.Skull114;
import me.Bryan.cloud.enums.Dungeons;
import me.Bryan.cloud.enums.FeedingTime;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public abstract class Pet {

    protected String name;
    protected Material food;
    protected Sound s;
    protected Material itemToGive;
    protected String texture;
    protected FeedingTime ft;
    /**
     * Needed for building the "PetName" key, locating the data folder and reading the plugin-wide
     * recipe switch.
     */
    private final CloudPets plugin;
    protected List<Dungeons> validDungeons;
    /**
     * These static lists are filled only through registerPet; allPetsHeads leaves out pets whose
     * file sets the exclude flag.
     */
    public static ArrayList<Recipe> petRecipes = new ArrayList<>();
    public static ArrayList<Pet> allPets = new ArrayList<>();
    public static ArrayList<ItemStack> allPetsHeads = new ArrayList<>();
    protected FeedingSystem FeedingSystem;


    public Pet(CloudPets plugin, String name, Material food, Sound s, Material itemToGive, String texture, FeedingTime ft, List<Dungeons> validDungeons) {
        this.name = name;
        this.food = food;
        this.s = s;
        this.validDungeons = validDungeons;
        this.itemToGive = itemToGive;
        this.texture = texture;
        this.ft = ft;
        this.plugin = plugin;
        FeedingSystem = new FeedingSystem(plugin);
    }
    public Sound getSound(){return s;}


    public abstract List<String> getDiscription();
    public abstract ShapedRecipe recipe();
    public Material getFood(){return food;}
    public List<Dungeons> getvalidDungeons(){return validDungeons;}
    public String getName(){return name;}
    public Material getGivedItem(){return itemToGive;}
    public String getTexture(){return texture;}
    public FeedingTime getFeedingTime(){return ft;}

    /**
     * Builds the head through getSkull, then tags it; a pet named "Fire Cat" is stored as
     * "FireCat" and shown as "Fire Cat" in white.
     */
    public ItemStack createHead(String url, String name, List<String> lore) {
        ItemStack Nether = getSkull(url);
        SkullMeta PetMeta = (SkullMeta) Nether.getItemMeta();
        NamespacedKey key = new NamespacedKey(plugin, "PetName");
        // The pet name is stored without spaces so it can be matched later
        PetMeta.getPersistentDataContainer().set(key, PersistentDataType.STRING, name.replace(" ", ""));
        PetMeta.setDisplayName(ChatColor.WHITE + name);
        PetMeta.setLore(lore);
        Nether.setItemMeta(PetMeta);
        return Nether;
    }

    /**
     * isEmpty rejects anything that is not a player head before the tag is read; the given name
     * loses spaces and colour codes and is then compared ignoring case.
     */
    public boolean isItLocalPet(ItemStack itemInHand, String name) {
        if (isEmpty(itemInHand)) return false;
        String PDCname = getContianerName(itemInHand);

        if (PDCname != null && PDCname.equalsIgnoreCase(ChatColor.stripColor(name.replace(" ", "")))) {
            return true;
        }
        return false;

    }

/**
 * Static form of isItLocalPet that takes the plugin explicitly; it returns false for null, air,
 * non-skull items and heads without the tag.
 */
public static boolean isItRemotePet(ItemStack itemInHand, String name, CloudPets plugin){
    if (itemInHand != null && itemInHand.getType() != Material.AIR) {
        if (!(itemInHand.getItemMeta() instanceof SkullMeta))return false;

            NamespacedKey key = new NamespacedKey(plugin, "PetName");

            PersistentDataContainer container = itemInHand.getItemMeta().getPersistentDataContainer();

            if (container.has(key, PersistentDataType.STRING)) {

                String test = container.get(key, PersistentDataType.STRING);
                if (test.equalsIgnoreCase(ChatColor.stripColor(name.replace(" ", "")))) {
                    return true;
                }
                return false;

            }
            return false;

    }
    return false;
}

    /**
     * Unlike getPet, this match is case-sensitive and expects the caller's name to contain no
     * spaces; it returns the first match or null.
     */
    public static Pet getPetFromName(String name, CloudPets plugin){
        for (Pet Pets: getAllPets(plugin)){
            if (Pets.getName().replace(" ", "").equals(name)){
                return Pets;
            }
        }
        return null;
    }

    /**
     * Resolves an item to a registered pet by comparing the stored tag with each pet name stripped
     * of spaces, ignoring case; any failed step returns null.
     */
    public static Pet getPet(ItemStack item, CloudPets plugin){
        if (item != null && item.getType() != Material.AIR) {
            if (!(item.getItemMeta() instanceof SkullMeta))return null;

                NamespacedKey key = new NamespacedKey(plugin, "PetName");

                PersistentDataContainer container = item.getItemMeta().getPersistentDataContainer();

                if (container.has(key, PersistentDataType.STRING)) {

                    String test = container.get(key, PersistentDataType.STRING);
                    for (Pet p: getAllPets(plugin)){
                        if (p.getName().replace(" ", "").equalsIgnoreCase((test))){
                            return p;
                        }
                    }
                    return null;

                }
                return null;

        }
        return null;
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes the registry.
     */
    public static ArrayList<Pet> getAllPets(CloudPets plugin){return allPets;}

    /**
     * Slots 0 to 8 are the hotbar; the first tagged head whose tag matches the name without spaces
     * is returned, and colour codes are not stripped here.
     */
    public ItemStack isInHotBar(Player player, String name) {

        for (int i = 0; i < 9; i++) {
            ItemStack item = player.getInventory().getItem(i);
            if (!isEmpty(item)) {
                String PDCname = getContianerName(item);
                if (PDCname != null && PDCname.equalsIgnoreCase(name.replace(" ", ""))) {
                    return item;
                }
            }
        }

        return null;

    }

    /**
     * Same search over slots 0 to 35, covering the hotbar and main inventory, but matched against
     * this pet's own name.
     */
    public ItemStack deathCheck(Player player) {

        for (int i = 0; i < 36; i++) {
            ItemStack item = player.getInventory().getItem(i);
            if (!isEmpty(item)) {
                String PDCname = getContianerName(item);
                if (PDCname != null && PDCname.equalsIgnoreCase(name.replace(" ", ""))) {
                    return item;
                }
            }
        }

        return null;

    }

    /**
     * Reads the item meta without a null check; the callers here first pass the item through
     * isEmpty, which guarantees a SkullMeta.
     */
    public String getContianerName(ItemStack item){
        NamespacedKey key = new NamespacedKey(plugin, "PetName");

        PersistentDataContainer container = item.getItemMeta().getPersistentDataContainer();

        if (container.has(key, PersistentDataType.STRING)) {
            return container.get(key, PersistentDataType.STRING);
        }
        return null;
    }


    /**
     * "Empty" here means the item cannot be a pet: null, air, or any item whose meta is not a
     * player-head meta.
     */
    public boolean isEmpty(ItemStack item){
        if (item != null && item.getType() != Material.AIR) {
            if (!(item.getItemMeta() instanceof SkullMeta))return true;
            return false;
        }
        return true;
    }

    public ItemStack getSkull(String url) {

            Skull114 skullMaker = new Skull114(plugin);
            ItemStack Skull = skullMaker.getSkull(url);
            return Skull;
}

    public void registerPet(String name, ItemStack head, Pet pet) {

        File customFile;
        // Per-pet settings live in the plugin data folder under pets/<name>.yml.
        customFile = new File(plugin.getDataFolder() + File.separator + "pets", name + ".yml");
        FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customFile);
        // getBoolean yields false for a missing key or file, so a pet is included unless its file
        // explicitly excludes it.
        if (!(customConfig.getBoolean("Pets.Exclude " + name ))) {
            allPetsHeads.add(head);
        }

        allPets.add(pet);
        // The config is generated only after the exclude check, so on a first run that check reads
        // an empty configuration and includes the head.
        generateConfig(name);
        registerRecipe();
            }

            public ItemStack getItem(Pet pet){

        return createHead(pet.getTexture(), pet.getName(), pet.getDiscription());
            }

    /**
     * Writes defaults only when the file does not exist, so edited settings are never overwritten;
     * a failed save only prints the stack trace.
     */
    public void generateConfig(String name) {
        File customFile;

        customFile = new File(plugin.getDataFolder() + File.separator + "pets", name + ".yml");
        FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customFile);
        if (!customFile.exists()) {

            customConfig.set("Pets.Exclude "  + name, false);
            customConfig.set("Recipe.Disable " + name + " Recipe", false);
            try {
                customConfig.save(customFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Skips registration when the subclass returns no recipe, when recipes are disabled
     * plugin-wide, or when this pet's file disables it; the file is found through the name field.
     */
    public void registerRecipe() {
        if (recipe() != null){
            if (plugin.recipiesDisabled){return;}
            File customFile;
            customFile = new File(plugin.getDataFolder() + File.separator + "pets", name + ".yml");
            FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customFile);
            if (customConfig.getBoolean("Recipe.Disable " + name + " Recipe")) {
                return;
            }
            Bukkit.broadcastMessage("1");
            // The recipe is added both to the server and to the shared petRecipes list.
            Bukkit.getServer().addRecipe(recipe());
            petRecipes.add(recipe());
            return;
        }
        return;

    }

}
