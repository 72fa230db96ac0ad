package me.Bryan.cloud;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Turns a pet chest's inventory into Base64 text and back, so ChestPet and DoubleChestPet can keep
 * the contents on the pet item.
 */
public class ChestToFile implements Listener {

	// Writes the size, then every slot's item (null for an empty slot)
	public String toBase64(Inventory inventory) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
		// The slot count goes first so fromBase64 knows how many objects follow and how big to
		// make the inventory; reading must keep this order.
		out.writeInt(inventory.getSize());
		for (int i = 0; i < inventory.getSize(); i++) {
			out.writeObject(inventory.getItem(i));
		}
		// Closing flushes the object stream into the byte buffer, so the bytes are taken only
		// after it.
		out.close();
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	// Reads what toBase64 wrote into a new inventory with the given title
	public Inventory fromBase64(String data, String title) throws IOException {
		BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
		// The size is the first int toBase64 wrote, so this must be read before any item.
		Inventory inventory = Bukkit.createInventory(null, in.readInt(), title);
		try {
			for (int i = 0; i < inventory.getSize(); i++) {
				// Empty slots were written as null and come back as null, which leaves the slot
				// empty.
				inventory.setItem(i, (ItemStack) in.readObject());
			}
		} catch (ClassNotFoundException e) {
			throw new IOException("Unable to decode class type.", e);
		} finally {
			in.close();
		}
		return inventory;
	}
}
