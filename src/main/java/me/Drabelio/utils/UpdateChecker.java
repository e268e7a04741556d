/*
 * Registered as a listener but has no handlers; checkForUpdates never calls its consumer, and
 * isUpdateAvailable always returns false.
 */
package me.Drabelio.utils;

import java.util.function.Consumer;

import me.Drabelio.RankedSMP;

import org.bukkit.event.Listener;

public class UpdateChecker implements Listener {

    public UpdateChecker(RankedSMP plugin, int resourceId) {
    }

    public void checkForUpdates(Consumer<String> consumer) {
    }

    public boolean isUpdateAvailable() {
        return false;
    }
}
