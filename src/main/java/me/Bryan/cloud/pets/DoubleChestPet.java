/*
 * Works like the single chest pet but with a 54-slot chest: right-clicking the double chest pet
 * head opens an inventory titled with the head's stored UUID, and closing it saves the contents
 * back onto the head. The open handler reads the UUID and the stored items from persistent data,
 * feeds the pet, and records the UUID in the plugin's chestUUID list. That list is also used by
 * the single chest pet, so a view title recorded by either pet counts for both. The close and
 * click handlers match the view title against the list, and the close handler checks the display
 * name of the held head.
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

public class DoubleChestPet implements Listener {

	/**
	 * Holds the shared chestUUID list; the keys are built from main.getInstance() instead.
	 */
	private main plugin;

	public DoubleChestPet(main main) {
		this.plugin = main;
	}

	// Instance of other classes
	Heads h = new Heads(plugin);
	/**
	 * Turns an inventory into the Base64 text kept on the head and back.
	 */
	ChestToFile ctf = new ChestToFile();

	// Variables (You won't need to change this (only if you've know what you're doing))
	int milliseconds = 1200000;

	// Opens the chest
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) throws IOException {

		Player player = e.getPlayer();
		// The interact event can fire once per hand; only the main-hand copy is handled, so one
		// click feeds once.
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (!player.hasPermission("cloudpets.doublechestpet")) {
			return;
		}

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			// The pet type is recognised only by comparing display names with a freshly built
			// double chest pet head.
			if (!itemInHand.getItemMeta().getDisplayName().equals(h.DoubleChestPet().getItemMeta().getDisplayName())) {
				return;
			}

			// Left clicks fall through and do nothing.
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				// A head without a UUID entry has no chest to open, and is not fed.
				UUID uuid = null;
				NamespacedKey key = new NamespacedKey(main.getInstance(), "UUID");
				PersistentDataContainer container = itemInHand.getItemMeta().getPersistentDataContainer();
				if (container.has(key, PersistentDataType.STRING))
					uuid = UUID.fromString(container.get(key, PersistentDataType.STRING));
				if (uuid == null) return;

				// When Feed returns false, nothing opens and the UUID is not recorded.
				if (!FeedingSystem.Feed(player, itemInHand, false)) {
					return;
				}

				NamespacedKey key2 = new NamespacedKey(main.getInstance(), "Items");
				PersistentDataContainer container2 = itemInHand.getItemMeta().getPersistentDataContainer();

				// Without an Items entry, an empty 54-slot chest titled with the UUID is shown;
				// its title is what the close and click handlers match.
				if (container2.has(key2, PersistentDataType.BYTE_ARRAY)) {
					// The bytes are turned back into the Base64 text that the close handler
					// stored.
					String base = new String(container2.get(key2, PersistentDataType.BYTE_ARRAY));
					Inventory inv = ctf.fromBase64(base, uuid.toString());
					player.openInventory(inv);
					player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 1.0f, 1.0f);
				} else {
					Inventory inv = Bukkit.createInventory(null, 54, uuid.toString());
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

		// Runs for every inventory close; the checks below filter out other views.
		Inventory inv = event.getInventory();
		Player player = (Player) event.getPlayer();

		if (!player.hasPermission("cloudpets.doublechestpet")) {
			return;
		}

		// The contents are saved to whatever double chest pet head is in the main hand when the
		// view closes.
		ItemStack itemInHand = player.getInventory().getItemInMainHand();

		if (itemInHand != null && itemInHand.getType() != Material.AIR) {

			if (!(itemInHand.getItemMeta() instanceof SkullMeta)) {
				return;
			}

			if (!itemInHand.getItemMeta().getDisplayName().equals(h.DoubleChestPet().getItemMeta().getDisplayName())) {
				return;
			}

			// Each UUID is listed once, so a close saves and plays the sound once.
			for (String eachChest : plugin.chestUUID) {

				if (!event.getView().getTitle().equals(eachChest)) {
					continue;
				}

				ItemMeta meta = itemInHand.getItemMeta();
				NamespacedKey key2 = new NamespacedKey(main.getInstance(), "Items");
				// The chest is turned into Base64 and stored as bytes under the Items key; the
				// meta only takes effect once it is set back on the item.
				meta.getPersistentDataContainer().set(key2, PersistentDataType.BYTE_ARRAY, ctf.toBase64(inv).getBytes());
				itemInHand.setItemMeta(meta);
				player.playSound(player.getLocation(), Sound.BLOCK_CHEST_CLOSE, 1.0f, 1.0f);
			}
		}
	}

	// Cancel clicking pet heads inside the pet's chest
	@EventHandler
	public void clickEvent(InventoryClickEvent e) {

		// The clicked slot may be in either half of the view, so skulls in the player's own half
		// are blocked too.
		ItemStack currentItem = e.getCurrentItem();
		Player p = (Player) e.getWhoClicked();

		if (!p.hasPermission("cloudpets.doublechestpet")) {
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

			// Any matching recorded title cancels the click, including titles recorded by the
			// single chest pet.
			for (String name : plugin.chestUUID) {
				if (e.getView().getTitle().equals(name)) {
					e.setCancelled(true);
				}
			}
		}
	}
}
