/*
 * Builds one YAML file path per pet UUID, in a Pets folder under the plugin's data folder with a
 * subfolder named after the plugin version. The plugin and its description are static and set by
 * the constructor, which must run before either method.
 */
package me.Bryan.cloud.util;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;

public class PetUpdater implements Listener {
    private static main main;

    public PetUpdater(main main) {
       PetUpdater.main = main;
       // Set here: the plugin is only known once an instance is created
       pdf = main.getDescription();
      }

	  Heads h = new Heads(main);
      static PluginDescriptionFile pdf;



public static void saveUUID(UUID uuid){
      File customFile = new File(main.getDataFolder() + File.separator + "Pets" + File.separator + pdf.getVersion(), uuid + ".yml");
      YamlConfiguration.loadConfiguration(customFile);
	}
/**
 * Loads the file for this UUID and saves it back to the same path; a failed save throws
 * IOException.
 */
public void getUUID(UUID uuid) throws IOException{
  File customFile = new File(main.getDataFolder() + File.separator + "Pets" + File.separator + pdf.getVersion(), uuid + ".yml");
  FileConfiguration customConfig = YamlConfiguration.loadConfiguration(customFile);
  customConfig.save(customFile);
 }
}
