// Stand-in for TAB.
package me.neznamy.tab.api.event.player;
public record PlayerLoadEvent(me.neznamy.tab.api.TabPlayer getPlayer) {}
