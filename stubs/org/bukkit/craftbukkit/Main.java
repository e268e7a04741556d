// Stand-in for the server's start and console (README).
package org.bukkit.craftbukkit;
import java.util.*;
import me.neznamy.tab.api.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
public class Main {
    public static JavaPlugin plugin;
    public static void main(String[] args) throws Exception {
        start();
        for (var console = new Scanner(System.in); console.hasNextLine(); ) {
            String line = console.nextLine();
            if (line.equals("stop")) break;
            try { run(line); } catch (Exception e) { System.out.println(e); }
        }
        plugin.setEnabled(false);
        System.exit(0);
    }
    public static void start() throws Exception {
        System.setProperty("bstats.relocatecheck", "false");
        Bukkit.server = new Server();
        var description = new org.bukkit.plugin.PluginDescriptionFile();
        description.map = new org.yaml.snakeyaml.Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.description = description;
        plugin.setEnabled(true);
        TabAPI.getInstance().getEventBus().fire(new me.neznamy.tab.api.event.plugin.TabLoadEvent());
    }
    /**
     * A server console only dispatches commands. Here, a line starting with join, quit, op, as,
     * complete, give, papi or show acts on the player named by the second word, who is created
     * offline on first mention. "tick N" runs N server ticks, and any other line is run as a
     * console command.
     */
    public static void run(String line) throws Exception {
        String[] words = line.split(" ");
        String text = line.replaceFirst("^\\S+ \\S+ ?", "");
        Player player = words.length < 2 || plugin.getCommand(words[0]) != null || words[0].equals("tick") ? null : Bukkit.server.players.computeIfAbsent(words[1], Player::new);
        var console = Bukkit.server.console;
        switch (player != null || words[0].equals("tick") ? words[0] : "") {
            case "join" -> {
                player.online = true;
                Bukkit.server.pluginManager.callEvent(new PlayerJoinEvent(player));
                TabAPI.getInstance().getEventBus().fire(new me.neznamy.tab.api.event.player.PlayerLoadEvent(new TabPlayer(player.getUniqueId(), words[1])));
            }
            case "quit" -> player.online = false;
            case "op" -> player.op = true;
            case "as" -> run(player, text);
            case "complete" -> {
                PluginCommand command = plugin.getCommand(words[1]);
                console.sendMessage("" + command.completer.onTabComplete(console, command, words[1], text.split(" ", -1)));
            }
            case "give" -> player.inventory.materials.add(Material.valueOf(words[2]));
            case "papi" -> console.sendMessage(me.clip.placeholderapi.expansion.PlaceholderExpansion.setPlaceholders(player, text));
            case "show" -> console.sendMessage(String.format("%s: max health %.0f, transmit range %.0f", words[1], player.maxHealth.baseValue, player.transmitRange.baseValue));
            case "tick" -> {
                for (int tick = 0; tick < Integer.parseInt(words[1]); tick++) Bukkit.server.tick();
            }
            default -> run(console, line);
        }
    }
    static void run(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) sender.sendMessage("Unknown command: " + words[0]);
        else command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
