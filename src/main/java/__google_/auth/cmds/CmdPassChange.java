/*
 * Replaces the sender's held hash with the hash of the first argument and saves it through auth(),
 * which also unlocks them.
 */
package __google_.auth.cmds;

import __google_.auth.Auth;
import __google_.core.cmd.Cmd;
import __google_.core.cmd.ExCmd;

import org.bukkit.command.CommandSender;

public class CmdPassChange extends Cmd {

    @Override
    public void exec(CommandSender sender, String[] args) throws ExCmd {
        if(args.length == 0) throw new ExCmd("§cUsing: §e/changepassword [New password]");
        // Arguments after the first are ignored.
        Auth.setPass(sender.getName(), Auth.SHA256(args[0]));
        Auth.auth(sender.getName());
        sender.sendMessage(Auth.prefix()+"§aPassword change");
    }
}
