/*
 * Stores each player's rank in the plugin's config under "players.<uuid>.rank" and saves the file
 * to disk after every change. Rank 0 is treated as "no rank", both as the read default and as the
 * filter in getAllRanks. isRankTaken and getPlayerWithRank rebuild that map on every call and scan
 * it in full.
 */
package me.Drabelio.managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.Drabelio.RankedSMP;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    private final RankedSMP plugin;
    private FileConfiguration config;

    public ConfigManager(RankedSMP plugin) {
        this.plugin = plugin;
        // Writes the bundled default config only if none exists, so getConfig has a file to read.
        plugin.saveDefaultConfig();
        this.config = plugin.getConfig();
    }

    public void reloadConfiguration() {
        plugin.reloadConfig();
        // reloadConfig replaces the configuration object, so the cached reference must be fetched
        // again.
        this.config = plugin.getConfig();
    }

    public int getPlayerRank(UUID uuid) {
        return config.getInt("players." + uuid + ".rank", 0);
    }

    public void setPlayerRank(UUID uuid, int rank) {
        config.set("players." + uuid + ".rank", rank);
        plugin.saveConfig();
    }

    public void removePlayerRank(UUID uuid) {
        // Setting the whole player section to null removes the rank and any other keys stored for
        // that UUID.
        config.set("players." + uuid, null);
        plugin.saveConfig();
    }

    public Map<UUID, Integer> getAllRanks() {
        Map<UUID, Integer> ranks = new HashMap<>();

        if (!config.contains("players")) return ranks;

        for (String uuidStr : config.getConfigurationSection("players").getKeys(false)) {
            try {
                // Keys that are not valid UUIDs throw here and are skipped silently.
                UUID uuid = UUID.fromString(uuidStr);
                int rank = config.getInt("players." + uuidStr + ".rank", 0);
                if (rank > 0) {
                    ranks.put(uuid, rank);
                }
            } catch (IllegalArgumentException ignored) {}
        }

        return ranks;
    }

    public boolean isRankTaken(int rank) {
        for (int storedRank : getAllRanks().values()) {
            if (storedRank == rank) return true;
        }
        return false;
    }

    public UUID getPlayerWithRank(int rank) {
        for (Map.Entry<UUID, Integer> entry : getAllRanks().entrySet()) {
            // If two players share a rank, whichever the HashMap yields first is returned.
            if (entry.getValue() == rank) {
                return entry.getKey();
            }
        }
        return null;
    }
}
