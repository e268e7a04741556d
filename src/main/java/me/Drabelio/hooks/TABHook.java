/*
 * Shows each online player's rank as a prefix on their name tag and tab-list entry through the TAB
 * plugin's API. hook() registers two TAB event handlers and sets the hooked flag, which every
 * update and removal method checks before doing anything. updatePlayer reads the rank from
 * RankManager, turns it into a prefix with getPrefix, and pushes it to both TAB managers. Event
 * callbacks and the initial refresh are handed to the Bukkit scheduler. unhook() clears prefixes,
 * unregisters the same handler instances, and resets the flag.
 */
package me.Drabelio.hooks;

import me.Drabelio.RankedSMP;
import me.Drabelio.managers.RankManager;
import me.neznamy.tab.api.TabAPI;
import me.neznamy.tab.api.TabPlayer;
import me.neznamy.tab.api.event.EventHandler;
import me.neznamy.tab.api.event.player.PlayerLoadEvent;
import me.neznamy.tab.api.event.plugin.TabLoadEvent;
import me.neznamy.tab.api.nametag.NameTagManager;
import me.neznamy.tab.api.tablist.TabListFormatManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TABHook {

    private final RankedSMP plugin;
    private final RankManager rankManager;
    /**
     * Gates every public update method; stays false until hook() has registered both handlers.
     */
    private boolean hooked = false;
    /**
     * Kept so unhook() can unregister the exact lambda instances that were registered.
     */
    private EventHandler<TabLoadEvent> tabLoadHandler;
    private EventHandler<PlayerLoadEvent> playerLoadHandler;

    public TABHook(RankedSMP plugin) {
        this.plugin = plugin;
        this.rankManager = plugin.getRankManager();
    }

    /**
     * Hook into TAB
     */
    public boolean hook() {
        // Returning false here leaves hooked false, so every later update call becomes a no-op.
        if (!Bukkit.getPluginManager().isPluginEnabled("TAB")) {
            plugin.getLogger().warning("TAB plugin not found! TAB hook disabled.");
            return false;
        }

        try {
            TabAPI api = TabAPI.getInstance();
            if (api == null) {
                plugin.getLogger().warning("TAB API not available!");
                return false;
            }

            // Register events
            api.getEventBus().register(TabLoadEvent.class, tabLoadHandler = event -> {
                Bukkit.getScheduler().runTask(plugin, this::updateAllPlayers);
            });

            api.getEventBus().register(PlayerLoadEvent.class, playerLoadHandler = event -> {
                TabPlayer tabPlayer = event.getPlayer();
                // The TAB player is matched to a Bukkit player by UUID; if none is online, nothing
                // is scheduled.
                Player player = Bukkit.getPlayer(tabPlayer.getUniqueId());
                if (player != null) {
                    Bukkit.getScheduler().runTask(plugin, () -> updatePlayer(player));
                }
            });

            // Set before the delayed refresh below runs, because updateAllPlayers returns at once
            // while this is false.
            hooked = true;
            plugin.getLogger().info("Successfully hooked into TAB!");

            // Initial update
            Bukkit.getScheduler().runTaskLater(plugin, this::updateAllPlayers, 20L);

            return true;
        } catch (Exception e) {
            plugin.getLogger().warning("Failed to hook into TAB: " + e.getMessage());
            return false;
        }
    }

    /**
     * Update TAB prefix for a player
     */
    public void updatePlayer(Player player) {
        if (!hooked) return;

        try {
            TabAPI api = TabAPI.getInstance();
            if (api == null) return;

            TabPlayer tabPlayer = api.getPlayer(player.getUniqueId());
            if (tabPlayer == null) return;

            // A rank of 0 or below comes out as the unranked prefix in getPrefix.
            int rank = rankManager.getPlayerRank(player);
            String prefix = getPrefix(rank);

            // Update name tag prefix
            NameTagManager nameTagManager = api.getNameTagManager();
            // Either manager may be null, so each one is updated only when it is present.
            if (nameTagManager != null) {
                nameTagManager.setPrefix(tabPlayer, prefix);
            }

            // Update tab list prefix
            TabListFormatManager tabListManager = api.getTabListFormatManager();
            if (tabListManager != null) {
                tabListManager.setPrefix(tabPlayer, prefix);
            }

        } catch (Exception e) {
            plugin.getLogger().warning("Failed to update TAB prefix for " + player.getName() + ": " + e.getMessage());
        }
    }

    /**
     * Update all players
     */
    public void updateAllPlayers() {
        if (!hooked) return;

        for (Player player : Bukkit.getOnlinePlayers()) {
            updatePlayer(player);
        }
    }

    /**
     * Remove TAB prefix for a player
     */
    public void removePlayer(Player player) {
        if (!hooked) return;

        try {
            TabAPI api = TabAPI.getInstance();
            if (api == null) return;

            TabPlayer tabPlayer = api.getPlayer(player.getUniqueId());
            if (tabPlayer == null) return;

            NameTagManager nameTagManager = api.getNameTagManager();
            if (nameTagManager != null) {
                // Passing null to each manager clears the prefix that updatePlayer set.
                nameTagManager.setPrefix(tabPlayer, null);
            }

            TabListFormatManager tabListManager = api.getTabListFormatManager();
            if (tabListManager != null) {
                tabListManager.setPrefix(tabPlayer, null);
            }
        } catch (Exception e) {
            plugin.getLogger().warning("Failed to remove TAB prefix for " + player.getName() + ": " + e.getMessage());
        }
    }

    /**
     * Generate prefix based on rank
     */
    private String getPrefix(int rank) {
        // Legacy § color codes: rank 3 gives "§e[§e#3§e] §f", and any rank of 0 or below gives the
        // UNRANKED label.
        if (rank > 0) {
            return "§e[§e#" + rank + "§e] §f";
        } else {
            return "§e[§8UNRANKED§e] §f";
        }
    }

    /**
     * Check if TAB is hooked
     */
    public boolean isHooked() {
        return hooked;
    }

    /**
     * Disable TAB hook
     */
    public void unhook() {
        if (!hooked) return;

        // Prefixes must be cleared before hooked is reset, since removePlayer returns early once
        // the flag is false.
        for (Player player : Bukkit.getOnlinePlayers()) {
            removePlayer(player);
        }

        TabAPI.getInstance().getEventBus().unregister(tabLoadHandler);
        TabAPI.getInstance().getEventBus().unregister(playerLoadHandler);

        hooked = false;
        plugin.getLogger().info("TAB hook disabled.");
    }
}
