/*
 * Defines the six dynamite tiers. Each tier has a short name used as the lookup key, a blast
 * radius in blocks, a power factor, a chat colour and a display label. The explosion code reads
 * radius and power, while items and command messages use the coloured display name.
 */
package com.alriren;

import org.bukkit.ChatColor;
import org.bukkit.Material;

public enum DynamiteType {
    
    A1("A1", 3, 1.0, ChatColor.GRAY, "Small Dynamite A1"),
    B1("B1", 4, 1.5, ChatColor.YELLOW, "Medium Dynamite B1"),
    B2("B2", 6, 2.0, ChatColor.GOLD, "Medium+ Dynamite B2"),
    B3("B3", 8, 2.5, ChatColor.RED, "Large Dynamite B3"),
    C3("C3", 10, 3.5, ChatColor.DARK_RED, "Powerful Dynamite C3"),
    C4("C4", 14, 5.0, ChatColor.BLACK, "Maximum Dynamite C4");

    /**
     * Short name such as "C4". This, not the enum constant's name(), is what fromName matches.
     */
    private final String name;
    private final int radius;
    private final double power;
    private final ChatColor color;
    private final String displayName;

    DynamiteType(String name, int radius, double power, ChatColor color, String displayName) {
        this.name = name;
        this.radius = radius;
        this.power = power;
        this.color = color;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public int getRadius() {
        return radius;
    }

    public double getPower() {
        return power;
    }

    public ChatColor getColor() {
        return color;
    }

    /**
     * Prefixes the colour code to the label, so A1 yields a gray "Small Dynamite A1" for item
     * names and chat.
     */
    public String getDisplayName() {
        return color + displayName;
    }

    /**
     * The switch covers every constant, so adding a constant without a case fails to compile.
     */
    public Material getBaseMaterial() {
        return switch (this) {
            case A1 -> Material.GUNPOWDER;
            case B1 -> Material.SAND;
            case B2 -> Material.GRAVEL;
            case B3 -> Material.REDSTONE;
            case C3 -> Material.DIAMOND;
            case C4 -> Material.NETHERITE_INGOT;
        };
    }

    /**
     * Case-insensitive linear scan over all types. A null or unknown name matches nothing and
     * returns null, which callers treat as "not dynamite".
     */
    public static DynamiteType fromName(String name) {
        for (DynamiteType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
