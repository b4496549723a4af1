/*
 * Keeps an in-memory map from player name to stored password hash for players who have joined but
 * not yet logged in, with an empty string marking a player who has not registered. A name's
 * presence in the map is what locks a player. Removing it through auth() unlocks them and saves
 * their hash to disk through the core IO. The map is loaded from a cache file on enable and saved
 * back on disable, and passwords are compared as Base64-encoded SHA-256 digests.
 */
package __google_.auth;

import __google_.auth.cmds.CmdForceLogin;
import __google_.auth.cmds.CmdLogin;
import __google_.auth.cmds.CmdLogout;
import __google_.auth.cmds.CmdPassChange;
import __google_.auth.cmds.CmdRegister;
import __google_.auth.events.EventAll;
import __google_.auth.events.EventCmdPreProcess;
import __google_.auth.events.EventJoin;
import __google_.core.Core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Auth extends JavaPlugin {

    /**
     * Synchronized wrapper; the AsyncPlayerChatEvent handler reads it off the main thread while
     * commands and other events use it on the main thread.
     */
    private static final Map<String, String> players = Collections.synchronizedMap(new HashMap<>());

    private static final String prefix = "Auth §e> §c";

    /**
     * True means the player is still locked (present in the pending map), not that they are
     * authorized; a null player counts as not locked.
     */
    public static boolean check(Player player) {
        if (player == null) return false;
        return players.get(player.getName()) != null;
    }

    @Override
    public void onEnable() {
        if(Bukkit.getPluginManager().getPlugin("CrackerCore") == null) {
            throw new Error("Im need CrackerCore!");
        }

        init();
        // Restores players who were pending when the server last stopped, so they stay locked
        // after a restart.
        Map<String, String> read = Core.IO().read("config/auth_cache");
        if(read != null) {
            players.putAll(read);
        }
    }

    /**
     * Saves the pending entry's value under the player's folder, then drops the entry; for a name
     * not in the map the written value is null.
     */
    public static void auth(String player) {
        String pass = players.get(player);
        Core.IO().write("players/"+player+"/pass", pass);
        players.remove(player);
    }

    public static String getPass(String player) {
        return players.get(player);
    }

    public static void setPass(String player, String pass) {
        players.put(player, pass);
    }

    @Override
    public void onDisable() {
        Core.IO().write("config/auth_cache", players);
    }

    public static String prefix() {
        return prefix;
    }

    /**
     * An empty password is returned unchanged so it still reads as the unregistered marker;
     * otherwise "abc" becomes the 44-character Base64 form of its 32-byte digest.
     */
    public static String SHA256(String pass) {
        if(pass.equals("")) return pass;
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(pass.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
    }

    private void init() {
        Bukkit.getPluginCommand("forcelogin").setExecutor(new CmdForceLogin());
        Bukkit.getPluginCommand("login").setExecutor(new CmdLogin());
        Bukkit.getPluginCommand("logout").setExecutor(new CmdLogout());
        Bukkit.getPluginCommand("changepassword").setExecutor(new CmdPassChange());
        Bukkit.getPluginCommand("register").setExecutor(new CmdRegister());

        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new EventAll(), this);
        manager.registerEvents(new EventCmdPreProcess(), this);
        manager.registerEvents(new EventJoin(), this);
    }
}
