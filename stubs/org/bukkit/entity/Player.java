// Stand-in for Bukkit.
package org.bukkit.entity;
import java.util.UUID;
import org.bukkit.attribute.*;
import org.bukkit.inventory.PlayerInventory;
public class Player extends org.bukkit.command.CommandSender implements org.bukkit.OfflinePlayer {
    public boolean online, op;
    public AttributeInstance maxHealth = new AttributeInstance(20), transmitRange = new AttributeInstance(60000000);
    public PlayerInventory inventory = new PlayerInventory();
    String name;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public boolean isOnline() { return online; }
    public Player getPlayer() { return online ? this : null; }
    /**
     * Here only ops have any permission; Bukkit also grants permissions that default to true or
     * are given by plugins.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { super.sendMessage("[" + name + "] " + message); }
    public AttributeInstance getAttribute(Attribute attribute) { return attribute == Attribute.MAX_HEALTH ? maxHealth : transmitRange; }
    public PlayerInventory getInventory() { return inventory; }
}
