/*
 * Drives the pets that react to events other than a right-click. Each test fires its event
 * straight through the plug-in manager and then checks the event, the world or the inventory.
 * Every test starts from the server, world and player that ServerTest prepares, with a pet held or
 * parked on the hotbar. Several expected counts are read against the five food items that hold
 * adds.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.Test;

/** The pets that answer other events: eating, dying, XP, clicking an entity, breaking, shooting, killing. */
class OtherPetsTest extends ServerTest {

	/** The pet in the last hotbar slot, the given item in hand. */
	void petOnHotbarWith(String pet, ItemStack inHand) {
		// hold leaves the pet in slot 0 with five of its food. The pet is then copied to slot 8
		// and slot 0 gets the given item, so these tests exercise the pet from the hotbar rather
		// than from the hand; a null item just empties slot 0.
		hold(pet);
		player.getInventory().setItem(8, player.getInventory().getItem(0));
		player.getInventory().setItem(0, inHand);
	}

	LivingEntity zombie() {
		// Spawns at 2,64,2, standing on the stone layer that ServerTest lays at y 63.
		return (LivingEntity) world.spawnEntity(new Location(world, 2, 64, 2), EntityType.ZOMBIE);
	}

	@Test
	void pigPetTurnsBadFoodIntoFoodPoints() {
		petOnHotbarWith("Pig Pet", new ItemStack(Material.ROTTEN_FLESH, 3));
		player.setFoodLevel(10);
		PlayerItemConsumeEvent eat = new PlayerItemConsumeEvent(player, player.getInventory().getItem(0));
		fire(eat);
		// Eating is expected to be cancelled, yet it still costs one rotten flesh (3 down to 2)
		// and raises the food level from 10 to 14.
		assertTrue(eat.isCancelled());
		assertEquals(2, count(player, Material.ROTTEN_FLESH));
		assertEquals(14, player.getFoodLevel());
	}

	@Test
	void gravePetKeepsTheItemsThroughDeath() {
		hold("Grave Pet");
		player.getInventory().addItem(new ItemStack(Material.DIAMOND, 3));
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(player.getInventory().getContents()));
		// Null slots are removed so the list holds only real stacks, and the pet is expected to
		// leave it empty.
		drops.removeIf(i -> i == null);
		fire(new PlayerDeathEvent(player, drops));
		assertTrue(drops.isEmpty());

		// Clearing the 36 main slots empties the inventory as after a death, so everything counted
		// after respawn must have come back through the pet.
		for (int i = 0; i < 36; i++) {
			player.getInventory().setItem(i, null);
		}
		fire(new PlayerRespawnEvent(player));
		assertEquals(3, count(player, Material.DIAMOND));
		assertEquals(4, count(player, Material.BONE));
		assertEquals(1, count(player, Material.PLAYER_HEAD));
	}

	@Test
	void pixiePetDoublesXp() {
		petOnHotbarWith("Pixie Pet", null);
		PlayerExpChangeEvent xp = new PlayerExpChangeEvent(player, 7);
		fire(xp);
		assertEquals(14, xp.getAmount());
	}

	@Test
	void leadPetLeashesAndUnleashes() {
		hold("Lead Pet");
		LivingEntity zombie = zombie();
		fire(new PlayerInteractEntityEvent(player, zombie, EquipmentSlot.HAND));
		assertFalse(zombie.isLeashed());
		// The leash is not set during the click itself but one tick later, hence the tick before
		// checking the holder.
		server.tick(1);
		assertEquals(player, zombie.getLeashHolder());

		fire(new PlayerInteractEntityEvent(player, zombie, EquipmentSlot.HAND));
		assertFalse(zombie.isLeashed());

		// Clicking an item entity rather than a living one must not cost any string, the item this
		// check counts.
		int food = count(player, Material.STRING);
		fire(new PlayerInteractEntityEvent(player, world.dropItem(zombie.getLocation(), new ItemStack(Material.STONE)), EquipmentSlot.HAND));
		assertEquals(food, count(player, Material.STRING));
	}

	@Test
	void miningPetBreaksTheWholeVein() {
		petOnHotbarWith("Mining Pet", new ItemStack(Material.IRON_PICKAXE));
		player.setSneaking(true);
		Block ore = world.getBlockAt(5, 60, 5);
		// (5,60,5) touches (5,60,6) by a face, while (6,60,7) touches (5,60,6) only diagonally,
		// and (9,60,9) stands apart. The vein must include the diagonal ore and leave the lone
		// one, and the pickaxe is expected to take one damage per ore, 3 in all.
		for (Block b : new Block[] { ore, world.getBlockAt(5, 60, 6), world.getBlockAt(6, 60, 7) }) {
			b.setType(Material.COAL_ORE);
		}
		world.getBlockAt(9, 60, 9).setType(Material.COAL_ORE);
		fire(new BlockBreakEvent(ore, player));

		assertEquals(Material.AIR, world.getBlockAt(6, 60, 7).getType());
		assertEquals(Material.COAL_ORE, world.getBlockAt(9, 60, 9).getType());
		assertEquals(3, ((Damageable) player.getInventory().getItem(0).getItemMeta()).getDamage());
	}

	@Test
	void quiverPetGivesFreeArrowsAndAnInstaShot() {
		hold("Quiver Pet");
		EntityShootBowEvent shot = new EntityShootBowEvent(player);
		fire(shot);
		// The bow shot is cancelled, yet one arrow still appears in the world.
		assertTrue(shot.isCancelled());
		assertEquals(1, world.getEntities().stream().filter(e -> e instanceof Arrow).count());

		click(Action.RIGHT_CLICK_AIR, null);
		assertEquals(ChatColor.RED + "You have 30 seconds, GO!!", player.getMessages().get(0));
		player.getInventory().setItem(1, new ItemStack(Material.BOW));
		player.getInventory().setHeldItemSlot(1);
		click(Action.RIGHT_CLICK_AIR, null);
		click(Action.RIGHT_CLICK_AIR, null);
		List<Arrow> arrows = new ArrayList<>();
		world.getEntities().forEach(e -> {
			if (e instanceof Arrow) {
				arrows.add((Arrow) e);
			}
		});
		// One arrow from the bow event plus one per bow click inside the 30-second window makes 3.
		assertEquals(3, arrows.size());

		fire(new ProjectileHitEvent(arrows.get(0)));
		assertTrue(arrows.get(0).isDead());
	}

	@Test
	void lootPetGivesBonusDrops() {
		petOnHotbarWith("Loot Pet", null);
		LivingEntity zombie = zombie();
		zombie.setKiller(player);
		List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Material.ROTTEN_FLESH, 2)));
		fire(new EntityDeathEvent(zombie, drops));
		// The kill's single drop entry is expected to become two equal stacks; breaking ore then
		// drops an extra item of the ore block itself.
		assertEquals(2, drops.size());
		assertEquals(drops.get(0), drops.get(1));

		Block ore = world.getBlockAt(4, 63, 4);
		ore.setType(Material.COAL_ORE);
		fire(new BlockBreakEvent(ore, player));
		Item bonus = (Item) world.getEntities().stream().filter(e -> e instanceof Item).findFirst().get();
		assertEquals(Material.COAL_ORE, bonus.getItemStack().getType());
	}
}
