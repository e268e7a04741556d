// Stand-in for the server.
package org.bukkit;
import java.util.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;
/**
 * Here one class acts as both server and scheduler; Bukkit keeps Server and BukkitScheduler as
 * separate interfaces.
 */
public class Server implements BukkitScheduler {
    public Map<String, org.bukkit.entity.Player> players = new HashMap<>();
    public org.bukkit.command.ConsoleCommandSender console = new org.bukkit.command.ConsoleCommandSender();
    public PluginManager pluginManager = new PluginManager();
    List<Task> tasks = new java.util.concurrent.CopyOnWriteArrayList<>();
    long currentTick;
    record Task(Runnable runnable, long due, long period) implements BukkitTask {}
    public PluginManager getPluginManager() { return pluginManager; }
    public void tick() {
        currentTick++;
        for (Task task : tasks) {
            if (task.due > currentTick || !tasks.remove(task)) continue;
            if (task.period > 0) runTaskTimer(null, task.runnable, task.period, task.period);
            task.runnable.run();
        }
    }
    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskTimer(plugin, task, 1, 0); }
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { return runTaskTimer(plugin, task, delay, 0); }
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // Bukkit rejects a null plugin; here a null plugin just skips the disabled check.
        if (plugin != null && !plugin.isEnabled()) throw new IllegalStateException("task from a disabled plugin");
        Task scheduled = new Task(task, currentTick + Math.max(1, delay), period);
        tasks.add(scheduled);
        return scheduled;
    }
}
