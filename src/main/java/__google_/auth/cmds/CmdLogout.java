/*
 * Locks the sender again by reloading their saved hash from disk into the pending map.
 */
package __google_.auth.cmds;

import __google_.auth.Auth;
import __google_.core.Core;
import __google_.core.cmd.Cmd;

import org.bukkit.command.CommandSender;

public class CmdLogout extends Cmd {
    @Override
    public void exec(CommandSender sender, String[] args) {
        // If readFile yields null, storing null leaves check() treating the sender as unlocked.
        String pass = Core.IO().readFile("players/" + sender.getName() + "/pass");
        Auth.setPass(sender.getName(), pass);
        sender.sendMessage(Auth.prefix() + "You leave");
    }
}
