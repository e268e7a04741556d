/*
 * Holds no state; the constructor and close() both do nothing.
 */
package me.Drabelio.managers;

import me.Drabelio.RankedSMP;

public class DatabaseManager {

    public DatabaseManager(RankedSMP plugin) {
    }

    public void close() {
    }
}
