/*
 * Covers the pets that act on a right-click with the pet held in slot 0, the main hand. Each test
 * fires interact events through ServerTest's click helpers and checks worlds, open views,
 * messages, blocks, entities or items. Some tests repeat the click with the off hand to confirm
 * that a pet answers one click only once. Many counts are read against the five food items that
 * hold gives. Blocks go on or above the stone layer at y 63, and a few tests step the server
 * forward in ticks to watch delayed effects.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** The pets used with a right-click, the pet in the main hand. */
class RightClickPetsTest extends ServerTest {

	void rightClick() {
		click(Action.RIGHT_CLICK_AIR, null);
	}

	Block ground(int x, int z) {
		// y 63 is the stone layer from ServerTest, so anything placed on top of these blocks lands
		// at y 64.
		return world.getBlockAt(x, 63, z);
	}

	long entities(EntityType type) {
		return world.getEntities().stream().filter(e -> e.getType() == type).count();
	}

	@Test
	void netherPetTravelsToTheNetherAndBack() {
		hold("Nether Portal Pet");
		player.teleport(new Location(world, 5, 64, 5));
		rightClick();
		// Repeating the click with the off hand must not send the player back, so the player is
		// still in the nether after both clicks.
		offHandClick(Action.RIGHT_CLICK_AIR, null);
		assertEquals(nether, player.getWorld());
		// Block X 0 fits the overworld X of 5 divided by 8 (0.625, floored to 0).
		assertEquals(0, player.getLocation().getBlockX());

		player.teleport(new Location(nether, 2, 64, 2));
		rightClick();
		assertEquals(world, player.getWorld());
		// The return lands on X 5, where the player left the overworld, not on 2 × 8 = 16. The
		// next click goes back to the nether spot at X 2.
		assertEquals(5, player.getLocation().getBlockX());
		rightClick();
		assertEquals(2, player.getLocation().getBlockX());
	}

	@Test
	void enderChestPetOpensTheEnderChest() {
		hold("EnderChest Pet");
		rightClick();
		assertEquals(player.getEnderChest(), player.getOpenInventory().getTopInventory());
	}

	@Test
	void craftingTablePetOpensAWorkbench() {
		hold("Crafting Table Pet");
		rightClick();
		assertEquals(InventoryType.WORKBENCH, player.getOpenInventory().getTopInventory().getType());
	}

	@Test
	void anvilPetOpensAnAnvilEatingOnEveryUse() {
		hold("Anvil Pet");
		rightClick();
		rightClick();
		// Two uses leave 3 of the five iron nuggets, one eaten per use, and each use adds an
		// opened view.
		assertEquals(3, count(player, Material.IRON_NUGGET));
		assertEquals(2, player.getOpenedViews().size());
		assertEquals("Anvil", player.getOpenInventory().getTitle());
		assertEquals(InventoryType.ANVIL, player.getOpenInventory().getTopInventory().getType());
	}

	@Test
	void enchantingTablePetIsNotWorkingYet() {
		hold("Enchanting Table Pet");
		rightClick();
		assertEquals("Enchanting pet currently not working, please wait for a update", player.getMessages().get(0));
	}

	@Test
	void chestPetKeepsItsContentsOnThePetItem() {
		ItemStack chest = hold("Chest Pet");
		// The view's title is the held pet's UUID as text, and reopening must show the same title
		// and the same contents.
		String uuid = FeedingSystem.getPetUUID(chest).toString();
		rightClick();
		InventoryView view = player.getOpenInventory();
		assertEquals(uuid, view.getTitle());
		assertEquals(27, view.getTopInventory().getSize());

		ItemStack bed = pet("Bed Pet");
		view.getTopInventory().setItem(3, new ItemStack(Material.DIAMOND, 5));
		view.getTopInventory().setItem(26, bed);
		// A click on slot 26, which holds another pet item, is expected to be cancelled. That pet
		// still comes back with its own UUID after reopening.
		InventoryClickEvent clickHead = new InventoryClickEvent(view, view.getTopInventory(), 26);
		fire(clickHead);
		assertTrue(clickHead.isCancelled());
		player.closeInventory();

		rightClick();
		Inventory reopened = player.getOpenInventory().getTopInventory();
		assertEquals(uuid, player.getOpenInventory().getTitle());
		assertEquals(new ItemStack(Material.DIAMOND, 5), reopened.getItem(3));
		assertTrue(bed.isSimilar(reopened.getItem(26)));
		assertEquals(FeedingSystem.getPetUUID(bed), FeedingSystem.getPetUUID(reopened.getItem(26)));
		assertNull(reopened.getItem(0));
	}

