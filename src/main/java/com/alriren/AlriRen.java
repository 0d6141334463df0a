/*
 * Plugin entry point: on enable it writes the default config, builds the DynamiteManager that
 * makes tagged dynamite items and registers their crafting recipes, registers three event
 * listeners, and wires a /dynamite command that gives the calling player stacks built by that
 * manager. The manager is created before the listeners and the command are registered, so its
 * field is already set when they first run.
 */
package com.alriren;

import com.alriren.listeners.DynamiteExplodeListener;
import com.alriren.listeners.DynamiteInteractListener;
import com.alriren.listeners.DynamitePlaceListener;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AlriRen extends JavaPlugin {

    private DynamiteManager dynamiteManager;

    @Override
    public void onEnable() {
        // Save default config
        saveDefaultConfig();

        // Initialize dynamite manager
        dynamiteManager = new DynamiteManager(this);
        // registerDynamites fills the manager's per-type item map, and registerRecipes builds its
        // own fresh result items, so neither call depends on the other having run.
        dynamiteManager.registerDynamites();
        dynamiteManager.registerRecipes();

        // Register listeners
        getServer().getPluginManager().registerEvents(new DynamitePlaceListener(this), this);
        getServer().getPluginManager().registerEvents(new DynamiteInteractListener(this), this);
        getServer().getPluginManager().registerEvents(new DynamiteExplodeListener(this), this);

        // Register command
        getCommand("dynamite").setExecutor((sender, command, label, args) -> {
            // Only players have an inventory to receive items, so console senders get an error,
            // and returning true suppresses Bukkit's own usage text.
            if (!(sender instanceof Player)) {
                sender.sendMessage("§cThis command can only be used by players.");
                return true;
            }

            Player player = (Player) sender;

            if (args.length < 1) {
                player.sendMessage("§cUsage: /dynamite <type> [amount]");
                return true;
            }

            // Upper-casing only affects the error message: fromName already compares
            // case-insensitively, so "b2" and "B2" both resolve to B2.
            String type = args[0].toUpperCase();
            int amount;
            try {
                // Amount defaults to 1 when omitted. A non-numeric value such as "five" falls into
                // the catch and shows usage.
                amount = args.length > 1 ? Integer.parseInt(args[1]) : 1;
            } catch (NumberFormatException e) {
                player.sendMessage("§cUsage: /dynamite <type> [amount]");
                return true;
            }

            DynamiteType dynamiteType = DynamiteType.fromName(type);
            if (dynamiteType == null) {
                player.sendMessage("§cUnknown dynamite type: " + type);
                return true;
            }

            // Each call builds a new stack, so command-given items carry the same type tag and
            // name as crafted ones.
            player.getInventory().addItem(dynamiteManager.createDynamite(dynamiteType, amount));
            player.sendMessage("§aGranted " + amount + "x " + dynamiteType.getDisplayName());

            return true;
        });

        getLogger().info("AlriRen plugin successfully enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("AlriRen plugin disabled!");
    }

    /**
     * Returns the manager created in onEnable, or null before the plugin has been enabled.
     */
    public DynamiteManager getDynamiteManager() {
        return dynamiteManager;
    }
}
