// Stand-in for Bukkit.
package org.bukkit.plugin;
public interface Plugin {
    java.io.File getDataFolder();
    PluginDescriptionFile getDescription();
    java.util.logging.Logger getLogger();
    boolean isEnabled();
}