	@Test
	void doubleChestPetKeepsItsContentsOnThePetItem() {
		hold("Double Chest Pet");
		rightClick();
		// The double chest has 54 slots, twice the single chest's 27, and its last slot, 53, must
		// also survive closing.
		assertEquals(54, player.getOpenInventory().getTopInventory().getSize());
		player.getOpenInventory().getTopInventory().setItem(53, new ItemStack(Material.STRING, 2));
		player.closeInventory();

		rightClick();
		assertEquals(new ItemStack(Material.STRING, 2), player.getOpenInventory().getTopInventory().getItem(53));
	}

	@Test
	void creeperPetExplodesAndIsImmuneToExplosions() throws Exception {
		hold("Creeper Pet");
		rightClick();
		Location at = world.getExplosions().keySet().iterator().next();
		// The explosion is expected at the player's own spot with power 3; the two locations are
		// compared as text.
		assertEquals(player.getLocation().toString(), at.toString());
		assertEquals(3f, world.getExplosions().get(at));

		EntityDamageEvent blast = new EntityDamageEvent(player, DamageCause.ENTITY_EXPLOSION, 6);
		fire(blast);
		// While the pet is held, only explosion damage is cancelled; fall damage goes through.
		assertTrue(blast.isCancelled());
		EntityDamageEvent fall = new EntityDamageEvent(player, DamageCause.FALL, 6);
		fire(fall);
		assertFalse(fall.isCancelled());

		// After a restart with this config switch on, the same click only sends a warning and
		// makes no explosion.
		restartWith("Game Config.Disable Creeper Explosion", true);
		hold("Creeper Pet");
		rightClick();
		assertEquals(ChatColor.RED + "The server owner disabled creeper explosion!", player.getMessages().get(0));
		assertTrue(world.getExplosions().isEmpty());
	}

	@Test
	void ghastPetShootsAFireball() {
		hold("Ghast Pet");
		rightClick();
		Fireball fireball = (Fireball) world.getEntities().stream().filter(e -> e instanceof Fireball).findFirst().get();
		assertEquals(player, fireball.getShooter());
	}

	@Test
	void ironGolemPetGivesAbsorption() {
		hold("IronGolem Pet");
		rightClick();
		PotionEffect absorption = player.getPotionEffect(PotionEffectType.ABSORPTION);
		// 2400 ticks is two minutes at 20 ticks a second, and amplifier 1 is level II.
		assertEquals(2400, absorption.getDuration());
		assertEquals(1, absorption.getAmplifier());
	}

	@Test
	void mooshroomPetGrowsSaplingsAndCrops() {
		hold("Mooshroom Pet");
		Block sapling = world.getBlockAt(2, 64, 2);
		sapling.setType(Material.OAK_SAPLING);
		click(Action.RIGHT_CLICK_BLOCK, sapling);
		assertEquals(Material.OAK_LOG, sapling.getType());

		// Jungle saplings fill the 2x2 square at (5..6, 5..6). Clicking the (6,6) corner is
		// expected to put the log at the (5,5) corner and leave (6,6) as a sapling.
		for (Block jungle : new Block[] { ground(5, 5), ground(6, 5), ground(5, 6), ground(6, 6) }) {
			jungle.getRelative(BlockFace.UP).setType(Material.JUNGLE_SAPLING);
		}
		click(Action.RIGHT_CLICK_BLOCK, world.getBlockAt(6, 64, 6));
		assertEquals(Material.OAK_LOG, world.getBlockAt(5, 64, 5).getType());
		assertEquals(Material.JUNGLE_SAPLING, world.getBlockAt(6, 64, 6).getType());

		Block wheat = world.getBlockAt(3, 64, 3);
		wheat.setType(Material.WHEAT);
		click(Action.RIGHT_CLICK_BLOCK, wheat);
		// Age 7 is the highest age wheat can have, so a single click fully grows it.
		assertEquals(7, ((Ageable) wheat.getBlockData()).getAge());
	}

