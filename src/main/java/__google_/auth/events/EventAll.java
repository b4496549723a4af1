/*
 * Cancels block breaking and placing, inventory use, movement, teleporting, interaction and chat
 * for any player still in the pending map, so a locked player can do little until logging in. On
 * quit it calls auth(), which saves the held value to disk and removes the entry, so a later join
 * reads the file again. Each handler checks the map at the moment of the event, so unlocking takes
 * effect on the very next action.
 */
package __google_.auth.events;

import __google_.auth.Auth;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class EventAll implements Listener {

    @EventHandler
    public void event(BlockBreakEvent event) {
        if(Auth.check(event.getPlayer())) event.setCancelled(true);
    }

    @EventHandler
    public void event(BlockPlaceEvent event) {
        if(Auth.check(event.getPlayer())) event.setCancelled(true);
    }

    @EventHandler
    public void event(InventoryClickEvent event) {
        // Inventory views report a HumanEntity; the cast assumes it is a Player.
        if(Auth.check((Player)event.getView().getPlayer())) event.setCancelled(true);
    }

    @EventHandler
    public void event(InventoryOpenEvent event) {
        if(Auth.check((Player)event.getView().getPlayer())) event.setCancelled(true);
    }

    @EventHandler
    public void event(PlayerMoveEvent event) {
        if(Auth.check(event.getPlayer())) event.setCancelled(true);
    }

    @EventHandler
    public void event(PlayerQuitEvent event) {
        // For a player still pending this writes the held value back, so an unregistered player's
        // empty marker becomes their file contents.
        Auth.auth(event.getPlayer().getName());
    }

    @EventHandler
    public void event(PlayerTeleportEvent event) {
        if(Auth.check(event.getPlayer())) event.setCancelled(true);
    }

    @EventHandler
    public void event(PlayerInteractEvent event) {
        if(Auth.check(event.getPlayer())) event.setCancelled(true);
    }

    /**
     * Runs off the main thread; the read goes through the synchronized map.
     */
    @EventHandler
    public void event(AsyncPlayerChatEvent event) {
        if(Auth.check(event.getPlayer())) event.setCancelled(true);
    }
}
