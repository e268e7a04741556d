/*
 * Stores neither argument, and saveAllInventories does nothing.
 */
package me.Drabelio.managers;

import me.Drabelio.RankedSMP;

public class InventoryManager {

    public InventoryManager(RankedSMP plugin, DatabaseManager databaseManager) {
    }

    public void saveAllInventories() {
    }
}
