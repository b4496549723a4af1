// CrackerCore stand-in: a command's error, told to its sender.
package __google_.core.cmd;

public class ExCmd extends Exception {

    public ExCmd(String message) {
        super(message);
    }
}
