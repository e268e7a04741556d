// Stand-in for TAB.
package me.neznamy.tab.api.event.plugin;
public class TabLoadEvent {}
