/*
 * Exposes a player's rank and rank-derived values as PlaceholderAPI placeholders under the
 * rankedsmp prefix. Online players are read through the plugin's rank manager. Offline players
 * fall back to the config manager for the two rank placeholders only, so hearts and extra_slots
 * resolve just for online players. Unknown parameters, and these online-only ones for offline
 * players, return null.
 */
package me.Drabelio.placeholders;

import me.Drabelio.RankedSMP;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class RankedSMPExpansion extends PlaceholderExpansion {

    private final RankedSMP plugin;

    public RankedSMPExpansion(RankedSMP plugin) {
        this.plugin = plugin;
    }

    @Override
    @NotNull
    public String getIdentifier() {
        return "rankedsmp";
    }

    @Override
    @NotNull
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    @NotNull
    public String getVersion() {
        return plugin.getDescription().getVersion();
    }

    @Override
    public boolean persist() {
        // Returning true keeps this expansion registered when PlaceholderAPI reloads.
        return true;
    }

    @Override
    public String onRequest(OfflinePlayer offlinePlayer, @NotNull String params) {
        if (offlinePlayer == null) {
            // A missing player gives an empty string, so the placeholder renders blank.
            return "";
        }

        // %rankedsmp_rank%
        if (params.equalsIgnoreCase("rank")) {
            if (offlinePlayer.isOnline()) {
                Player player = offlinePlayer.getPlayer();
                int rank = plugin.getRankManager().getPlayerRank(player);
                // Any rank of zero or below counts as no rank and shows UNRANKED.
                return rank > 0 ? String.valueOf(rank) : "UNRANKED";
            } else {
                // Player is offline, get from config
                int rank = plugin.getConfigManager().getPlayerRank(offlinePlayer.getUniqueId());
                return rank > 0 ? String.valueOf(rank) : "UNRANKED";
            }
        }

        // %rankedsmp_rank_formatted%
        if (params.equalsIgnoreCase("rank_formatted")) {
            if (offlinePlayer.isOnline()) {
                Player player = offlinePlayer.getPlayer();
                int rank = plugin.getRankManager().getPlayerRank(player);
                return rank > 0 ? "#" + rank : "UNRANKED";
            } else {
                // Player is offline, get from config
                int rank = plugin.getConfigManager().getPlayerRank(offlinePlayer.getUniqueId());
                return rank > 0 ? "#" + rank : "UNRANKED";
            }
        }

        // %rankedsmp_hearts%
        if (params.equalsIgnoreCase("hearts")) {
            if (offlinePlayer.isOnline()) {
                Player player = offlinePlayer.getPlayer();
                int rank = plugin.getRankManager().getPlayerRank(player);
                if (rank == 0) return "10";
                // Rank 1 gives 10.5 + 19 × 0.5 = 20.0, and rank 20 gives 10.5. Rank 0 is caught
                // above and returns the plain text "10", with no decimal part.
                double hearts = 10.5 + ((20 - rank) * 0.5);
                return String.valueOf(hearts);
            }
        }

        // %rankedsmp_extra_slots%
        if (params.equalsIgnoreCase("extra_slots")) {
            if (offlinePlayer.isOnline()) {
                Player player = offlinePlayer.getPlayer();
                return String.valueOf(plugin.getRankManager().getExtraInventorySlots(player));
            }
        }

        // Offline players asking for hearts or extra_slots also fall through to here, and
        // PlaceholderAPI then leaves the placeholder text unreplaced.
        return null;
    }
}
