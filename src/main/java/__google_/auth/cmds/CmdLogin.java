/*
 * Unlocks the sender when the argument hashes to the stored value, and kicks them on a wrong
 * password.
 */
package __google_.auth.cmds;

import __google_.auth.Auth;
import __google_.core.cmd.Cmd;
import __google_.core.cmd.ExCmd;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdLogin extends Cmd {

    @Override
    public void exec(CommandSender sender, String[] args) throws ExCmd {
        // A null result means the sender is not pending, so they are already logged in.
        String pass = Auth.getPass(sender.getName());
        if(pass == null) throw new ExCmd("§eYou are already authorized");
        if(pass.equals("")) throw new ExCmd("§aRegister now §e/reg [Password]");
        if(args.length != 1) throw new ExCmd("§aUsing §e/l [Password]");

        Player player = (Player)sender;
        // The stored value is already a hash, so the typed password is hashed the same way before
        // comparing.
        if(pass.equals(Auth.SHA256(args[0]))) {
            Auth.auth(player.getName());
            player.sendMessage(Auth.prefix()+"§aSuccessful authorization!");
        } else {
            player.kickPlayer("§cIncorrect password");
        }
    }
}
