// Stand-in for Bukkit.
package org.bukkit.configuration.file;
/**
 * Both settings are ignored here.
 */
public class YamlConfigurationOptions {
    public YamlConfigurationOptions header(String header) { return this; }
    public YamlConfigurationOptions copyDefaults(boolean copy) { return this; }
}
