// Stand-in for Bukkit.
package org.bukkit.command;
public class PluginCommand implements Command {
    public String name;
    public CommandExecutor executor;
    public TabCompleter completer;
    public PluginCommand(String name) { this.name = name; }
    public String getName() { return name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
