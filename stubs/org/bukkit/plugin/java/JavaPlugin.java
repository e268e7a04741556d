// Stand-in for Bukkit.
package org.bukkit.plugin.java;
import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
public abstract class JavaPlugin implements Plugin {
    public PluginDescriptionFile description;
    Map<String, PluginCommand> commands = new HashMap<>();
    YamlConfiguration config;
    boolean enabled;
    Logger logger = new Logger(null, null) {
        public void log(LogRecord record) { System.out.println("[" + record.getLevel() + "] " + record.getMessage()); }
    };
    public void onEnable() {}
    public void onDisable() {}
    /**
     * Here onEnable or onDisable runs even when the state is unchanged; Bukkit acts only on a
     * change.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) onEnable();
        else onDisable();
    }
    public boolean isEnabled() { return enabled; }
    public File getDataFolder() { return new File("plugins", description.getName()); }
    public PluginDescriptionFile getDescription() { return description; }
    public Logger getLogger() { return logger; }
    public Server getServer() { return Bukkit.server; }
    public PluginCommand getCommand(String name) { return description.contains("commands." + name) ? commands.computeIfAbsent(name, PluginCommand::new) : null; }
    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }
    /**
     * Here config is used directly, so saving fails before any getConfig call; Bukkit loads it
     * first.
     */
    public void saveConfig() { config.save(new File(getDataFolder(), "config.yml")); }
    public void saveDefaultConfig() {
        getDataFolder().mkdirs();
        try {
            java.nio.file.Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
        } catch (IOException alreadySaved) {}
    }
}
