/*
 * The constructor takes the plugin but keeps no state and does nothing.
 */
package me.Drabelio.gui;

import me.Drabelio.RankedSMP;

public class RankManagementGUI {

    public RankManagementGUI(RankedSMP plugin) {
    }
}
