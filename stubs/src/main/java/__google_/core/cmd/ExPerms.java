// CrackerCore stand-in: a command's error for a missing permission.
package __google_.core.cmd;

public class ExPerms extends ExCmd {

    public ExPerms(String permission) {
        super("§cYou don't have the permission §e" + permission);
    }
}
