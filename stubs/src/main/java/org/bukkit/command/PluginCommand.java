// Server stand-in: a command from a plugin.yml.
package org.bukkit.command;

public class PluginCommand {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Unlike Bukkit's, this takes no label and returns nothing.
     */
    public void execute(CommandSender sender, String[] args) {
        executor.onCommand(sender, args);
    }
}
