/*
 * A listener with no event handlers; the constructor ignores the plugin.
 */
package me.Drabelio.listeners;

import me.Drabelio.RankedSMP;

import org.bukkit.event.Listener;

public class InventoryListener implements Listener {

    public InventoryListener(RankedSMP plugin) {
    }
}
