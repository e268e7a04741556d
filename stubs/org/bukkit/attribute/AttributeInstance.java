// Stand-in for Bukkit.
package org.bukkit.attribute;
public class AttributeInstance {
    public double baseValue;
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