	@Test
	void potionPetBrewsARandomPotion() {
		hold("Brewing Stand Pet");
		rightClick();
		assertEquals(1, count(player, Material.POTION));

		// Filling every empty slot among the 36 leaves no room for a second potion.
		for (int i = 0; i < 36; i++) {
			if (player.getInventory().getItem(i) == null) {
				player.getInventory().setItem(i, new ItemStack(Material.STONE));
			}
		}
		rightClick();
		assertEquals(ChatColor.RED + "Inventory Full!!", player.getMessages().get(0));
		// 4 nether wart is the five from hold less one for the first brew; the refused second brew
		// takes none.
		assertEquals(4, count(player, Material.NETHER_WART));
	}

	@Test
	void bedPetSkipsTheNightOnly() {
		hold("Bed Pet");
		// 14000 is night, which the pet turns to 0. At 1000, in daytime, the pet refuses and
		// leaves the time unchanged.
		world.setTime(14000);
		rightClick();
		assertEquals(0, world.getTime());
		assertTrue(player.getMessages().get(0).contains("set it to day using the"));

		world.setTime(1000);
		rightClick();
		assertEquals("You can only sleep at night", player.getMessages().get(1));
		assertEquals(1000, world.getTime());
	}

	@Test
	void furnacePetSmeltsTheFirstSmeltableHotbarItem() {
		hold("Furnace Pet");
		rightClick();
		assertEquals(ChatColor.RED + "Nothing to Smelt", player.getMessages().get(0));

		// Hotbar slot 4 holds 2 iron ore, and one use smelts a single ore, leaving 1 ore and 1
		// ingot.
		player.getInventory().setItem(4, new ItemStack(Material.IRON_ORE, 2));
		rightClick();
		assertEquals(1, count(player, Material.IRON_ORE));
		assertEquals(1, count(player, Material.IRON_INGOT));

		// A renamed ore is still smelted, so its custom name does not stop the pet.
		ItemStack named = new ItemStack(Material.IRON_ORE);
		ItemMeta meta = named.getItemMeta();
		meta.setDisplayName("Lucky Ore");
		named.setItemMeta(meta);
		player.getInventory().setItem(4, named);
		rightClick();
		assertEquals(0, count(player, Material.IRON_ORE));
		assertEquals(2, count(player, Material.IRON_INGOT));
	}

	@Test
	void jukeboxPetPlaysAndStopsTheFirstDisc() {
		hold("Jukebox Pet");
		rightClick();
		assertEquals(ChatColor.RED + "No Disc in Inventory", player.getMessages().get(0));

		player.getInventory().addItem(new ItemStack(Material.MUSIC_DISC_CAT));
		rightClick();
		// The off-hand repeat must not toggle the disc off again.
		offHandClick(Action.RIGHT_CLICK_AIR, null);
		assertEquals(Material.MUSIC_DISC_CAT, player.getPlayingRecord());
		rightClick();
		assertNull(player.getPlayingRecord());
	}

	@Test
	void torchPetPlacesATorchOrFire() {
		hold("Torch Pet");
		// Clicking the ground at y 63 places on the block above it, y 64; while sneaking, the pet
		// places fire instead of a torch.
		click(Action.RIGHT_CLICK_BLOCK, ground(1, 1));
		assertEquals(Material.TORCH, world.getBlockAt(1, 64, 1).getType());

		player.setSneaking(true);
		click(Action.RIGHT_CLICK_BLOCK, ground(2, 2));
		assertEquals(Material.FIRE, world.getBlockAt(2, 64, 2).getType());

		int coal = count(player, Material.COAL);
		// A PHYSICAL action, and a click on ground that has a chest above it, must place nothing
		// and use no coal.
		fire(new PlayerInteractEvent(player, Action.PHYSICAL, null, ground(4, 4), null));
		world.getBlockAt(3, 64, 3).setType(Material.CHEST);
		click(Action.RIGHT_CLICK_BLOCK, ground(3, 3));
		assertEquals(Material.CHEST, world.getBlockAt(3, 64, 3).getType());
		assertEquals(coal, count(player, Material.COAL));
	}

