// Stand-in for Bukkit.
package org.bukkit.inventory;
public class PlayerInventory {
    public java.util.Set<org.bukkit.Material> materials = new java.util.HashSet<>();
    public boolean contains(org.bukkit.Material material) { return materials.contains(material); }
}
