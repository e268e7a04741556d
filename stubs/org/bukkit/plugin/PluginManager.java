// Stand-in for Bukkit.
package org.bukkit.plugin;
import java.util.*;
import org.bukkit.event.*;
public class PluginManager {
    Map<String, Plugin> plugins = Map.of("TAB", new me.neznamy.tab.api.TabAPI(), "PlaceholderAPI", new org.bukkit.plugin.java.JavaPlugin() {});
    List<Listener> listeners = new ArrayList<>();
    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Here this is always true for TAB and PlaceholderAPI; Bukkit checks whether the plugin is
     * actually enabled.
     */
    public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }
}
