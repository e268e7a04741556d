// Stand-in for Bukkit.
package org.bukkit.command;
public class CommandSender {
    /**
     * Here any plain sender has every permission; Bukkit checks the permissions actually granted.
     */
    public boolean hasPermission(String permission) { return true; }
    public void sendMessage(String message) { System.out.println(message.replaceAll("§.", "")); }
}
