// Stand-in for TAB.
package me.neznamy.tab.api;
public record TabPlayer(java.util.UUID getUniqueId, String getName) {}
