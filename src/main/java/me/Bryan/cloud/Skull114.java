/*
 * Builds a player head that carries a skin from the given url and two plugin-keyed strings: a new
 * random UUID and the plugin version.
 */
package me.Bryan.cloud;

import com.cryptomorin.xseries.SkullUtils;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataType;

public class Skull114 {
    private main main;

    public Skull114(main pl) {
        main = pl;
    }

    public ItemStack getSkull(String url) {
        ItemStack itemstack = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta skullmeta = (SkullMeta)itemstack.getItemMeta();
        NamespacedKey uuidKey = new NamespacedKey(main.getInstance(), "UUID");
        // Each call stores a new random UUID, so two heads made from the same url still carry
        // different tags.
        skullmeta.getPersistentDataContainer().set(uuidKey, PersistentDataType.STRING, java.util.UUID.randomUUID().toString());
        NamespacedKey versionKey = new NamespacedKey(main.getInstance(), "Version");
        skullmeta.getPersistentDataContainer().set(versionKey, PersistentDataType.STRING, main.getVersion());
        // applySkin receives the meta after both tags have already been set on it.
        SkullMeta skinnedMeta = SkullUtils.applySkin(skullmeta, url);
        itemstack.setItemMeta(skinnedMeta);
        itemstack.setItemMeta(skullmeta);
        return itemstack;
    }
}
