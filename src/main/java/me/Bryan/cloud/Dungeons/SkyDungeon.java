/*
 * Lays a flat white wool platform at y 150 and puts a loot chest on it, using chunk-relative
 * coordinates. Build draws the platform row by row through the static counter i, then calls
 * ChestLoot. ChestLoot fills the chest with the same per-slot rolls over RandomItems.randomItems
 * and the same pet rule used by the sea cave.
 */
package me.Bryan.cloud.Dungeons;

import java.util.Random;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SkyDungeon {

    private main plugin;
    public SkyDungeon(main plugin){
        this.plugin = plugin;
    }
    Heads h = new Heads(plugin);
    RandomItems RI = new RandomItems(plugin);
    /**
     * Static, so one counter is shared by every SkyDungeon instance; each loop in Build resets it
     * before use.
     */
    static int i = 0;

    /**
     * The platform is an L shape. Rows z 6 and 7 span x 4 to 6, rows z 8 to 10 span x 4 to 9, and
     * rows z 11 to 13 span x 7 to 9.
     */
    public void Build(Chunk chunk, Random random) {
        i = 4;
        while (i < 7) {
            chunk.getBlock(i, 150, 6).setType(Material.WHITE_WOOL);
            i++;
        }
        
        //y is always 150
        i = 4;
        while (i < 7) {
            chunk.getBlock(i, 150, 7).setType(Material.WHITE_WOOL);
            i++;
        }
    
        i = 4;
        while (i < 10) {
            chunk.getBlock(i, 150, 8).setType(Material.WHITE_WOOL);
            i++;
        }
        
        i = 4;
        while (i < 10) {
            chunk.getBlock(i, 150, 9).setType(Material.WHITE_WOOL);
            i++;
        }
        
        i = 4;
        while (i < 10) {
            chunk.getBlock(i, 150, 10).setType(Material.WHITE_WOOL);
            i++;
        }
        
        i = 7;
        while (i < 10) {
            chunk.getBlock(i, 150, 11).setType(Material.WHITE_WOOL);
            i++;
        }
        
        i = 7;
        while (i < 10) {
            chunk.getBlock(i, 150, 12).setType(Material.WHITE_WOOL);
            i++;
        }
        i = 7;
        while (i < 10) {
            chunk.getBlock(i, 150, 13).setType(Material.WHITE_WOOL);
            i++;
        }
        ChestLoot(chunk, random);
    
    }
    /**
     * Same roll scheme as the other dungeons: slots 0 to 26 each roll one in pool-size per item,
     * slot 13 is skipped, and a slime pet leaves it empty.
     */
    public void ChestLoot(Chunk chunk, Random random){
        // The chest sits one block above the wool at (8, 150, 12), inside the x 7 to 9 strip of
        // row z 12.
        Block b = chunk.getBlock(8, 151, 12);
         b.setType(Material.CHEST);
        Chest chest = (Chest) b.getState();
        Inventory inv = chest.getInventory();
        // This local i hides the static field, so the slot loop here leaves Build's counter
        // untouched.
        int i = 0;
        int odds;
            //randomitems called from other class
        // slot 13 is left free for a pet
        for (i = 0; i < 27; i++) {
         for (Material eachItem : RandomItems.randomItems) {
               if (i == 13) {
                    break;
                }
               odds = random.nextInt(RandomItems.randomItems.size());

                if (odds != 1) {
                    continue;
                }
                inv.setItem(i, new ItemStack(eachItem));
            }
        }
        Random rand = new Random();
        if(!main.pets.isEmpty()){
            // The pet is picked with a fresh Random, independent of the generator passed in. An
            // empty main.pets leaves slot 13 unfilled.
            ItemStack oldpet = main.pets.get(rand.nextInt(main.pets.size()));
            if (oldpet.getItemMeta().getDisplayName().equals(h.SlimePet().getItemMeta().getDisplayName())){
                return;
            }
            ItemStack pet = oldpet.clone();
            inv.setItem(13, pet);
        }

        
    }
}
