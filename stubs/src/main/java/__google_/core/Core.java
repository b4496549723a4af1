// CrackerCore stand-in: the maker's core plugin, with its file store.
package __google_.core;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    private static final FileIO io = new FileIO();

    public static FileIO IO() {
        return io;
    }
}
