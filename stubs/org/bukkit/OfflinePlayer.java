// Stand-in for Bukkit.
package org.bukkit;
public interface OfflinePlayer {
    java.util.UUID getUniqueId();
    String getName();
    boolean isOnline();
    org.bukkit.entity.Player getPlayer();
}
