/*
 * Lets a permitted player right-click a block while holding the mooshroom pet head to grow it at
 * once: saplings become trees, and melon and pumpkin stems, wheat and beetroots jump to their
 * final age. The head counts as the pet only if it has skull meta and its display name equals that
 * of the Heads mooshroom item. Every growth is paid with one feeding via FeedingSystem.Feed on the
 * held head, taken before the block changes. Crops that are already at full age return before
 * feeding, so they cost nothing. Crop cases work through the ageable field, which is filled from
 * the clicked block's data.
 */
package me.Bryan.cloud.pets;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class MooshroomPet implements Listener {
	private main main;

	public MooshroomPet(main main) {
		this.main = main;
	}

	Heads h = new Heads(main);

	/**
	 * Holds the clicked block's data when it is Ageable; it keeps its value between events and is
	 * only overwritten when the next clicked block is Ageable.
	 */
	Ageable ageable = null;

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// PlayerInteractEvent fires once for each hand, so this keeps a click to one growth and
		// one feeding.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if(!player.hasPermission("cloudpets.mooshroompet")) return;

		// Each test returns early, so only a skull-metaed item with the matching display name
		// reaches the action check.
		if (itemInHand == null || itemInHand.getType() == Material.AIR) {return;}
		else if(!(itemInHand.getItemMeta() instanceof SkullMeta)) return;
		else if (!itemInHand.getItemMeta().getDisplayName().equals(h.MooshroomPet().getItemMeta().getDisplayName())) return;


		else if (e.getAction() == Action.RIGHT_CLICK_AIR|| e.getAction() == Action.RIGHT_CLICK_BLOCK ) {

			// A right click on air has no clicked block, so in practice only RIGHT_CLICK_BLOCK
			// goes any further.
			if(e.getClickedBlock() == null) return;

			// The switch matches on the material's enum name, so a case label must equal that name
			// exactly.
			String Name = e.getClickedBlock().getType().toString();
			Block block = e.getClickedBlock();
			BlockData data = block.getBlockData();
			if (data instanceof Ageable)
				ageable = (Ageable) data;

			switch (Name) {

			// Clicking a grass block returns at once and costs no feeding.
			case "GRASS_BLOCK":
				return;

			case "OAK_SAPLING":

				// If feeding fails the sapling stays as it is; otherwise it is cleared and a tree
				// is generated at the same spot.
				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				block.setType(Material.AIR);

				block.getWorld().generateTree(block.getLocation(), TreeType.TREE);

				break;
			case "BIRCH_SAPLING":

				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				block.setType(Material.AIR);

				block.getWorld().generateTree(block.getLocation(), TreeType.BIRCH);

				break;
			case "SPRUCE_SAPLING":

				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				block.setType(Material.AIR);

				// Spruce saplings are grown with TreeType.TALL_REDWOOD.
				block.getWorld().generateTree(block.getLocation(), TreeType.TALL_REDWOOD);

				break;
			case "ACACIA_SAPLING":

				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				block.setType(Material.AIR);

				block.getWorld().generateTree(block.getLocation(), TreeType.ACACIA);

				break;
			case "DARK_OAK_SAPLING":
				// The feeding is taken before the square is searched, and the four checks run in
				// order, with the first match winning.
				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;

				// Find the 2x2 sapling square and grow the tree from its north-west corner
				if ((block.getRelative(BlockFace.NORTH) != null && block.getRelative(BlockFace.NORTH).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.NORTH).getType().equals(Material.DARK_OAK_SAPLING))
						&& (block.getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING))
						&& block.getRelative(BlockFace.NORTH).getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.NORTH).getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING) 
						&& block.getRelative(BlockFace.NORTH).getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING)) {
					// Saplings to the north, east and north-east make the clicked block the
					// south-west one of the square, so its north neighbour is the north-west
					// corner.
					block = block.getRelative(BlockFace.NORTH);
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.DARK_OAK);
					break;
				}

				if ((block.getRelative(BlockFace.NORTH) != null && block.getRelative(BlockFace.NORTH).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.NORTH).getType().equals(Material.DARK_OAK_SAPLING)) &&
						(block.getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING)) &&
						(block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING)) &&
						block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING)) {
					// Saplings to the north, west and north-west make the clicked block the
					// south-east one, so the corner is one step north and one step west.
					block = block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST);
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.DARK_OAK);
					break;
				}

				if ((block.getRelative(BlockFace.SOUTH) != null && block.getRelative(BlockFace.SOUTH).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.SOUTH).getType().equals(Material.DARK_OAK_SAPLING)) &&
						(block.getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING)) &&
						(block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING)) &&
						block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.WEST).getType().equals(Material.DARK_OAK_SAPLING)) {
					// Saplings to the south, west and south-west make the clicked block the
					// north-east one, so its west neighbour is the corner.
					block = block.getRelative(BlockFace.WEST);
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.DARK_OAK);
					break;
				}

				if ((block.getRelative(BlockFace.SOUTH) != null && block.getRelative(BlockFace.SOUTH).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.SOUTH).getType().equals(Material.DARK_OAK_SAPLING)) &&
						(block.getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING) && block.getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING)) &&
						(block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.EAST).getType().equals(Material.DARK_OAK_SAPLING)) &&
						block.getRelative(BlockFace.SOUTH).getType().equals(Material.DARK_OAK_SAPLING)) {
					// With saplings to the south and east, the clicked block is itself the
					// north-west corner and the tree grows from it.
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.DARK_OAK);
					break;
				}

				// When no square matches, the feeding has already been taken and no tree is
				// generated.
				break;
			case "JUNGLE_SAPLING":
				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				// As for dark oak, the sapling the tree grows from is cleared; the other three
				// saplings of a square stay in place.
				if ((block.getRelative(BlockFace.NORTH) != null && block.getRelative(BlockFace.NORTH).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.NORTH).getType().equals(Material.JUNGLE_SAPLING))
						&& (block.getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING))
						&& block.getRelative(BlockFace.NORTH).getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.NORTH).getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING) 
						&& block.getRelative(BlockFace.NORTH).getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING)) {
					block = block.getRelative(BlockFace.NORTH);
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.JUNGLE);
					break;
				}

				// The same four layouts as for dark oak are tried in the same order, each
				// resolving to the square's north-west corner.
				if ((block.getRelative(BlockFace.NORTH) != null && block.getRelative(BlockFace.NORTH).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.NORTH).getType().equals(Material.JUNGLE_SAPLING)) &&
						(block.getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING)) &&
						(block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING)) &&
						block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING)) {
					block = block.getRelative(BlockFace.NORTH).getRelative(BlockFace.WEST);
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.JUNGLE);
					break;
				}

				if ((block.getRelative(BlockFace.SOUTH) != null && block.getRelative(BlockFace.SOUTH).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.SOUTH).getType().equals(Material.JUNGLE_SAPLING)) &&
						(block.getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING)) &&
						(block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.WEST) != null && block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING)) &&
						block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.WEST).getType().equals(Material.JUNGLE_SAPLING)) {
					block = block.getRelative(BlockFace.WEST);
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.JUNGLE);
					break;
				}

				if ((block.getRelative(BlockFace.SOUTH) != null && block.getRelative(BlockFace.SOUTH).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.SOUTH).getType().equals(Material.JUNGLE_SAPLING)) &&
						(block.getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING) && block.getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING)) &&
						(block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.EAST) != null && block.getRelative(BlockFace.SOUTH).getRelative(BlockFace.EAST).getType().equals(Material.JUNGLE_SAPLING)) &&
						block.getRelative(BlockFace.SOUTH).getType().equals(Material.JUNGLE_SAPLING)) {
					block.setType(Material.AIR);
					block.getWorld().generateTree(block.getLocation(), TreeType.JUNGLE);
					break;
				}

				// With no square found, a lone jungle sapling still grows, as a
				// TreeType.SMALL_JUNGLE tree instead of a full one.
				block.setType(Material.AIR);
				block.getWorld().generateTree(block.getLocation(), TreeType.SMALL_JUNGLE);
				break;


			case "MELON_STEM":
				// Age 7 is the final stage checked here; a stem already at 7 returns before any
				// feeding is taken.
				if(ageable.getAge() == 7) {
					return;
				}

				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				// The age is changed on the data object, and setBlockData then writes it to the
				// block; the world does not change until that call.
				ageable.setAge(7);
				block.setBlockData(ageable);
				break;

			case "PUMPKIN_STEM":
				if(ageable.getAge() == 7) {
					return;
				}

				// Same flow as the melon stem: skip when already at 7, otherwise feed, then set
				// age 7 and write it back.
				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;
				ageable.setAge(7);
				block.setBlockData(ageable);
				break;

			case "WHEAT":
				if(ageable.getAge() == 7) {
					return;
				}

				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;

				ageable.setAge(7);
				block.setBlockData(ageable);
				break;

			case "BEETROOTS":
				// Beetroots use 3 as their final age, not the 7 used by the other crops here.
				if(ageable.getAge() == 3) {
					return;
				}

				if(FeedingSystem.Feed(player, itemInHand, false) != true) return;

				ageable.setAge(3);
				block.setBlockData(ageable);
				break;


			}
		}


	}
}
