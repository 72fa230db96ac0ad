/*
 * Lets a player carry a 27-slot chest inside a pet head. Right-clicking the head opens an
 * inventory titled with the UUID stored on the head, and closing it writes the contents back onto
 * the head. The open handler reads the UUID and the stored items from the head's persistent data,
 * feeds the pet through FeedingSystem, and records the UUID in the plugin's shared chestUUID list.
 * The close and click handlers both match the open view's title against that list and ignore any
 * view whose title is not in it.
 */
package me.Bryan.cloud.pets;

import java.io.IOException;
import java.util.UUID;

import me.Bryan.cloud.ChestToFile;
import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ChestPet implements Listener {

	/**
	 * Holds the chestUUID list shared by all three handlers; the UUID and Items keys are built
	 * from main.getInstance() rather than from this field.
	 */
	private main plugin;

	public ChestPet(main main) {
		this.plugin = main;
	}

	// Instance of other classes
	Heads h = new Heads(plugin);
	/**
	 * Turns an inventory into the Base64 text stored on the head and back; fromBase64 is also
	 * given the UUID string, the same string used as the title of a fresh chest.
	 */
	ChestToFile ctf = new ChestToFile();

	// Variables (You won't need to change this (only if you've know what you're doing))
	int milliseconds = 1200000;

	// Opens the chest
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) throws IOException, ClassNotFoundException {
		Player player = e.getPlayer();
		// The interact event can fire once per hand, so only the main-hand copy is handled;
		// otherwise one right-click could feed the pet and open the chest twice.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (!player.hasPermission("cloudpets.chestpet")) {
			return;
		}

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			// The pet type is recognised only by comparing display names with a freshly built
			// chest pet head.
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.ChestPet().getItemMeta().getDisplayName())) {
				return;
			}

			// Left clicks fall through and do nothing.
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				// Getting UUID with persistent data from the pet
				UUID uuid = null;
				// A head without a UUID entry has no chest to open, and is not fed.
				NamespacedKey key = new NamespacedKey(main.getInstance(), "UUID");
				PersistentDataContainer container = itemInHand.getItemMeta().getPersistentDataContainer();
				if (container.has(key, PersistentDataType.STRING))
					uuid = UUID.fromString(container.get(key, PersistentDataType.STRING));
				if (uuid == null) return;

				// Feeding comes before the chest opens; when Feed returns false nothing opens and
				// the UUID is not recorded.
				if (!FeedingSystem.Feed(player, itemInHand, false)) {
					return;
				}

				// Getting inventory items from the pet and show it to the player
				NamespacedKey key2 = new NamespacedKey(main.getInstance(), "Items");
				PersistentDataContainer container2 = itemInHand.getItemMeta().getPersistentDataContainer();

				// A head that has never had a chest closed while held has no Items entry, so an
				// empty 27-slot chest titled with the UUID is shown instead.
				if (container2.has(key2, PersistentDataType.BYTE_ARRAY)) {
					// The bytes are turned back into the Base64 text that the close handler
					// stored.
					String base = new String(container2.get(key2, PersistentDataType.BYTE_ARRAY));
					Inventory inv = ctf.fromBase64(base, uuid.toString());
					player.openInventory(inv);
					player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 1.0f, 1.0f);
				} else {
					Inventory inv = Bukkit.createInventory(null, 27, uuid.toString());
					player.openInventory(inv);
					player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 1.0f, 1.0f);
				}

				// The UUID is added on the first open only.
				if (!plugin.chestUUID.contains(uuid.toString())) plugin.chestUUID.add(uuid.toString());
			}
		}
	}

	// Closes the chest and saves the inventory to the pet
	@EventHandler
	public void InvClose(InventoryCloseEvent event) throws IOException {
		// Fires for every inventory close, so the checks below filter out views that are not pet
		// chests.
		Inventory inv = event.getInventory();
		Player player = (Player) event.getPlayer();

		if (!player.hasPermission("cloudpets.chestpet")) {
			return;
		}

		// The contents are written to whatever chest pet head is in the main hand when the view
		// closes.
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			if (!itemInHand.getItemMeta().getDisplayName().equals(h.ChestPet().getItemMeta().getDisplayName())) {
				return;
			}

			// The open chest is matched by view title against the known UUIDs.
			for (String eachChest : plugin.chestUUID) {

				if (!event.getView().getTitle().equals(eachChest)) {
					continue;
				}

				ItemMeta meta = itemInHand.getItemMeta();
				NamespacedKey key2 = new NamespacedKey(main.getInstance(), "Items");
				// The inventory is turned into Base64 and stored as bytes under the Items key; the
				// edited meta only takes effect once it is set back on the item.
				meta.getPersistentDataContainer().set(key2, PersistentDataType.BYTE_ARRAY, ctf.toBase64(inv).getBytes());
				itemInHand.setItemMeta(meta);
				player.playSound(player.getLocation(), Sound.BLOCK_CHEST_CLOSE, 1.0f, 1.0f);
			}
		}
	}

	// Cancel clicking pet heads inside the pet's chest
	@EventHandler
	public void clickEvent(InventoryClickEvent e) {
		// The clicked slot may be in either half of the view, so a skull in the player's own half
		// is blocked too while a pet chest is open.
		ItemStack currentItem = e.getCurrentItem();
		Player p = (Player) e.getWhoClicked();

		if (!p.hasPermission("cloudpets.chestpet")) {
			return;
		}

		if (currentItem != null && currentItem.getType() != Material.AIR) {

			if (!(currentItem.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			// Views whose main inventory is the player's own inventory are skipped.
			if (e.getInventory().equals(p.getInventory())) {
				return;
			}

			// There is no break, so a title matching more than one entry just cancels again.
			for (String name : plugin.chestUUID) {
				if (e.getView().getTitle().equals(name)) {
					e.setCancelled(true);
				}
			}
		}
	}
}
