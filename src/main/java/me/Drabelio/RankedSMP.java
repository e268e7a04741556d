/*
 * Bootstraps the plugin on a Bukkit server. On enable it records a static instance, builds the
 * managers, registers event listeners and command executors, then attaches optional TAB and
 * PlaceholderAPI hooks, an update check and metrics. Other classes receive this object in their
 * constructors and reach the managers through its getters, so the managers are created before any
 * listener, command or hook. On disable it saves inventories, closes the database and unhooks TAB,
 * in that order, then clears the static instance.
 */
package me.Drabelio;

import me.Drabelio.bstats.Metrics;
import me.Drabelio.commands.RankedSMPCommand;
import me.Drabelio.gui.RankManagementGUI;
import me.Drabelio.hooks.TABHook;
import me.Drabelio.listeners.InventoryListener;
import me.Drabelio.listeners.LocatorListener;
import me.Drabelio.listeners.PlayerListener;
import me.Drabelio.listeners.PotionListener;
import me.Drabelio.listeners.RankManagementListener;
import me.Drabelio.listeners.XPListener;
import me.Drabelio.managers.ConfigManager;
import me.Drabelio.managers.DatabaseManager;
import me.Drabelio.managers.InventoryManager;
import me.Drabelio.managers.RankManager;
import me.Drabelio.placeholders.RankedSMPExpansion;
import me.Drabelio.utils.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class RankedSMP extends JavaPlugin {

    /**
     * Set at the start of onEnable and cleared at the end of onDisable, so getInstance returns
     * null outside the enabled lifetime.
     */
    private static RankedSMP instance;
    private ConfigManager configManager;
    private DatabaseManager databaseManager;
    private RankManager rankManager;
    private InventoryManager inventoryManager;
    private RankManagementGUI rankManagementGUI;
    private TABHook tabHook;
    /**
     * Both flags stay false unless the matching feature was set up successfully during onEnable,
     * and nothing here resets them on disable.
     */
    private boolean locatorEnabled = false;
    private boolean tabHookEnabled = false;

    @Override
    public void onEnable() {
        // Assigned first so that code run by the constructors below can already reach this plugin
        // through getInstance.
        instance = this;

        // Print plugin banner
        printBanner();

        // Initialize managers
        initializeManagers();

        // Register listeners
        registerListeners();

        // Register commands
        registerCommands();

        // Setup TAB and PlaceholderAPI hooks if enabled
        setupHooks();

        // Setup update checker
        setupUpdateChecker();

        // Setup bStats metrics
        int pluginId = 0; // Replace with your actual bStats plugin ID
        new Metrics(this, pluginId);

        getLogger().info("RankedSMP has been enabled!");
    }

    @Override
    public void onDisable() {
        // Save all inventories
        if (inventoryManager != null) {
            // Each step is null-checked because onEnable may have stopped before that object was
            // created. Inventories are saved before the database is closed because the inventory
            // manager was built on the database manager.
            inventoryManager.saveAllInventories();
        }

        // Close database connection
        if (databaseManager != null) {
            databaseManager.close();
        }

        // Unhook TAB if needed
        if (tabHook != null && tabHook.isHooked()) {
            // isHooked keeps unhook from running when hook() failed during setup, even though
            // tabHook itself is non-null then.
            tabHook.unhook();
        }

        getLogger().info("RankedSMP has been disabled!");
        instance = null;
    }

    /**
     * Writes a coloured startup banner to the console; a section sign followed by a code character
     * is the legacy Minecraft colour prefix.
     */
    private void printBanner() {
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§6 _____                           _      ____             ");
        Bukkit.getConsoleSender().sendMessage("§6| ____|_  ____ _ _ __ ___  _ __ | | ___|  _ \\  _____   __");
        Bukkit.getConsoleSender().sendMessage("§6|  _| \\ \\/ / _` | '_ ` _ \\| '_ \\| |/ _ \\ | | |/ _ \\ \\ / /");
        Bukkit.getConsoleSender().sendMessage("§6| |___ >  < (_| | | | | | | |_) | |  __/ |_| |  __/\\ V / ");
        Bukkit.getConsoleSender().sendMessage("§6|_____/_/\\_\\__,_|_| |_| |_| .__/|_|\\___|____/ \\___| \\_/  ");
        Bukkit.getConsoleSender().sendMessage("§6                          |_|                            ");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§7Plugin made by §bExampleDev §7(§3@example_dev§7)");
        Bukkit.getConsoleSender().sendMessage("");
    }

    /**
     * Order matters here: the inventory manager takes the database manager as an argument, so the
     * database manager must be built before it.
     */
    private void initializeManagers() {
        configManager = new ConfigManager(this);
        databaseManager = new DatabaseManager(this);
        rankManager = new RankManager(this);
        inventoryManager = new InventoryManager(this, databaseManager);
        rankManagementGUI = new RankManagementGUI(this);
    }

    private void registerListeners() {
        // Register all listeners
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
        getServer().getPluginManager().registerEvents(new PotionListener(this), this);
        getServer().getPluginManager().registerEvents(new XPListener(this), this);
        getServer().getPluginManager().registerEvents(new InventoryListener(this), this);
        getServer().getPluginManager().registerEvents(new RankManagementListener(this), this);

        // Register LocatorListener only if version supports it
        if (isLocatorSupported()) {
            // The locator listener is only created when the reflective probe succeeds, and
            // locatorEnabled records that outcome for isLocatorEnabled.
            new LocatorListener(this);
            locatorEnabled = true;
            getLogger().info("Dragon Egg Locator feature enabled (1.21.6+)");
        } else {
            getLogger().info("Dragon Egg Locator feature disabled (requires 1.21.6+)");
        }
    }

    private void setupHooks() {
        // Setup TAB hook if enabled in config
        if (getConfig().getBoolean("hooks.TAB", false)) {
            if (Bukkit.getPluginManager().getPlugin("TAB") != null) {
                tabHook = new TABHook(this);
                tabHookEnabled = tabHook.hook();
            } else {
                getLogger().warning("TAB hook enabled in config but TAB plugin not found!");
            }
        }

        // Setup PlaceholderAPI if enabled and available
        if (getConfig().getBoolean("hooks.PlaceholderAPI", true)) {
            if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                new RankedSMPExpansion(this).register();
                getLogger().info("PlaceholderAPI hook enabled!");
            } else {
                getLogger().info("PlaceholderAPI not found, placeholders disabled.");
            }
        }
    }

    /**
     * Probes for the WAYPOINT_TRANSMIT_RANGE constant by reflection instead of referencing it
     * directly, so this class still loads on servers whose Attribute type lacks it. Either a
     * missing class or a missing field yields false.
     */
    private boolean isLocatorSupported() {
        try {
            // Check if the Locator attribute exists (1.21.6+)
            Class.forName("org.bukkit.attribute.Attribute").getField("WAYPOINT_TRANSMIT_RANGE");
            return true;
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return false;
        }
    }

    private void registerCommands() {
        RankedSMPCommand commandExecutor = new RankedSMPCommand(this);
        // Each command name must be declared in the plugin descriptor, or getCommand returns null.
        // All three names share one executor, but extrainventory gets no tab completer.
        getCommand("rankedsmp").setExecutor(commandExecutor);
        getCommand("rankedsmp").setTabCompleter(commandExecutor);
        getCommand("rsmp").setExecutor(commandExecutor);
        getCommand("rsmp").setTabCompleter(commandExecutor);
        getCommand("extrainventory").setExecutor(commandExecutor);
    }

    private void setupUpdateChecker() {
        UpdateChecker updateChecker = new UpdateChecker(this, 0); // Replace with your actual project ID
        // The checker is registered as an event listener as well as being used for the one-time
        // check below.
        getServer().getPluginManager().registerEvents(updateChecker, this);

        // The callback receives the latest version string but logs only when the checker reports
        // an update; otherwise nothing is printed.
        updateChecker.checkForUpdates(version -> {
            if (updateChecker.isUpdateAvailable()) {
                getLogger().info("New update available! Current: " + getDescription().getVersion() + " | Latest: " + version);
                getLogger().info("Download: https://modrinth.com/plugin/rankedsmp");
            }
        });
    }

    public static RankedSMP getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public DatabaseManager getDatabaseManager() {
        return databaseManager;
    }

    public RankManager getRankManager() {
        return rankManager;
    }

    public InventoryManager getInventoryManager() {
        return inventoryManager;
    }

    public RankManagementGUI getRankManagementGUI() {
        return rankManagementGUI;
    }

    public TABHook getTabHook() {
        return tabHook;
    }

    /**
     * True only when the reflective probe succeeded during registerListeners.
     */
    public boolean isLocatorEnabled() {
        return locatorEnabled;
    }

    public boolean isTabHookEnabled() {
        return tabHookEnabled;
    }
}
