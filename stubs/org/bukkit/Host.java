// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * The start: does what a server does with the plug-in. Makes "world" and "world_nether", enables
 * the plug-in named by plugin.yml, joins one player with all permissions, then reads the commands
 * that player types from standard input and prints what the player is shown.
 */
public final class Host {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.createWorld("world");
		server.createWorld("world_nether");
		server.loadPlugin(new File(args.length > 0 ? args[0] : "target/server/plugins"));
		Player player = new Player("Steve");
		player.addPermission("*");
		server.join(player);
		show(player, 0, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			int messages = player.getMessages().size(), views = player.getOpenedViews().size();
			if (!line.isBlank()) {
				System.out.println("> " + line);
				player.performCommand(line.trim().replaceFirst("^/", ""));
				server.tick(1);
				show(player, messages, views);
			}
		}
		server.disablePlugins();
	}

	private static void show(Player player, int messages, int views) {
		List<String> sent = player.getMessages();
		for (String message : sent.subList(messages, sent.size())) {
			System.out.println("[message] " + plain(message));
		}
		List<InventoryView> opened = player.getOpenedViews();
		for (InventoryView view : opened.subList(views, opened.size())) {
			Inventory inventory = view.getTopInventory();
			System.out.println("[view] " + plain(view.getTitle()) + " (" + inventory.getSize() + " slots)");
			for (int slot = 0; slot < inventory.getSize(); slot++) {
				if (inventory.getItem(slot) != null) {
					System.out.println("  " + slot + ": " + plain(inventory.getItem(slot).toString()));
				}
			}
		}
	}

	private static String plain(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
