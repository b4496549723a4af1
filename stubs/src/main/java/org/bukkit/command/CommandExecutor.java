// Server stand-in: what runs a plugin's command.
package org.bukkit.command;

public interface CommandExecutor {

    /**
     * This stub's version returns nothing and gets no command or label, unlike Bukkit's.
     */
    void onCommand(CommandSender sender, String[] args);
}
