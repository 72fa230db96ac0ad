package me.Bryan.cloud.pets;

import java.util.Iterator;

import me.Bryan.cloud.Heads;
import me.Bryan.cloud.main;
import me.Bryan.cloud.util.FeedingSystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Listener for the furnace pet: a right-click smelts one item from the first hotbar slot that has
 * a furnace recipe.
 */
public class FurnacePet implements Listener{

	//variables
	private main main;
	public FurnacePet(main main) {
		this.main = main;
	}
	
	Heads h = new Heads(main);

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getHand() != EquipmentSlot.HAND) return;
		ItemStack itemInHand = player.getInventory().getItemInMainHand();
		
		if(!player.hasPermission("cloudpets.furnacepet"))
			return;
		
		if(itemInHand == null || itemInHand.getType() == Material.AIR)
			return;
		
		if(!(itemInHand.getItemMeta() instanceof SkullMeta)) {
			return;
		}
		else if(!itemInHand.getItemMeta().getDisplayName().equals(h.FurnacePet().getItemMeta().getDisplayName()))
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Inventory inv = player.getInventory();
			
	        ItemStack result = null;
			int i = 0;
			// Only slots 0 to 8, the hotbar, are checked, in order.
			for(i=0; i < 9; i++) {
				ItemStack item = inv.getItem(i);

				// Every server recipe is walked for each hotbar item; the first furnace recipe
				// whose input type matches wins. An empty slot is passed over.
				for (Iterator<Recipe> iter = Bukkit.recipeIterator(); item != null && iter.hasNext() ;) {
					Recipe recipe = iter.next();
					if (recipe instanceof FurnaceRecipe) {
						FurnaceRecipe smeltingRecipe = (FurnaceRecipe) recipe;
						if (smeltingRecipe.getInput().getType() == item.getType()) {
							// Feeding is charged only once a smeltable item is found, so an empty
							// hotbar costs nothing.
							if(!FeedingSystem.Feed(player, itemInHand, true)) return;
							result = recipe.getResult();
							break;
						}
					}
				}
				if (result != null) {
					player.playSound(player.getLocation(), Sound.BLOCK_FURNACE_FIRE_CRACKLE, 1, 1);
					if (item.getAmount() > 0) {
						ItemStack n = item.clone();
						n.setAmount(1);
						// removeItem takes one item like this one, name and damage included, from
						// anywhere in the inventory, not necessarily this slot.
						player.getInventory().removeItem(n);
					}
					result.setAmount(1);
					// What does not fit in a full inventory is dropped at the player.
					for (ItemStack left : inv.addItem(new ItemStack[] { result }).values()) {
						player.getWorld().dropItemNaturally(player.getLocation(), left);
					}
				player.updateInventory();
				break;
				}
				else if(i == 8){
					player.sendMessage(ChatColor.RED + "Nothing to Smelt");
				}
			}
			
		//end of event
		}
		
   }
}
