// Stand-in for Bukkit.
package org.bukkit.attribute;
public enum Attribute { MAX_HEALTH, WAYPOINT_TRANSMIT_RANGE }
