/*
 * Creates the first password for a pending, unregistered sender and unlocks them in the same step.
 */
package __google_.auth.cmds;

import __google_.auth.Auth;
import __google_.core.cmd.Cmd;
import __google_.core.cmd.ExCmd;

import org.bukkit.command.CommandSender;

public class CmdRegister extends Cmd {
    @Override
    public void exec(CommandSender sender, String[] args) throws ExCmd {
        String pass = Auth.getPass(sender.getName());

        if(pass == null) throw new ExCmd("§eYou are already authorized");
        // A non-empty value means a hash already exists, so the sender must use /l instead.
        if(!pass.equals("")) throw new ExCmd("§aJoin in game §e/l [Password]");
        if(args.length != 1) throw new ExCmd("§aUsing §e/reg [Password]");

        // setPass must come before auth(), since auth() saves whatever value the map holds for the
        // name.
        Auth.setPass(sender.getName(), Auth.SHA256(args[0]));
        Auth.auth(sender.getName());
        sender.sendMessage(Auth.prefix()+"§aSuccessful registration!");
    }
}
