/*
 * Subclass that passes the plugin and service id straight to the bStats Bukkit metrics
 * constructor.
 */
package me.Drabelio.bstats;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics extends org.bstats.bukkit.Metrics {

    public Metrics(JavaPlugin plugin, int serviceId) {
        super(plugin, serviceId);
    }
}