	@Test
	void housePetSetsAndReturnsHome() {
		hold("House Pet");
		rightClick();
		assertEquals("Please set home first!", player.getMessages().get(0));

		// Sneaking sets home and writes Users/<uuid>.yml in the plug-in's data folder. A normal
		// click afterwards brings the player back from X -9 to X 7.
		player.setSneaking(true);
		player.teleport(new Location(world, 7, 64, 7));
		rightClick();
		assertEquals("Home Set!", player.getMessages().get(1));
		assertTrue(new File(plugin.getDataFolder(), "Users/" + player.getUniqueId() + ".yml").exists());

		player.setSneaking(false);
		player.teleport(new Location(world, -9, 64, -9));
		rightClick();
		assertEquals(7, player.getLocation().getBlockX());
	}

	@Test
	void wolfPetSpawnsAndSendsAwayATamedWolf() {
		hold("Wolf Pet");
		click(Action.RIGHT_CLICK_BLOCK, ground(2, 2));
		Wolf wolf = (Wolf) world.getEntities().stream().filter(e -> e instanceof Wolf).findFirst().get();
		assertEquals(player, wolf.getOwner());
		// The wolf stands on top of the clicked ground, at y 64, and belongs to the player.
		assertEquals(64, wolf.getLocation().getBlockY());

		// Each click toggles the wolf: the second click removes it, the third brings one back, and
		// the owner quitting removes that one too.
		click(Action.RIGHT_CLICK_BLOCK, ground(2, 2));
		assertEquals(0, entities(EntityType.WOLF));

		click(Action.RIGHT_CLICK_BLOCK, ground(2, 2));
		server.quit(player);
		assertEquals(0, entities(EntityType.WOLF));
	}

	@Test
	void applePetThrowsAnAppleThatExplodesOnLandingOrOnAPlayer() {
		hold("Apple Pet");
		// Pitch 90 faces straight down. Within 40 ticks the thrown apple is gone and an explosion
		// is recorded, while the thrower stays at full health, 20.
		player.teleport(new Location(world, 0.5, 64, 0.5, 0, 90));
		rightClick();
		Entity apple = world.getEntities().stream().filter(e -> e.getType() == EntityType.DROPPED_ITEM).findFirst().get();
		assertEquals(Material.APPLE, ((org.bukkit.entity.Item) apple).getItemStack().getType());

		server.tick(40);
		assertEquals(0, entities(EntityType.DROPPED_ITEM));
		assertFalse(world.getExplosions().isEmpty());
		assertEquals(20, player.getHealth());

		// Pitch -90 throws the apple straight up. After 39 ticks it is still flying, another
		// player is moved onto it, and the last tick must hit that player for 4 (20 to 16) and
		// remove the apple.
		player.teleport(new Location(world, 0.5, 64, 0.5, 0, -90));
		rightClick();
		server.tick(39);
		Location inFlight = world.getEntities().stream().filter(e -> e.getType() == EntityType.DROPPED_ITEM).findFirst().get().getLocation();
		world.spawnEntity(inFlight, EntityType.ZOMBIE);
		Player target = server.join(new Player("Alex"));
		target.teleport(inFlight);
		server.tick(1);
		assertEquals(16, target.getHealth());
		assertEquals(0, entities(EntityType.DROPPED_ITEM));

		// Sneaking throws a golden apple instead.
		player.setSneaking(true);
		rightClick();
		assertEquals(Material.GOLDEN_APPLE, ((org.bukkit.entity.Item) world.getEntities().stream()
				.filter(e -> e.getType() == EntityType.DROPPED_ITEM).findFirst().get()).getItemStack().getType());
	}
}
