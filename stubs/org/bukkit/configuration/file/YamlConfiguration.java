// Stand-in for Bukkit.
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;
public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.map = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException noFileYet) {}
        if (config.map == null) config.map = new java.util.LinkedHashMap<>();
        return config;
    }
    public void save(File file) {
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    /**
     * Here the value is written straight into the config when unset; Bukkit keeps defaults
     * separate.
     */
    public void addDefault(String path, Object value) { if (!isSet(path)) set(path, value); }
    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }
}
