/*
 * On join, reads the player's saved hash from disk, tells them to register or log in, and puts
 * them in the pending map so the other listeners lock them.
 */
package __google_.auth.events;

import __google_.auth.Auth;
import __google_.core.Core;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventJoin implements Listener {

    @EventHandler
    public void event(PlayerJoinEvent event) {
        String pass = Core.IO().readFile("players/" + event.getPlayer().getName() + "/pass");
        // A missing file becomes the empty marker that /reg and /l use to recognize unregistered
        // players.
        if(pass == null) pass = "";
        String message;
        if(pass.equals("")) {
            message = "§aRegister now §e/reg [Password]";
        } else {
            message = "§aJoin in game §e/l [Password]";
        }
        event.getPlayer().sendMessage(Auth.prefix() + message);
        // Overwrites any entry for this name that was restored from the cache at enable.
        Auth.setPass(event.getPlayer().getName(), pass);
    }
}
