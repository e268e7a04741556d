/*
 * Handles the plugin's admin command and its tab completion. onCommand walks one if-else chain in
 * a fixed order, so each call gives exactly one message or action. It always returns true, so
 * Bukkit never adds the plugin.yml usage text. The extrainventory command and the gui subcommand
 * are refused before the permission check.
 */
package me.Drabelio.commands;

import java.util.List;

import me.Drabelio.RankedSMP;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class RankedSMPCommand implements CommandExecutor, TabCompleter {

    /**
     * Order matters: tab completion treats the first three entries as the subcommands that take a
     * player name.
     */
    private static final List<String> SUBCOMMANDS = List.of("setrank", "removerank", "gui", "reload");

    private final RankedSMP plugin;

    public RankedSMPCommand(RankedSMP plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments the subcommand is empty, which for an admin ends at the usage message.
        String subcommand = args.length > 0 ? args[0].toLowerCase() : "";

        if (command.getName().equals("extrainventory") || subcommand.equals("gui")) {
            sender.sendMessage("§cThis is not available yet.");
        } else if (!sender.hasPermission("rankedsmp.admin")) {
            sender.sendMessage("§cYou don't have permission to do that.");
        } else if (subcommand.equals("reload")) {
            plugin.getConfigManager().reloadConfiguration();
            sender.sendMessage("§aRankedSMP configuration reloaded.");
        } else if (!SUBCOMMANDS.contains(subcommand) || args.length < (subcommand.equals("setrank") ? 3 : 2)) {
            sender.sendMessage("§eUsage: /" + label + " <setrank|removerank|gui|reload>");
        } else if (Bukkit.getPlayerExact(args[1]) == null) {
            sender.sendMessage("§cPlayer not found.");
        } else if (subcommand.equals("removerank")) {
            plugin.getRankManager().removePlayerRank(sender, Bukkit.getPlayerExact(args[1]));
        } else if (!args[2].matches("[1-9]|1[0-9]|20")) {
            sender.sendMessage("§cRank must be a number from 1 to 20.");
        } else {
            plugin.getRankManager().setPlayerRank(sender, Bukkit.getPlayerExact(args[1]), Integer.parseInt(args[2]));
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> options = List.of();
        if (args.length == 1) {
            options = SUBCOMMANDS;
        } else if (args.length == 2 && SUBCOMMANDS.subList(0, 3).contains(args[0].toLowerCase())) {
            options = Bukkit.getOnlinePlayers().stream().map(Player::getName).toList();
        }
        // The filter matches a case-sensitive prefix, so "se" keeps only setrank; with no
        // arguments the option list is empty, so args is never read.
        return options.stream().filter(option -> option.startsWith(args[args.length - 1])).toList();
    }
}
