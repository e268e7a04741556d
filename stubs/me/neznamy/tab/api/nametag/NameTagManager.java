// Stand-in for TAB.
package me.neznamy.tab.api.nametag;
public interface NameTagManager {
    void setPrefix(me.neznamy.tab.api.TabPlayer player, String prefix);
}
