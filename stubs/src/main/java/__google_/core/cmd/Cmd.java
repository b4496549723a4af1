// CrackerCore stand-in: the base of a command; the message of an ExCmd thrown in exec goes to the sender.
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
