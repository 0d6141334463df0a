// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A class here, unlike Bukkit's interface.
 */
public class TNTPrimed {

    private final Location location;
    private String customName;

    public TNTPrimed(Location location) { this.location = location; }

    public Location getLocation() { return location; }

    public String getCustomName() { return customName; }

    public void setCustomName(String customName) { this.customName = customName; }
}
