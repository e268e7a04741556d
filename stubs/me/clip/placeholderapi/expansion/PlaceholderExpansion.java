// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi.expansion;
import java.util.*;
import org.bukkit.OfflinePlayer;
public abstract class PlaceholderExpansion {
    static Map<String, PlaceholderExpansion> registered = new HashMap<>();
    public abstract String getIdentifier();
    public abstract String getAuthor();
    public abstract String getVersion();
    public boolean persist() { return false; }
    public abstract String onRequest(OfflinePlayer player, String params);
    public boolean register() {
        registered.put(getIdentifier(), this);
        return true;
    }
    public static String setPlaceholders(OfflinePlayer player, String text) {
        return java.util.regex.Pattern.compile("%([^%_]+)_([^%]+)%").matcher(text).replaceAll(match -> {
            PlaceholderExpansion expansion = registered.get(match.group(1));
            String value = expansion == null ? null : expansion.onRequest(player, match.group(2));
            return Objects.requireNonNullElse(value, match.group()).replace("$", "\\$");
        });
    }
}
