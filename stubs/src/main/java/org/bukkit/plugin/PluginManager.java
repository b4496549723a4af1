// Server stand-in: the loaded plugins, and the listeners of their events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    public final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored, unlike Bukkit, which ties listeners to it and rejects a
        // plugin that is not enabled.
        listeners.add(listener);
    }

    public void callEvent(Event event) {
        for(Listener listener : listeners) {
            for(Method method : listener.getClass().getMethods()) {
                if(!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
