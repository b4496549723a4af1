// Server stand-in: loads the plugins on the classpath, then runs console lines (README).
package org.bukkit;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static PluginManager manager;
    private static Map<String, PluginCommand> commands;
    private static Map<String, Player> players;

    public static PluginManager getPluginManager() {
        return manager;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        manager = new PluginManager();
        commands = new HashMap<>();
        players = new HashMap<>();
        for(URL url : Collections.list(Bukkit.class.getClassLoader().getResources("plugin.yml"))) {
            Map<String, Object> yml = new Yaml().load(url.openStream());
            // Plugins are built with a bare no-argument constructor, unlike Bukkit, whose plugin
            // loader also gives each plugin its description and data folder.
            manager.plugins.put((String) yml.get("name"), (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance());
            ((Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of())).forEach((name, options) -> {
                PluginCommand command = new PluginCommand();
                commands.put(name, command);
                for(String alias : (List<String>) options.getOrDefault("aliases", List.of())) commands.put(alias, command);
            });
        }
        for(JavaPlugin plugin : manager.plugins.values()) {
            try {
                plugin.onEnable();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        Scanner in = new Scanner(System.in);
        for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            try {
                run(line);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        for(JavaPlugin plugin : manager.plugins.values()) plugin.onDisable();
    }

    private static void run(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", 2);
        Player player = players.get(words[0]);
        if(words[0].equals("join")) {
            players.put(words[1], player = new Player(words[1]));
            new PlayerJoinEvent().call(player);
        } else if(player == null || words.length == 1) {
            command(new CommandSender("CONSOLE"), line);
        } else if(words[1].equals("quit")) {
            quit(player);
        } else if(words[1].startsWith("/")) {
            if(!new PlayerCommandPreprocessEvent(words[1]).call(player).isCancelled()) command(player, words[1].substring(1));
        } else {
            Event event = ((Event) Class.forName("org.bukkit.event." + words[1]).getConstructor().newInstance()).call(player);
            player.sendMessage(words[1] + (event.isCancelled() ? " cancelled" : " done"));
        }
    }

    public static void quit(Player player) {
        new PlayerQuitEvent().call(player);
        players.remove(player.getName());
    }

    private static void command(CommandSender sender, String line) {
        String[] words = line.split(" ", 2);
        PluginCommand command = commands.get(words[0]);
        if(command == null) sender.sendMessage("Unknown command: " + words[0]);
        else command.execute(sender, words.length == 1 ? new String[0] : words[1].split(" "));
    }
}
