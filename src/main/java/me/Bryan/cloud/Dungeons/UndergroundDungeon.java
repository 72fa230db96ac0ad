/*
 * Builds a small stone-brick room with a short side passage inside a chunk, then places a loot
 * chest in that passage. Build lays the room's floor, walls and ceiling, clears the inside, hangs
 * a vine column and carves the passage. It then calls ChestLoot, which turns one of the passage's
 * air blocks into a chest. All positions are chunk-relative, and each wall block picks its own
 * material, so the walls come out as a patchy mix.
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

public class UndergroundDungeon
{
	

  /**
   * Pool of wall materials. Each wall block picks one by random index, so adding a material here
   * changes the mix without touching Build.
   */
  Material[] walls =
  {
	Material.MOSSY_COBBLESTONE,
    Material.CRACKED_STONE_BRICKS,
    Material.STONE_BRICKS
  };

  
  private main plugin;
  
  public UndergroundDungeon(main plugin)
  {
    this.plugin = plugin;
  }
  Heads h = new Heads(plugin);
  RandomItems RI = new RandomItems(plugin);
  
    public void Build(Chunk chunk,Random random)
    {
	// Room floor at y=15, spanning x 5..11 and z 4..10, a 7-by-7 square that the walls and ceiling
	// sit on.
	for (int x = 5; x < 12; x++)
	{
		for (int z = 4; z < 11; z++)
		{
      // A fresh Random is made per block instead of using the random argument, so wall patterns do
      // not follow the caller's seed.
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(x, 15, z).setType(wall);
      	}
	}
	// Side wall on the x=5 edge, seven blocks tall (y 16..22); the next loop builds its twin at
	// x=11.
	for (int y = 16; y < 23; y++)
	{
		for (int z = 4; z < 11; z++)
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(5, y, z).setType(wall);
		}
	}
	for (int y = 16; y < 23; y++)
	{
		for (int z = 4; z < 11; z++)
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(11, y, z).setType(wall);
		}
	}
	// The ceiling covers only x 6..10, because the x=5 and x=11 columns at y=22 already belong to
	// the side walls.
	for (int z = 4; z < 11; z++)
	{
		for (int x = 6; x < 11; x++)
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(x, 22, z).setType(wall);
		}
	}
	// End wall at z=10 between the side walls, running y 16..21 so that it stops under the
	// ceiling.
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			// Leaves a two-high doorway at x=8, y 16 and 17, which opens onto whatever lies at
			// z=11.
			if (x == 8 && y == 16||x == 8 && y == 17)
			{
				chunk.getBlock(x, y, 10).setType(Material.AIR);
			}
			else 
			{
      			int idx = new Random().nextInt(this.walls.length);
     			 Material wall = this.walls[idx];
      			chunk.getBlock(x, y, 10).setType(wall);
			}
		}
	}
	// Rows z=9 down to z=5 are set to air, giving a 5-wide, 6-high, 5-deep hollow whatever the
	// chunk held there.
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			chunk.getBlock(x, y, 9).setType(Material.AIR);
		}
	}
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			chunk.getBlock(x, y, 8).setType(Material.AIR);
		}
	}
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			chunk.getBlock(x, y, 7).setType(Material.AIR);
		}
	}
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			chunk.getBlock(x, y, 6).setType(Material.AIR);
		}
	}
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			chunk.getBlock(x, y, 5).setType(Material.AIR);
		}
	}
	// This wall mirrors the z=10 one, and its doorway leads into the side passage.
	for (int y = 16; y < 22; y++)
	{
		for (int x = 6; x < 11; x++)
		{
			if (x == 8 && y == 16 ||x == 8 && y == 17)
			{
				chunk.getBlock(x, y, 4).setType(Material.AIR);
			}
			else 
			{
      				int idx = new Random().nextInt(this.walls.length);
      				Material wall = this.walls[idx];
      				chunk.getBlock(x, y, 4).setType(wall);
			}
		}
	}
	// Passage floor for z 0..3, running off the z=4 side of the room.
	for (int z = 0; z < 4; z++)
	{
		for (int x = 6; x < 11; x++)
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(x, 15, z).setType(wall);
		}
	}
	// Passage walls at x=6 and x=10 are five blocks tall (y 16..20), lower than the room's walls.
	for (int y = 16; y < 21; y++)
	{
		for (int z = 0; z < 4; z++)
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(6, y, z).setType(wall);
		}
	}
	for (int y = 16; y < 21; y++)
	{
		for (int z = 0; z < 4; z++)
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(10, y, z).setType(wall);
		}
	}
	for (int y = 16; y < 21; y++)
	{
		for (int x = 7; x < 10; x++) 
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(x, y, 0).setType(wall);
		}
      }
	// Roof at y=20 over x 7..9, z 1..3; z=0 is already closed by the end wall.
	for (int z = 1; z < 4; z++)
	{
		for (int x = 7; x < 10; x++) 
		{
      int idx = new Random().nextInt(this.walls.length);
      Material wall = this.walls[idx];
      		chunk.getBlock(x, 20, z).setType(wall);
		}
      }
	// Hollows a 3-by-3-by-4 space that includes (8,16,1), where ChestLoot puts the chest.
	for (int y = 16; y < 20; y++)
	{
		for (int z = 1; z < 4; z++) 
		{
			for (int x = 7; x < 10; x++) 
			{
      				chunk.getBlock(x, y, z).setType(Material.AIR);
			}
		}
	}
	// Vine column at x=8, z=9, running from under the ceiling down to the floor, just inside the
	// z=10 doorway.
	for (int y = 21; y > 15; y--)
	{
		chunk.getBlock(8, y, 9).setType(Material.VINE);
	}
	// Runs last, so none of the clearing loops above can overwrite the chest with air.
	ChestLoot(chunk, random);
	}
    /**
     * Fills every slot but 13 with random items and may place one pet copy in slot 13.
     */
    public void ChestLoot(Chunk chunk,Random random)
    {
	// The type must be set to CHEST before getState, or the state cannot be cast to Chest.
	Block block = chunk.getBlock(8, 16, 1);
	block.setType(Material.CHEST);
	Chest chest = (Chest) block.getState();
	    Inventory inv = chest.getInventory();
    	// The check on i==13 skips only slot 13, so it gets no random items.
    	for (int i = 0; i < 27; i++)
    	{
		// Each item gets its own roll per slot, and a later hit overwrites an earlier one. With a
		// pool of 10, each item hits 1 time in 10, and a slot stays empty about 0.9^10 ≈ 35% of
		// the time. With a pool of one item, nextInt(1) is always 0, so no slot is ever filled.
		for (Material eachItem : RandomItems.randomItems)
		{
    		if (i == 13){
    			break;
    		}
    		int odds = random.nextInt(RandomItems.randomItems.size());
    		if (odds==1) {
    			inv.setItem(i, new ItemStack (eachItem));
    		}
		}
    	}
        // The pet is chosen with a separate Random, not the random argument.
        Random rand = new Random();
        if (!main.pets.isEmpty()) {
        ItemStack oldpet = main.pets.get(rand.nextInt(main.pets.size()));
        // If the pick matches the SlimePet head by display name, the method returns with slot 13
        // empty; no other pet is tried.
        if (oldpet.getItemMeta().getDisplayName().equals(h.SlimePet().getItemMeta().getDisplayName()))
        {
        	return;
        }
        ItemStack pet = oldpet.clone();
        inv.setItem(13, pet);
	}
}
}
