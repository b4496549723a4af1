/*
 * Blocks every command from a pending player except the login and register forms, and replies with
 * a hint that depends on whether a hash is stored.
 */
package __google_.auth.events;

import __google_.auth.Auth;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

@SuppressWarnings("ConstantConditions")
public class EventCmdPreProcess implements Listener {

    @EventHandler
    public void event(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        if(!Auth.check(player)) return;
        String message = event.getMessage();
        // The prefixes include the trailing space, so a bare "/l" is blocked and gets the hint
        // instead of a usage error.
        if(message.startsWith("/l ") || message.startsWith("/login ") || message.startsWith("/reg ") || message.startsWith("/register ")) return;
        event.setCancelled(true);

        // Cannot be null here, since check() just found the entry.
        String pass = Auth.getPass(player.getName());
        String send;
        if(pass.equals("")) {
            send = "§aRegister now §e/reg [Password]";
        } else {
            send = "§aJoin in game §e/l [Password]";
        }
        player.sendMessage(Auth.prefix() + send);
    }
}
