// Bukkit API stand-in.
package org.bukkit.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Block {

    private final World world;
    private final int x, y, z;
    private Material type;
    private final Map<String, List<MetadataValue>> metadata = new HashMap<>();

    public Block(World world, int x, int y, int z, Material type) { this.world = world; this.x = x; this.y = y; this.z = z; this.type = type; }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    public Block getRelative(int dx, int dy, int dz) { return world.getBlockAt(x + dx, y + dy, z + dz); }

    /**
     * Counts one drop for any non-air block; Bukkit drops the block's own items, if any.
     */
    public void breakNaturally() { if (type != Material.AIR) { world.drops++; type = Material.AIR; } }

    public Location getLocation() { return new Location(world, x, y, z); }

    public void setMetadata(String key, MetadataValue value) { metadata.put(key, List.of(value)); }

    public List<MetadataValue> getMetadata(String key) { return metadata.getOrDefault(key, List.of()); }

    public void removeMetadata(String key, JavaPlugin plugin) { metadata.remove(key); }
}
