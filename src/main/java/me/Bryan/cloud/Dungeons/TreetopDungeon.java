/*
 * Grows a small oak tree on the surface of the chunk's column (8, 8), with a loot chest in its
 * trunk. It builds only where the block just below the height returned by getHighestBlockYAt is
 * grass. Build finds that height, places three logs, calls ChestLoot, and then adds a higher log
 * and the leaves. ChestLoot looks the height up again to place the chest. It fills slots from
 * RandomItems.randomItems and puts a copy of a random pet in slot 13 with no display-name filter.
 */
package me.Bryan.cloud.Dungeons;

import java.util.Random;

import me.Bryan.cloud.main;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TreetopDungeon {
    
private main plugin;
    public TreetopDungeon(main plugin){
        this.plugin = plugin;
    }
    RandomItems RI = new RandomItems(plugin);
    
    public void Build(Chunk chunk, Random random) {

        // Only x and z matter here: getHighestBlockYAt looks down the whole column, so the y of
        // 100 only serves to build the location.
        Block b = chunk.getBlock(8, 100, 8);
        int trunkY = b.getWorld().getHighestBlockYAt(b.getLocation());

        // On any ground other than grass, Build places nothing and ChestLoot is never called.
        if (chunk.getBlock(8, trunkY - 1, 8).getType() == Material.GRASS_BLOCK) {
            // ChestLoot gets no trunkY from here; it repeats the getHighestBlockYAt lookup with
            // these three logs already in place.
            chunk.getBlock(8, trunkY, 8).setType(Material.OAK_LOG);
            chunk.getBlock(8, trunkY + 1, 8).setType(Material.OAK_LOG);
            chunk.getBlock(8, trunkY + 2, 8).setType(Material.OAK_LOG);
            

            // The chest recomputes the same height and replaces the trunk block at trunkY. This
            // must run before the log at trunkY + 4, because once that log exists the highest
            // block moves and the lookup changes.
            ChestLoot(chunk, random);
            chunk.getBlock(8, trunkY + 4, 8).setType(Material.OAK_LOG);
            // two layers of leaves around the trunk
            int i = 2;
            // Fills layers trunkY + 2 and + 3 in a 5 by 5 square from x 6 to 10 and z 6 to 10,
            // minus the trunk column. This leaves the logs at trunkY + 1 and + 2 standing, but the
            // one at + 3 is missing.
            while (i < 4) {
                chunk.getBlock(6, trunkY + i, 6).setType(Material.OAK_LEAVES);
                chunk.getBlock(6, trunkY + i, 7).setType(Material.OAK_LEAVES);
                chunk.getBlock(6, trunkY + i, 8).setType(Material.OAK_LEAVES);
                chunk.getBlock(7, trunkY + i, 8).setType(Material.OAK_LEAVES);
                chunk.getBlock(9, trunkY + i, 8).setType(Material.OAK_LEAVES);
                chunk.getBlock(10, trunkY + i, 8).setType(Material.OAK_LEAVES);
                chunk.getBlock(7, trunkY + i, 7).setType(Material.OAK_LEAVES);
                chunk.getBlock(7, trunkY + i, 6).setType(Material.OAK_LEAVES);
                chunk.getBlock(8, trunkY + i, 7).setType(Material.OAK_LEAVES);
                chunk.getBlock(8, trunkY + i, 6).setType(Material.OAK_LEAVES);
                chunk.getBlock(9, trunkY + i, 7).setType(Material.OAK_LEAVES);
                chunk.getBlock(9, trunkY + i, 6).setType(Material.OAK_LEAVES);
                chunk.getBlock(10, trunkY + i, 7).setType(Material.OAK_LEAVES);
                chunk.getBlock(10, trunkY + i, 6).setType(Material.OAK_LEAVES);
                chunk.getBlock(6, trunkY + i, 9).setType(Material.OAK_LEAVES);
                chunk.getBlock(6, trunkY + i, 10).setType(Material.OAK_LEAVES);
                chunk.getBlock(7, trunkY + i, 9).setType(Material.OAK_LEAVES);
                chunk.getBlock(7, trunkY + i, 10).setType(Material.OAK_LEAVES);
                chunk.getBlock(8, trunkY + i, 9).setType(Material.OAK_LEAVES);
                chunk.getBlock(8, trunkY + i, 10).setType(Material.OAK_LEAVES);
                chunk.getBlock(9, trunkY + i, 9).setType(Material.OAK_LEAVES);
                chunk.getBlock(9, trunkY + i, 10).setType(Material.OAK_LEAVES);
                chunk.getBlock(10, trunkY + i, 9).setType(Material.OAK_LEAVES);
                chunk.getBlock(10, trunkY + i, 10).setType(Material.OAK_LEAVES);
                i++;
            }
            //top of the canopy
            chunk.getBlock(8, trunkY + 5, 8).setType(Material.OAK_LEAVES);
            chunk.getBlock(8, trunkY + 4, 9).setType(Material.OAK_LEAVES);
            chunk.getBlock(8, trunkY + 5, 9).setType(Material.OAK_LEAVES);
            
            chunk.getBlock(9, trunkY + 4, 8).setType(Material.OAK_LEAVES);
            chunk.getBlock(9, trunkY + 5, 8).setType(Material.OAK_LEAVES);
            
            chunk.getBlock(8, trunkY + 4, 7).setType(Material.OAK_LEAVES);
            chunk.getBlock(8, trunkY + 5, 7).setType(Material.OAK_LEAVES);
            
            chunk.getBlock(9, trunkY + 4, 8).setType(Material.OAK_LEAVES);
            chunk.getBlock(9, trunkY + 5, 8).setType(Material.OAK_LEAVES);
            
            chunk.getBlock(7, trunkY + 4, 8).setType(Material.OAK_LEAVES);
            chunk.getBlock(7, trunkY + 5, 8).setType(Material.OAK_LEAVES);
        }
    }
    /**
     * Repeats Build's height lookup and places the chest at the returned y in column (8, 8),
     * replacing whatever block is there.
     */
    public void ChestLoot(Chunk chunk, Random random) {
        Block base = chunk.getBlock(8, 100, 8);
        int trunkY = base.getWorld().getHighestBlockYAt(base.getLocation());
        Block b = chunk.getBlock(8, trunkY, 8);
        b.setType(Material.CHEST);
        Chest chest = (Chest) b.getState();
        Inventory inv = chest.getInventory();
        int i = 0;
        int odds;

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
        // The chosen pet is placed whatever its display name, so slot 13 is filled whenever
        // main.pets has any entry. The pick uses a fresh Random rather than the passed generator.
        if(!main.pets.isEmpty()){
            ItemStack oldpet = main.pets.get(rand.nextInt(main.pets.size()));
            ItemStack pet = oldpet.clone();
            inv.setItem(13, pet);
        }

        
    }
}
