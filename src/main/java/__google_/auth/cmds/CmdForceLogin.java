/*
 * Lets a sender with the forcelogin permission unlock a pending player by name without a password,
 * saving whatever hash is currently held for them.
 */
package __google_.auth.cmds;

import __google_.auth.Auth;
import __google_.core.cmd.Cmd;
import __google_.core.cmd.ExCmd;
import __google_.core.cmd.ExPerms;

import org.bukkit.command.CommandSender;

public class CmdForceLogin extends Cmd {

    @Override
    public void exec(CommandSender sender, String[] args) throws ExCmd {
        if(!sender.hasPermission("forcelogin")) throw new ExPerms("forcelogin");
        if(args.length != 1) throw new ExCmd("§cUsing: §e/forcelogin [Player]");
        // Only names in the pending map can be unlocked, so players who are already logged in and
        // unknown names both fail here.
        if(Auth.getPass(args[0]) == null) throw new ExCmd("Player not found :c");
        Auth.auth(args[0]);
        sender.sendMessage(Auth.prefix() + "§e"+args[0]+" §a authorized");
    }
}
