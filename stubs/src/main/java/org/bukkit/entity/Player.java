// Server stand-in: a player online, who has no permissions.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    public Player(String name) {
        super(name);
    }

    @Override
    public boolean hasPermission(String permission) {
        return false;
    }

    public void kickPlayer(String reason) {
        sendMessage(reason);
        Bukkit.quit(this);
    }
}
