/*
 * Turns a player's stored rank into perks: rank 0 means none, and a lower rank number gives more.
 * Changes go to the config manager first, then updatePlayer refreshes max health and, when
 * enabled, the TAB display.
 */
package me.Drabelio.managers;

import java.util.UUID;

import me.Drabelio.RankedSMP;

import org.bukkit.Bukkit;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RankManager {

    private final RankedSMP plugin;

    public RankManager(RankedSMP plugin) {
        this.plugin = plugin;
    }

    public int getPlayerRank(Player player) {
        return plugin.getConfigManager().getPlayerRank(player.getUniqueId());
    }

    public int getExtraInventorySlots(Player player) {
        int rank = getPlayerRank(player);
        if (rank == 0) return 0;
        // Ranks 1 to 5 give 27 slots, 6 to 10 give 18, and anything above 10 gives 9; for example,
        // rank 11 gives 9.
        return rank <= 5 ? 27 : rank <= 10 ? 18 : 9;
    }

    public void setPlayerRank(CommandSender sender, Player player, int rank) {
        // Keeps each rank to one holder; giving a player the rank they already hold passes this
        // check.
        UUID holder = plugin.getConfigManager().getPlayerWithRank(rank);
        if (holder != null && !holder.equals(player.getUniqueId())) {
            sender.sendMessage("§cRank #" + rank + " is already held by " + Bukkit.getOfflinePlayer(holder).getName() + ".");
            return;
        }

        // The rank is stored before updatePlayer because applyMaxHealth reads it back from
        // configuration.
        plugin.getConfigManager().setPlayerRank(player.getUniqueId(), rank);
        updatePlayer(player);
        sender.sendMessage("§aSet " + player.getName() + "'s rank to #" + rank + ".");
    }

    public void removePlayerRank(CommandSender sender, Player player) {
        plugin.getConfigManager().removePlayerRank(player.getUniqueId());
        updatePlayer(player);
        sender.sendMessage("§aRemoved " + player.getName() + "'s rank.");
    }

    public void applyMaxHealth(Player player) {
        int rank = getPlayerRank(player);
        // Health is 41 minus the rank: rank 1 gives 40, rank 20 gives 21, and no rank keeps the
        // default of 20.
        player.getAttribute(Attribute.MAX_HEALTH).setBaseValue(rank > 0 ? 21 + (20 - rank) : 20);
    }

    private void updatePlayer(Player player) {
        applyMaxHealth(player);
        if (plugin.isTabHookEnabled()) plugin.getTabHook().updatePlayer(player);
    }
}
