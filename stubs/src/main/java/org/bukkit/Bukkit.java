// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.ShapelessRecipe;

public class Bukkit {

    static Server server;

    /**
     * Returns void here, unlike Bukkit's boolean.
     */
    public static void addRecipe(ShapelessRecipe recipe) { server.addRecipe(recipe); }
}
