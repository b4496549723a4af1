// CrackerCore stand-in: the base of a command, which tells the sender an ExCmd's message.
package __google_.core.cmd;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class Cmd implements CommandExecutor {

    public abstract void exec(CommandSender sender, String[] args) throws ExCmd;

    @Override
    public void onCommand(CommandSender sender, String[] args) {
        try {
            exec(sender, args);
        } catch (ExCmd ex) {
            sender.sendMessage(ex.getMessage());
        }
    }
}
