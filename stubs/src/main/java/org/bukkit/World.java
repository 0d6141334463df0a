// Bukkit API stand-in: blocks are made on first use, stone below y 64 and air above.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.TNTPrimed;

public class World {

    final Map<List<Integer>, Block> blocks = new HashMap<>();
    final List<TNTPrimed> primed = new ArrayList<>();
    public int drops;

    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z, y < 64 ? Material.STONE : Material.AIR)); }

    public <T> T spawn(Location location, Class<T> type) { TNTPrimed tnt = new TNTPrimed(location); primed.add(tnt); return type.cast(tnt); }

    /**
     * Only prints the power; Bukkit's explosion would also break blocks and could set fire.
     */
    public void createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) { System.out.println("explosion power " + power); }
}
