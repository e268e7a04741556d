// Stand-in for Bukkit.
package org.bukkit.plugin;
public class PluginDescriptionFile extends org.bukkit.configuration.ConfigurationSection {
    public String getName() { return getString("name"); }
    public String getVersion() { return getString("version"); }
    public String getMain() { return getString("main"); }
}
