/*
 * Stops two uses of pet heads: right-clicking with one in hand, and placing one in an anvil's
 * first slot. Both handlers treat an item as a pet when its meta is SkullMeta and its display name
 * equals that of some item in main.pets.
 */
package me.Bryan.cloud;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class NoPlace implements Listener {

    private main main;

    public NoPlace(main plugin){
        main = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e){
        Player player = e.getPlayer();
        ItemStack itemInHand = e.getItem();
        if (itemInHand == null ||
                itemInHand.getType() == Material.AIR) {
            return;
        }
        // Only right clicks are cancelled; a left click with a pet head goes through unchanged.
        if((itemInHand.getItemMeta() instanceof SkullMeta) &&(e.getAction() == Action.RIGHT_CLICK_AIR  || e.getAction() == Action.RIGHT_CLICK_BLOCK)){
            for(ItemStack pet : main.pets){
                if(itemInHand.getItemMeta().getDisplayName().equals(pet.getItemMeta().getDisplayName())){
                    e.setCancelled(true);
                }
            }

        }
    }

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent e){
        ItemStack[] contents = e.getInventory().getContents();
        // Slot 0 is the anvil's left input, which holds the item being renamed.
        ItemStack firstSlot = contents[0];
        Location Anvil = e.getInventory().getLocation();

        if(firstSlot == null){
            return;
        }
        if(!(firstSlot.getItemMeta() instanceof SkullMeta)){
            return;
        }
        HumanEntity player = e.getView().getPlayer();

        // On the first matching pet, the head is dropped at the anvil, its stack in the slot is
        // set to 0 and the view is closed, so it cannot be renamed. The break prevents a second
        // drop.
        for(ItemStack pet : main.pets){
            if(firstSlot.getItemMeta().getDisplayName().equals(pet.getItemMeta().getDisplayName())){
                Anvil.getWorld().dropItemNaturally(Anvil, firstSlot);
                firstSlot.setAmount(0);

                e.getView().close();

                player.sendMessage(ChatColor.AQUA + "[CloudPets] " + ChatColor.DARK_AQUA + "You cannot rename Pets");
                break;
            }
        }
    }
}
