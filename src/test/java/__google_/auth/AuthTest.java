/*
 * Runs the auth plugin end to end through the stub server. Each test feeds console lines to
 * Bukkit.main through a fresh System.in, captures everything printed, and matches the whole output
 * in order against one regex. The plugins folder is wiped only once, before all tests, so files
 * written by one test stay on disk for the later ones. Each test therefore uses player names of
 * its own.
 */
package __google_.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import __google_.core.Core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthTest {

    @BeforeClass
    public static void clear() {
        delete(new File("plugins"));
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        // listFiles gives null for a plain file or a missing path, which ends the recursion. A
        // folder is emptied first because File.delete fails on a folder that still has children.
        if(files != null) for(File child : files) delete(child);
        file.delete();
    }

    private static void check(String regex, String... lines) throws Exception {
        // Bukkit.main reads lines until input ends, then disables the plugins, so each check is
        // one whole server run from start to stop.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        System.setOut(console);
        // "(?s)" lets "." match newlines so the pattern can span the printed lines. String.matches
        // must cover the entire output, hence the leading and trailing ".*".
        assertTrue(out.toString(), out.toString().matches("(?s)" + regex));
    }

    @Test
    public void join() throws Exception {
        // "{8}" stands for the eight events sent before /logout, each expected to print
        // "cancelled" while Ann is unregistered.
        check(".*Register now(.*cancelled){8}.*Register now.*", "join Ann", "Ann block.BlockBreakEvent", "Ann block.BlockPlaceEvent",
                "Ann inventory.InventoryClickEvent", "Ann inventory.InventoryOpenEvent", "Ann player.PlayerMoveEvent",
                "Ann player.PlayerTeleportEvent", "Ann player.PlayerInteractEvent", "Ann player.AsyncPlayerChatEvent", "Ann /logout");
    }

    @Test
    public void register() throws Exception {
        check(".*registration!.*Event done.*already.*Join in game.*Join in game.*", "join Bob", "Bob /reg secret",
                "Bob player.PlayerMoveEvent", "Bob /reg secret", "Bob quit", "join Bob", "Bob /reg secret");
        // The pass file under plugins/CrackerCore must hold the SHA256 of the password, not the
        // password itself.
        assertEquals(Auth.SHA256("secret"), Core.IO().readFile("players/Bob/pass"));
    }

    @Test
    public void login() throws Exception {
        // After "/l wrong", Cy joins again with no quit line, and the regex expects "Incorrect"
        // followed by a successful authorization.
        check(".*Join in game.*authorization!.*Incorrect.*authorization!.*", "join Cy", "Cy /reg secret", "Cy quit",
                "join Cy", "Cy /l secret", "Cy quit", "join Cy", "Cy /l wrong", "join Cy", "Cy /l secret");
    }

    @Test
    public void logout() throws Exception {
        check(".*You leave.*Event cancelled.*authorization!.*Event done.*", "join Dan", "Dan /reg secret",
                "Dan /logout", "Dan player.PlayerMoveEvent", "Dan /l secret", "Dan player.PlayerMoveEvent");
    }

    @Test
    public void changePassword() throws Exception {
        check(".*Using.*changepassword.*Password change.*authorization!.*Incorrect.*", "join Eve", "Eve /reg secret",
                "Eve /changepassword", "Eve /changepassword next", "Eve /logout", "Eve /l next", "Eve /logout", "Eve /l secret");
    }

    @Test
    public void forceLogin() throws Exception {
        // With no name, forcelogin is expected to print usage. Gil has quit, so Gil is not found.
        // Fay, typing it as a player, lacks the permission, because stub players have none while
        // the console has all.
        check(".*Fay.*authorized.*Event done.*Using.*forcelogin.*not found.*permission.*", "join Fay", "forcelogin Fay",
                "Fay player.PlayerMoveEvent", "forcelogin", "join Gil", "Gil quit", "forcelogin Gil", "Fay /forcelogin Fay");
    }

    @Test
    public void restart() throws Exception {
        check(".*Register now.*", "join Gus");
        // Joining leaves the player's name in the auth cache with an empty value.
        assertEquals("", Core.IO().read("config/auth_cache").get("Gus"));
        // Only Hal is in the cache for the next run, and Hal never joins there, yet forcelogin is
        // expected to find him.
        Core.IO().write("config/auth_cache", Map.of("Hal", ""));
        check(".*Hal.*authorized.*", "forcelogin Hal");
    }
}
