// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public abstract class HumanEntity extends LivingEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Inventory enderChest = new Inventory(InventoryType.ENDER_CHEST, 27, "Ender Chest");
	private InventoryView openView;
	private final List<InventoryView> openedViews = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;

	public HumanEntity(EntityType type, String name) {
		super(type);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** Closes the open view first, as a server does. */
	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		openView = new InventoryView(inventory, this, inventory.getTitle());
		openedViews.add(openView);
		return openView;
	}

	public InventoryView openWorkbench(Location location, boolean force) {
		// Location and force are ignored in this stub, so a view always opens, whereas Bukkit
		// returns null when force is false and no workbench stands at the location.
		return openInventory(new Inventory(InventoryType.WORKBENCH, 10, "Crafting"));
	}

	public InventoryView getOpenInventory() {
		// Gives null when nothing is open in this stub; Bukkit returns the player's own crafting
		// view instead.
		return openView;
	}

	/** Every view opened so far, for the host to read. */
	public List<InventoryView> getOpenedViews() {
		return openedViews;
	}

	public void closeInventory() {
		if (openView != null) {
			InventoryView view = openView;
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
			openView = null;
		}
	}
}
