// Stand-in for Bukkit.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.Player;
public final class Bukkit {
    public static Server server;
    public static Server getServer() { return server; }
    public static String getName() { return "stand-in"; }
    public static String getVersion() { return "1.21.8"; }
    public static boolean getOnlineMode() { return false; }
    public static Collection<? extends Player> getOnlinePlayers() { return server.players.values().stream().filter(Player::isOnline).toList(); }
    public static Player getPlayer(UUID id) { return getOfflinePlayer(id).getPlayer(); }
    /**
     * Here the lookup uses the UUID derived from the name, so a different letter case finds no
     * one; Bukkit ignores case.
     */
    public static Player getPlayerExact(String name) { return getPlayer(new Player(name).getUniqueId()); }
    public static OfflinePlayer getOfflinePlayer(UUID id) { return server.players.values().stream().filter(p -> p.getUniqueId().equals(id)).findAny().orElse(new Player(null)); }
    public static org.bukkit.plugin.PluginManager getPluginManager() { return server.pluginManager; }
    public static org.bukkit.scheduler.BukkitScheduler getScheduler() { return server; }
    public static org.bukkit.command.ConsoleCommandSender getConsoleSender() { return server.console; }
}
