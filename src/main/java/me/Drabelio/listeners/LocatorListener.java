/*
 * Schedules, on construction, a repeating task that sets each online player's waypoint transmit
 * range by whether their inventory holds a dragon egg.
 */
package me.Drabelio.listeners;

import me.Drabelio.RankedSMP;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;

public class LocatorListener {

    public LocatorListener(RankedSMP plugin) {
        // Every second, only dragon egg holders show on the locator bar
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            for (Player player : Bukkit.getOnlinePlayers()) {
                boolean hasEgg = player.getInventory().contains(Material.DRAGON_EGG);
                // The range is set on every run, not only on change, so a player who drops the egg
                // is reset to 0 on the next run.
                player.getAttribute(Attribute.WAYPOINT_TRANSMIT_RANGE).setBaseValue(hasEgg ? 60000000 : 0);
            }
        }, 0L, 20L);
    }
}
