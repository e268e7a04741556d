// Stand-in for Bukkit.
package org.bukkit.configuration;
import java.util.*;
@SuppressWarnings("unchecked")
public class ConfigurationSection {
    public Map<String, Object> map = new LinkedHashMap<>();
    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        section.compute(keys[keys.length - 1], (key, old) -> value);
    }
    public boolean contains(String path) { return get(path) != null; }
    public boolean isSet(String path) { return contains(path); }
    /**
     * Here only Integer values count; Bukkit converts any number.
     */
    public int getInt(String path, int def) { return get(path) instanceof Integer value ? value : def; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
    public String getString(String path) { return (String) get(path); }
    public ConfigurationSection getConfigurationSection(String path) {
        ConfigurationSection section = new ConfigurationSection();
        // Here a missing path gives a section with no map; Bukkit returns null.
        section.map = (Map<String, Object>) get(path);
        return section;
    }
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
