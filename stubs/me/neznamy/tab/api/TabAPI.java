// Stand-in for TAB.
package me.neznamy.tab.api;
import me.neznamy.tab.api.event.EventBus;
import org.bukkit.Bukkit;
public class TabAPI extends org.bukkit.plugin.java.JavaPlugin {
    EventBus eventBus = new EventBus();
    public static TabAPI getInstance() { return (TabAPI) Bukkit.getPluginManager().getPlugin("TAB"); }
    public EventBus getEventBus() { return eventBus; }
    public TabPlayer getPlayer(java.util.UUID id) { return Bukkit.getPlayer(id) == null ? null : new TabPlayer(id, Bukkit.getPlayer(id).getName()); }
    /**
     * Here prefixes are only printed to the console; TAB would show them on the player.
     */
    public me.neznamy.tab.api.nametag.NameTagManager getNameTagManager() { return (player, prefix) -> print("name tag", player, prefix); }
    public me.neznamy.tab.api.tablist.TabListFormatManager getTabListFormatManager() { return (player, prefix) -> print("tab list", player, prefix); }
    static void print(String what, TabPlayer player, String prefix) { Bukkit.getConsoleSender().sendMessage("[TAB] " + what + " prefix of " + player.getName() + ": " + prefix); }
}
