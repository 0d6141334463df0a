// Bukkit API stand-in.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue implements MetadataValue {

    private final Object value;

    /**
     * The plugin is not kept, unlike Bukkit.
     */
    public FixedMetadataValue(JavaPlugin plugin, Object value) { this.value = value; }

    @Override
    public String asString() { return String.valueOf(value); }
}
