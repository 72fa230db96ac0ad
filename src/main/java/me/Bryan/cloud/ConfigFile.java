/*
 * Writes the plugin's default settings the first time it runs. configSetup is the entry point: it
 * points main's config fields at a new empty YamlConfiguration and at config.yml in the data
 * folder. Only when that file does not yet exist does it call Config, which fills three sections
 * through main.getConfig(), and then it saves. An existing config.yml is left as it is, so values
 * changed there survive restarts, and keys added here never reach it.
 */
package me.Bryan.cloud;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile {

    /**
     * Plugin instance whose config, configFile, getConfig and saveConfig this class works through;
     * the constructor sets it once.
     */
    private main main;

    public ConfigFile(main pl) {
        main = pl;
    }

    /**
     * Must run before anything reads main.config or main.configFile, because it assigns both.
     * Example: on a first start with an empty data folder, exists() is false, so every default
     * below is set and saveConfig writes them out; on a later start the file exists and nothing is
     * set or written.
     */
    public void configSetup() {

        main.config = new YamlConfiguration();
        main.configFile = new File(main.getDataFolder(), "config.yml");

        if (!main.configFile.exists()) {
            Config();

            main.saveConfig();
        }
    }

    /**
     * Sets the Pets section first, then Game Config, then Recipe. Each setter only calls set on
     * main.getConfig() and none of them saves, so they can run in any order, but nothing reaches
     * disk until saveConfig is called.
     */
    public void Config() {
        petConfig();
        gameConfig();
        recipeConfig();
    }

    /**
     * Sets a default of false for each per-pet recipe switch. A dot in a path makes a nested
     * section, so each flag becomes a key such as "Disable NetherPet Recipe" under Recipe. Setting
     * a path that already holds a value replaces that value.
     */
    public void recipeConfig() {
        main.getConfig().set("Recipe.Disable NetherPet Recipe", false);
        main.getConfig().set("Recipe.Disable ChickenPet Recipe", false);
        main.getConfig().set("Recipe.Disable CowPet Recipe", false);
        main.getConfig().set("Recipe.Disable OcelotPet Recipe", false);
        main.getConfig().set("Recipe.Disable PigPet Recipe", false);
        main.getConfig().set("Recipe.Disable SheepPet Recipe", false);
        main.getConfig().set("Recipe.Disable SquidPet Recipe", false);
        main.getConfig().set("Recipe.Disable EnderChestPet Recipe", false);
        main.getConfig().set("Recipe.Disable CraftingTablePet Recipe", false);
        main.getConfig().set("Recipe.Disable EnchantingTablePet Recipe", false);
        main.getConfig().set("Recipe.Disable AnvilPet Recipe", false);
        main.getConfig().set("Recipe.Disable ChestPet Recipe", false);
        main.getConfig().set("Recipe.Disable BedPet Recipe", false);
        main.getConfig().set("Recipe.Disable DoubleChestPet Recipe", false);
        main.getConfig().set("Recipe.Disable CreeperPet Recipe", false);
        main.getConfig().set("Recipe.Disable GhastPet Recipe", false);
        main.getConfig().set("Recipe.Disable IronGolemPet Recipe", false);
        main.getConfig().set("Recipe.Disable MagmaCubePet Recipe", false);
        main.getConfig().set("Recipe.Disable MooshroomPet Recipe", false);
        main.getConfig().set("Recipe.Disable SnowGolemPet Recipe", false);
        main.getConfig().set("Recipe.Disable SpiderPet Recipe", false);
        main.getConfig().set("Recipe.Disable PotionPet Recipe", false);
        main.getConfig().set("Recipe.Disable BedPet Recipe", false);
        main.getConfig().set("Recipe.Disable FurnacePet Recipe", false);
        main.getConfig().set("Recipe.Disable JukeboxPet Recipe", false);
        main.getConfig().set("Recipe.Disable EndermanPet Recipe", false);
        main.getConfig().set("Recipe.Disable WitherPet Recipe", false);
        main.getConfig().set("Recipe.Disable BlazePet Recipe", false);
        main.getConfig().set("Recipe.Disable LeadPet Recipe", false);
        main.getConfig().set("Recipe.Disable TorchPet Recipe", false);
        main.getConfig().set("Recipe.Disable HousePet Recipe", false);
        main.getConfig().set("Recipe.Disable GravePet Recipe", false);
        main.getConfig().set("Recipe.Disable PixiePet Recipe", false);
        main.getConfig().set("Recipe.Disable WolfPet Recipe", false);
        main.getConfig().set("Recipe.Disable SpongePet Recipe", false);
    }

    /**
     * Global switches under Game Config. Show Update Message defaults to true, and it is the key
     * EventListener reads when a permitted player joins.
     */
    public void gameConfig() {
        // The range 1-4 appears only in the key's text; nothing here checks the value, which
        // starts at 1.
        main.getConfig().set("Game Config.Cloud Fly Speed (1-4)", 1);
        main.getConfig().set("Game Config.Disable Cloud Spawns", false);
        main.getConfig().set("Game Config.Disable All Pet Crafting", false);
        main.getConfig().set("Game Config.Disable Cloud Lightning", false);
        main.getConfig().set("Game Config.Disable Creeper Explosion", false);
        main.getConfig().set("Game Config.Pet Give Items", false);
        main.getConfig().set("Game Config.Show Update Message", true);
    }

    /**
     * Per-pet exclusion flags under Pets; all of them default to false except OcelotPet.
     */
    public void petConfig() {
        main.getConfig().set("Pets.Exclude NetherPet", false);
        main.getConfig().set("Pets.Exclude ChickenPet", false);
        main.getConfig().set("Pets.Exclude CowPet", false);
        // The only pet that is excluded by default.
        main.getConfig().set("Pets.Exclude OcelotPet", true);
        main.getConfig().set("Pets.Exclude PigPet", false);
        main.getConfig().set("Pets.Exclude SheepPet", false);
        main.getConfig().set("Pets.Exclude SquidPet", false);
        main.getConfig().set("Pets.Exclude EnderChestPet", false);
        main.getConfig().set("Pets.Exclude CraftingTablePet", false);
        main.getConfig().set("Pets.Exclude EnchantingTablePet", false);
        main.getConfig().set("Pets.Exclude AnvilPet", false);
        main.getConfig().set("Pets.Exclude ChestPet", false);
        main.getConfig().set("Pets.Exclude DoubleChestPet", false);
        main.getConfig().set("Pets.Exclude CreeperPet", false);
        main.getConfig().set("Pets.Exclude GhastPet", false);
        main.getConfig().set("Pets.Exclude IronGolemPet", false);
        main.getConfig().set("Pets.Exclude MagmaCubePet", false);
        main.getConfig().set("Pets.Exclude MooshroomPet", false);
        main.getConfig().set("Pets.Exclude SnowGolemPet", false);
        main.getConfig().set("Pets.Exclude SpiderPet", false);
        main.getConfig().set("Pets.Exclude CloudPet", false);
        main.getConfig().set("Pets.Exclude PotionPet", false);
        main.getConfig().set("Pets.Exclude BedPet", false);
        main.getConfig().set("Pets.Exclude FurnacePet", false);
        main.getConfig().set("Pets.Exclude JukeboxPet", false);
        main.getConfig().set("Pets.Exclude EndermanPet", false);
        main.getConfig().set("Pets.Exclude WitherPet", false);
        main.getConfig().set("Pets.Exclude BlazePet", false);
        main.getConfig().set("Pets.Exclude CloudPet", false);
        main.getConfig().set("Pets.Exclude PotionPet", false);
        main.getConfig().set("Pets.Exclude LeadPet", false);
        main.getConfig().set("Pets.Exclude TorchPet", false);
        main.getConfig().set("Pets.Exclude SlimePet", false);
        main.getConfig().set("Pets.Exclude HousePet", false);
        main.getConfig().set("Pets.Exclude GravePet", false);
        main.getConfig().set("Pets.Exclude PixiePet", false);
        main.getConfig().set("Pets.Exclude WolfPet", false);
        main.getConfig().set("Pets.Exclude PufferfishPet", false);
        main.getConfig().set("Pets.Exclude SpongePet", false);
        main.getConfig().set("Pets.Exclude MiningPet", false);
        main.getConfig().set("Pets.Exclude ApplePet", false);
        main.getConfig().set("Pets.Exclude CheetahPet", false);
        main.getConfig().set("Pets.Exclude SilverfishPet", false);
        main.getConfig().set("Pets.Exclude PurpliciousCowPet", false);
        main.getConfig().set("Pets.Exclude QuiverPet", false);
        main.getConfig().set("Pets.Exclude LootPet", false);
    }

}
