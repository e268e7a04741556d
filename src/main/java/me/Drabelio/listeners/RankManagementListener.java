/*
 * A listener with no event handlers; the constructor ignores the plugin.
 */
package me.Drabelio.listeners;

import me.Drabelio.RankedSMP;

import org.bukkit.event.Listener;

public class RankManagementListener implements Listener {

    public RankManagementListener(RankedSMP plugin) {
    }
}
