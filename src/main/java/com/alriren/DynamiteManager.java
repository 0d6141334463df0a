/*
 * Builds the TNT items that stand for each dynamite type and reads the type back from them. Each
 * item is tagged with the type's short name under a plugin-scoped persistent-data key.
 * getDynamiteType reverses this by reading the same key and mapping the text through
 * DynamiteType.fromName. One item builder feeds the per-type map, the crafting recipe results and
 * the command's stacks, so every source yields the same tag and display name.
 */
package com.alriren;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class DynamiteManager {

    private final AlriRen plugin;
    /**
     * One template stack per type, filled by registerDynamites.
     */
    private final Map<DynamiteType, ItemStack> dynamiteItems = new HashMap<>();
    /**
     * Writer and reader both use this one key, so a tag written by createDynamiteItem is found
     * again by getDynamiteType.
     */
    private final NamespacedKey dynamiteKey;

    public DynamiteManager(AlriRen plugin) {
        this.plugin = plugin;
        this.dynamiteKey = new NamespacedKey(plugin, "dynamite_type");
    }

    /**
     * Calling this again replaces each type's entry with a fresh stack, since the map is keyed by
     * enum constant.
     */
    public void registerDynamites() {
        for (DynamiteType type : DynamiteType.values()) {
            ItemStack item = createDynamiteItem(type);
            dynamiteItems.put(type, item);
        }
    }

    /**
     * Registers one shapeless recipe per type, each under its own key in the plugin namespace and
     * each yielding a single tagged item. Ingredient placement does not matter for shapeless
     * recipes, but counts do.
     */
    public void registerRecipes() {
        // A1
        ShapelessRecipe a1Recipe = new ShapelessRecipe(
            new NamespacedKey(plugin, "dynamite_a1"),
            createDynamite(DynamiteType.A1, 1)
        );
        a1Recipe.addIngredient(Material.GUNPOWDER);
        a1Recipe.addIngredient(Material.SAND);
        Bukkit.addRecipe(a1Recipe);

        // B1
        ShapelessRecipe b1Recipe = new ShapelessRecipe(
            new NamespacedKey(plugin, "dynamite_b1"),
            createDynamite(DynamiteType.B1, 1)
        );
        b1Recipe.addIngredient(Material.GUNPOWDER);
        b1Recipe.addIngredient(Material.SAND);
        b1Recipe.addIngredient(Material.COAL);
        Bukkit.addRecipe(b1Recipe);

        // B2
        ShapelessRecipe b2Recipe = new ShapelessRecipe(
            new NamespacedKey(plugin, "dynamite_b2"),
            createDynamite(DynamiteType.B2, 1)
        );
        b2Recipe.addIngredient(Material.GUNPOWDER);
        b2Recipe.addIngredient(Material.GRAVEL);
        b2Recipe.addIngredient(Material.COAL);
        b2Recipe.addIngredient(Material.REDSTONE);
        Bukkit.addRecipe(b2Recipe);

        // B3
        ShapelessRecipe b3Recipe = new ShapelessRecipe(
            new NamespacedKey(plugin, "dynamite_b3"),
            createDynamite(DynamiteType.B3, 1)
        );
        b3Recipe.addIngredient(Material.GUNPOWDER);
        b3Recipe.addIngredient(Material.GRAVEL);
        // The count overload adds the material that many times. This recipe therefore takes five
        // ingredients: one gunpowder, one gravel, two redstone and one gold ingot.
        b3Recipe.addIngredient(Material.REDSTONE, 2);
        b3Recipe.addIngredient(Material.GOLD_INGOT);
        Bukkit.addRecipe(b3Recipe);

        // C3
        ShapelessRecipe c3Recipe = new ShapelessRecipe(
            new NamespacedKey(plugin, "dynamite_c3"),
            createDynamite(DynamiteType.C3, 1)
        );
        c3Recipe.addIngredient(Material.GUNPOWDER, 2);
        c3Recipe.addIngredient(Material.REDSTONE, 3);
        c3Recipe.addIngredient(Material.GOLD_INGOT, 2);
        c3Recipe.addIngredient(Material.DIAMOND);
        Bukkit.addRecipe(c3Recipe);

        // C4
        ShapelessRecipe c4Recipe = new ShapelessRecipe(
            new NamespacedKey(plugin, "dynamite_c4"),
            createDynamite(DynamiteType.C4, 1)
        );
        c4Recipe.addIngredient(Material.GUNPOWDER, 3);
        c4Recipe.addIngredient(Material.REDSTONE, 4);
        c4Recipe.addIngredient(Material.DIAMOND, 2);
        c4Recipe.addIngredient(Material.NETHERITE_INGOT);
        Bukkit.addRecipe(c4Recipe);
    }

    private ItemStack createDynamiteItem(DynamiteType type) {
        // Every type shares the TNT material; only the display name and the stored tag tell the
        // types apart.
        ItemStack item = new ItemStack(Material.TNT);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(type.getDisplayName());

        // Store dynamite type in the item
        PersistentDataContainer container = meta.getPersistentDataContainer();
        // Stores the short name such as "B2", not the coloured display name, so lookup does not
        // depend on colour codes.
        container.set(dynamiteKey, PersistentDataType.STRING, type.getName());

        // getItemMeta hands back a copy, so the name and tag only take effect once the meta is
        // written back here.
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Builds a fresh stack each call rather than reusing the cached template. The amount is
     * applied as given, so 5 gives a stack of five.
     */
    public ItemStack createDynamite(DynamiteType type, int amount) {
        ItemStack item = createDynamiteItem(type);
        item.setAmount(amount);
        return item;
    }

    /**
     * Returns null for a null item, an item without meta, an item lacking the tag, or a tag whose
     * text matches no type. The has check keeps the code from reading a missing key.
     */
    public DynamiteType getDynamiteType(ItemStack item) {
        if (item == null || !item.hasItemMeta()) return null;

        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();

        if (!container.has(dynamiteKey, PersistentDataType.STRING)) {
            return null;
        }

        String typeName = container.get(dynamiteKey, PersistentDataType.STRING);
        return DynamiteType.fromName(typeName);
    }

    /**
     * Exposed so other classes can read or write the same tag.
     */
    public NamespacedKey getDynamiteKey() {
        return dynamiteKey;
    }
}
