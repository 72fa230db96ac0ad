/*
 * Carves a small sandstone-lined chamber into a chunk at fixed chunk-relative coordinates between
 * y 51 and 55, then places a loot chest inside it. Build sets each block with its own call and
 * calls ChestLoot last, so no later block change lands on the chest. ChestLoot fills the chest
 * from the static list in RandomItems, which must already hold entries or the chest gets no items.
 * It then may put a copy of a random entry of main.pets in the middle slot.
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

public class SeaCaves {

    private main plugin;
    public SeaCaves(main plugin){
        this.plugin = plugin;
    }
    /**
     * Used only by ChestLoot, to read the slime pet's display name for comparison.
     */
    Heads h = new Heads(plugin);
    RandomItems RI = new RandomItems(plugin);
    
   
    /**
     * All coordinates are chunk-relative (x and z from 0 to 15), so the chamber lands at the same
     * spot in every chunk passed in. The z 8 row is the entrance: sandstone posts at x 5 and 8
     * around a two-wide, two-high opening at x 6 and 7.
     */
    public void Build(Chunk chunk, Random random) {

        chunk.getBlock(5, 52, 8).setType(Material.SANDSTONE);
        chunk.getBlock(5, 53, 8).setType(Material.SANDSTONE);
        chunk.getBlock(6, 52, 8).setType(Material.AIR);
        chunk.getBlock(6, 53, 8).setType(Material.AIR);
        chunk.getBlock(7, 52, 8).setType(Material.AIR);
        chunk.getBlock(7, 53, 8).setType(Material.AIR);
        chunk.getBlock(8, 52, 8).setType(Material.SANDSTONE);
        chunk.getBlock(8, 53, 8).setType(Material.SANDSTONE);
        //shadow edge for the front
        chunk.getBlock(6, 51, 8).setType(Material.SANDSTONE);
        chunk.getBlock(7, 51, 8).setType(Material.SANDSTONE);
        //middle after the front to connect rest of the perimter
        chunk.getBlock(4, 52, 7).setType(Material.SANDSTONE);
        chunk.getBlock(4, 53, 7).setType(Material.SANDSTONE);
        chunk.getBlock(5, 51, 7).setType(Material.SANDSTONE);
        // The interior of the z 7 row spans x 5 to 8 and is two blocks high; its floor, roof and x
        // 9 wall are set further down.
        chunk.getBlock(5, 52, 7).setType(Material.AIR);
        chunk.getBlock(5, 53, 7).setType(Material.AIR);
        chunk.getBlock(6, 52, 7).setType(Material.AIR);
        chunk.getBlock(6, 53, 7).setType(Material.AIR);
        chunk.getBlock(7, 52, 7).setType(Material.AIR);
        chunk.getBlock(7, 53, 7).setType(Material.AIR);
        chunk.getBlock(8, 52, 7).setType(Material.AIR);
        chunk.getBlock(8, 53, 7).setType(Material.AIR);
        //second two layers under pool 52-54
        chunk.getBlock(5, 52, 6).setType(Material.AIR);
        chunk.getBlock(5, 53, 6).setType(Material.AIR);
        chunk.getBlock(6, 52, 6).setType(Material.AIR);
        chunk.getBlock(6, 53, 6).setType(Material.AIR);
        // Rows z 4 to 6 also clear y 54 over x 6 and 7. This makes the middle one block taller
        // than the sides, and the roof over that strip is set at y 55 further down.
        chunk.getBlock(6, 54, 6).setType(Material.AIR);
        chunk.getBlock(7, 52, 6).setType(Material.AIR);
        chunk.getBlock(7, 53, 6).setType(Material.AIR);
        chunk.getBlock(7, 54, 6).setType(Material.AIR);
        chunk.getBlock(8, 52, 6).setType(Material.AIR);
        chunk.getBlock(8, 53, 6).setType(Material.AIR);
        
        chunk.getBlock(5, 52, 5).setType(Material.AIR);
        chunk.getBlock(5, 53, 5).setType(Material.AIR);
        chunk.getBlock(6, 52, 5).setType(Material.AIR);
        chunk.getBlock(6, 53, 5).setType(Material.AIR);
        chunk.getBlock(6, 54, 5).setType(Material.AIR);
        chunk.getBlock(7, 52, 5).setType(Material.AIR);
        chunk.getBlock(7, 53, 5).setType(Material.AIR);
        chunk.getBlock(7, 54, 5).setType(Material.AIR);
        chunk.getBlock(8, 52, 5).setType(Material.AIR);
        chunk.getBlock(8, 53, 5).setType(Material.AIR);

        
        chunk.getBlock(5, 52, 4).setType(Material.AIR);
        chunk.getBlock(5, 53, 4).setType(Material.AIR);
        // (6, 52, 4) is carved here, and no later step in Build sets it again, because ChestLoot
        // turns it into the chest.
        chunk.getBlock(6, 52, 4).setType(Material.AIR);
        chunk.getBlock(6, 53, 4).setType(Material.AIR);
        chunk.getBlock(6, 54, 4).setType(Material.AIR);
        chunk.getBlock(7, 52, 4).setType(Material.AIR);
        chunk.getBlock(7, 53, 4).setType(Material.AIR);
        chunk.getBlock(7, 54, 4).setType(Material.AIR);
        chunk.getBlock(8, 52, 4).setType(Material.AIR);
        chunk.getBlock(8, 53, 4).setType(Material.AIR);
        //walls after 2 layers dug out
        chunk.getBlock(6, 51, 7).setType(Material.SANDSTONE);
        chunk.getBlock(7, 51, 7).setType(Material.SANDSTONE);
        chunk.getBlock(8, 51, 7).setType(Material.SANDSTONE);
        
        // The roof of the z 7 row stays flat at y 54 across x 5 to 8, unlike the raised rows
        // behind it.
        chunk.getBlock(5, 54, 7).setType(Material.SANDSTONE);
        chunk.getBlock(6, 54, 7).setType(Material.SANDSTONE);
        chunk.getBlock(7, 54, 7).setType(Material.SANDSTONE);
        chunk.getBlock(8, 54, 7).setType(Material.SANDSTONE);
        //right edge
        chunk.getBlock(9, 52, 7).setType(Material.SANDSTONE);
        chunk.getBlock(9, 53, 7).setType(Material.SANDSTONE);
        
        //first back section
        chunk.getBlock(4, 52, 6).setType(Material.SANDSTONE);
        chunk.getBlock(4, 53, 6).setType(Material.SANDSTONE);
        chunk.getBlock(5, 51, 6).setType(Material.SANDSTONE);
        chunk.getBlock(6, 51, 6).setType(Material.SANDSTONE);
        chunk.getBlock(7, 51, 6).setType(Material.SANDSTONE);
        chunk.getBlock(8, 51, 6).setType(Material.SANDSTONE);
        // The roof steps: y 54 over the side columns x 5 and 8, and y 55 over the taller middle
        // columns x 6 and 7. The second and third back sections repeat this pattern at z 5 and z
        // 4.
        chunk.getBlock(5, 54, 6).setType(Material.SANDSTONE);
        chunk.getBlock(6, 55, 6).setType(Material.SANDSTONE);
        chunk.getBlock(7, 55, 6).setType(Material.SANDSTONE);
        chunk.getBlock(8, 54, 6).setType(Material.SANDSTONE);
        //right edge
        chunk.getBlock(9, 52, 6).setType(Material.SANDSTONE);
        chunk.getBlock(9, 53, 6).setType(Material.SANDSTONE);
        
        //second back section
        chunk.getBlock(4, 52, 5).setType(Material.SANDSTONE);
        chunk.getBlock(4, 53, 5).setType(Material.SANDSTONE);
        chunk.getBlock(5, 51, 5).setType(Material.SANDSTONE);
        chunk.getBlock(6, 51, 5).setType(Material.SANDSTONE);
        chunk.getBlock(7, 51, 5).setType(Material.SANDSTONE);
        chunk.getBlock(8, 51, 5).setType(Material.SANDSTONE);
        chunk.getBlock(5, 54, 5).setType(Material.SANDSTONE);
        chunk.getBlock(6, 55, 5).setType(Material.SANDSTONE);
        chunk.getBlock(7, 55, 5).setType(Material.SANDSTONE);
        chunk.getBlock(8, 54, 5).setType(Material.SANDSTONE);
        //right edge
        chunk.getBlock(9, 52, 5).setType(Material.SANDSTONE);
        chunk.getBlock(9, 53, 5).setType(Material.SANDSTONE);
        
        //third back section
        chunk.getBlock(4, 52, 4).setType(Material.SANDSTONE);
        chunk.getBlock(4, 53, 4).setType(Material.SANDSTONE);
        chunk.getBlock(5, 51, 4).setType(Material.SANDSTONE);
        chunk.getBlock(6, 51, 4).setType(Material.SANDSTONE);
        chunk.getBlock(7, 51, 4).setType(Material.SANDSTONE);
        chunk.getBlock(8, 51, 4).setType(Material.SANDSTONE);
        chunk.getBlock(5, 54, 4).setType(Material.SANDSTONE);
        chunk.getBlock(6, 55, 4).setType(Material.SANDSTONE);
        chunk.getBlock(7, 55, 4).setType(Material.SANDSTONE);
        chunk.getBlock(8, 54, 4).setType(Material.SANDSTONE);
        //right edge
        chunk.getBlock(9, 52, 4).setType(Material.SANDSTONE);
        chunk.getBlock(9, 53, 4).setType(Material.SANDSTONE);
        
        //back wall
        chunk.getBlock(4, 52, 3).setType(Material.SANDSTONE);
        chunk.getBlock(4, 53, 3).setType(Material.SANDSTONE);
        // The back wall at z 3 is solid from floor to roof and closes the cavity. Columns x 6 and
        // 7 reach y 55 to meet the raised roof.
        chunk.getBlock(5, 51, 3).setType(Material.SANDSTONE);
        chunk.getBlock(5, 52, 3).setType(Material.SANDSTONE);
        chunk.getBlock(5, 53, 3).setType(Material.SANDSTONE);
        chunk.getBlock(5, 54, 3).setType(Material.SANDSTONE);
        
        chunk.getBlock(6, 51, 3).setType(Material.SANDSTONE);
        chunk.getBlock(6, 52, 3).setType(Material.SANDSTONE);
        chunk.getBlock(6, 53, 3).setType(Material.SANDSTONE);
        chunk.getBlock(6, 54, 3).setType(Material.SANDSTONE);
        chunk.getBlock(6, 55, 3).setType(Material.SANDSTONE);
        
        chunk.getBlock(7, 51, 3).setType(Material.SANDSTONE);
        chunk.getBlock(7, 52, 3).setType(Material.SANDSTONE);
        chunk.getBlock(7, 53, 3).setType(Material.SANDSTONE);
        chunk.getBlock(7, 54, 3).setType(Material.SANDSTONE);
        chunk.getBlock(7, 55, 3).setType(Material.SANDSTONE);
        
        chunk.getBlock(8, 51, 3).setType(Material.SANDSTONE);
        chunk.getBlock(8, 52, 3).setType(Material.SANDSTONE);
        chunk.getBlock(8, 53, 3).setType(Material.SANDSTONE);
        chunk.getBlock(8, 54, 3).setType(Material.SANDSTONE);
        
        chunk.getBlock(9, 52, 3).setType(Material.SANDSTONE);
        chunk.getBlock(9, 53, 3).setType(Material.SANDSTONE);
       // Runs after every block above is placed, so the chest and its filled inventory are not
       // replaced afterwards.
       ChestLoot(chunk, random);
    }
    
    /**
     * The chest goes at (6, 52, 4), in the back cleared row of the cavity. Its state is read right
     * after setType, so the block is already a chest when it is cast to Chest.
     */
    public void ChestLoot(Chunk chunk, Random random) {
        Block b = chunk.getBlock(6, 52, 4);
        b.setType(Material.CHEST);
        Chest chest = (Chest) b.getState();
        Inventory inv = chest.getInventory();
        int i = 0;
        int odds;

        // slot 13 is left free for a pet
        for (i = 0; i < 27; i++) {
            // If the list is empty, this loop never runs, so nextInt is never called with 0 and
            // the chest stays empty.
            for (Material eachItem : RandomItems.randomItems) {
               // The break leaves the inner loop at once, so slot 13 gets no rolls at all.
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
       // The pet is drawn from a fresh Random rather than the generator passed in, so this choice
       // does not follow that generator's sequence.
       Random rand = new Random();
       // With no pets registered, slot 13 stays empty.
       if (!main.pets.isEmpty()) {
            ItemStack oldpet = main.pets.get(rand.nextInt(main.pets.size()));
            // The match is by display name only. Any pet whose name equals the slime pet's ends
            // the method and leaves slot 13 empty.
            if (oldpet.getItemMeta().getDisplayName().equals(h.SlimePet().getItemMeta().getDisplayName())){
                return;
            }
            // The chest receives a clone, so the stack placed in the inventory is not the same
            // object as the entry in main.pets.
            ItemStack pet = oldpet.clone();
            inv.setItem(13, pet);
        }
    }

}
