// Server stand-in: the base of a plugin's main class.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }
}
