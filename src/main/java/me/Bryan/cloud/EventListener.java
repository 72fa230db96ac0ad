/*
 * Listens for players joining and leaving. On quit it removes the player's UUID from
 * FeedingSystem's two shared maps. On join it may tell a player who holds the notify permission
 * that an update exists.
 */
package me.Bryan.cloud;

import java.io.File;

import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventListener implements Listener {
    
    private main main;
    
    public EventListener(main plugin) {
	   main = plugin;	
    }

    /**
     * Clears the player's entries from both feeding maps, so they do not stay behind after the
     * player leaves.
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event)
    {
        Player player = event.getPlayer();
        // Both maps are keyed by UUID, so the player is looked up with getUniqueId.
        if (FeedingSystem.TwiceADayPlayer.containsKey(player.getUniqueId())){
            FeedingSystem.TwiceADayPlayer.remove(player.getUniqueId());
        }
        if (FeedingSystem.OnceADayPlayer.containsKey(player.getUniqueId())){
            FeedingSystem.OnceADayPlayer.remove(player.getUniqueId());
        }
    }

    /**
     * Reads config.yml straight from disk on every join instead of using the loaded config, so
     * edits to the file take effect without a reload. A player without cloudpets.notify, or a file
     * without the key, ends the check early.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {

        if(!e.getPlayer().hasPermission("cloudpets.notify")){
            return;
        }

        File f = new File(main.getDataFolder(), "config.yml");

        FileConfiguration fc = YamlConfiguration.loadConfiguration(f);

        if(!fc.contains("Game Config.Show Update Message")){
            return;
        }

        if(fc.getBoolean("Game Config.Show Update Message")){
            SpigotUpdater updater = new SpigotUpdater(main, 67028);
            // Any exception from the check is swallowed, so a failed lookup simply sends no
            // message.
            try {
                if (updater.checkForUpdates()) {
                    e.getPlayer().sendMessage(ChatColor.AQUA + "[CloudPets] " + ChatColor.DARK_AQUA + "An update was found! New version: " + updater.getLatestVersion() + " download: " + ChatColor.AQUA + updater.getResourceURL());
                }
            } catch (Exception ignored) { }
        }

    }
}
