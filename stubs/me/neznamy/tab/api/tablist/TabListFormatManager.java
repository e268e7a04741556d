// Stand-in for TAB.
package me.neznamy.tab.api.tablist;
public interface TabListFormatManager {
    void setPrefix(me.neznamy.tab.api.TabPlayer player, String prefix);
}
