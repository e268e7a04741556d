/*
 * Reapplies the rank-based max health to each joining player, so it matches the stored rank even
 * after a server restart.
 */
package me.Drabelio.listeners;

import me.Drabelio.RankedSMP;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {

    private final RankedSMP plugin;

    public PlayerListener(RankedSMP plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        plugin.getRankManager().applyMaxHealth(event.getPlayer());
    }
}
