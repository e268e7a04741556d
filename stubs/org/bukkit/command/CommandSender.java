// Stand-in for Bukkit: the console; prints without colour codes.
package org.bukkit.command;
public class CommandSender {
    public boolean hasPermission(String permission) { return true; }
    public void sendMessage(String message) { System.out.println(message.replaceAll("§.", "")); }
}
