// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe {

    private final ItemStack result;
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) { this.result = result; }

    public void addIngredient(Material ingredient) { ingredients.add(ingredient); }

    /**
     * rawData is ignored here; Bukkit keeps it with the ingredient.
     */
    public void addIngredient(Material ingredient, int rawData) { addIngredient(ingredient); }

    public List<Material> getIngredientList() { return ingredients; }

    public ItemStack getResult() { return result; }
}
