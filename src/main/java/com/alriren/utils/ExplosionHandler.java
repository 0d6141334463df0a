/*
 * Carries out a dynamite blast in two phases. First it picks blocks inside a sphere of the type's
 * radius, each with a chance that falls off with distance and scales with power. Then a repeating
 * scheduler task removes those blocks a bounded number per run. Config keys under "explosion"
 * control drops, fire, batch size and interval, and a zero-power vanilla explosion adds only the
 * visual and sound effect.
 */
package com.alriren.utils;

import com.alriren.AlriRen;
import com.alriren.DynamiteType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.scheduler.BukkitRunnable;

public class ExplosionHandler {

    public static void createExplosion(AlriRen plugin, Location center, DynamiteType type) {
        int radius = type.getRadius();
        double power = type.getPower();
        // Defaults apply when a key is absent: broken blocks drop items and no fire is placed.
        boolean dropItems = plugin.getConfig().getBoolean("explosion.drop-items", true);
        boolean createFire = plugin.getConfig().getBoolean("explosion.create-fire", false);
        // Only the two strongest tiers break obsidian.
        boolean canDestroyObsidian = (type == DynamiteType.C3 || type == DynamiteType.C4);

        // Create a spherical explosion
        Set<Block> blocksToDestroy = new HashSet<>();

        // Scans the full cube of (2r+1)^3 offsets and keeps those within the sphere, so radius 3
        // checks 343 positions.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    double distance = Math.sqrt(x * x + y * y + z * z);
                    if (distance <= radius) {
                        Block block = center.getBlock().getRelative(x, y, z);
                        Material material = block.getType();

                        // Skip unbreakable blocks
                        if (material == Material.BEDROCK || material == Material.BARRIER) continue;

                        // Obsidian check based on dynamite type
                        if (material == Material.OBSIDIAN && !canDestroyObsidian) continue;

                        // Skip air blocks
                        if (material == Material.AIR) continue;

                        // Calculate destruction probability based on distance
                        double destructionChance = 1.0 - (distance / radius) * 0.5;

                        // Chance runs from 1.0 at the centre down to 0.5 at the edge, then is
                        // scaled by power/5. For A1 (radius 3, power 1.0) that is 0.2 at the
                        // centre and 0.1 at distance 3. For C4 (power 5.0) it is the full 1.0
                        // falling to 0.5.
                        if (Math.random() < destructionChance * (power / 5.0)) {
                            blocksToDestroy.add(block);
                        }
                    }
                }
            }
        }

        // Process blocks in batches spread over several ticks
        int maxChunksPerTick = plugin.getConfig().getInt("explosion.max-chunks-per-tick", 10);
        int processingDelay = plugin.getConfig().getInt("explosion.processing-delay", 1);

        // The set holds each block once. The list gives the task an index to resume from, though
        // its order is not tied to distance.
        List<Block> blockList = new ArrayList<>(blocksToDestroy);

        // The first run is scheduled with no delay, then the task repeats every processingDelay
        // ticks.
        new BukkitRunnable() {
            // Progress lives in the runnable, so each run continues where the last one stopped.
            int currentIndex = 0;

            @Override
            public void run() {
                int processed = 0;

                // maxChunksPerTick caps how many blocks each run handles. With 10 and 95 selected
                // blocks, the task runs ten times and the last run handles five.
                while (currentIndex < blockList.size() && processed < maxChunksPerTick) {
                    Block block = blockList.get(currentIndex);

                    if (dropItems) {
                        // breakNaturally drops the block's items, while setType to AIR removes the
                        // block without drops.
                        block.breakNaturally();
                    } else {
                        block.setType(Material.AIR);
                    }

                    // Create fire effects (optional)
                    if (createFire && Math.random() < 0.1) {
                        // Runs after the block is removed, so when enabled roughly one in ten
                        // removed blocks becomes fire.
                        block.setType(Material.FIRE);
                    }

                    currentIndex++;
                    processed++;
                }

                // Stops the timer once every block is handled; with an empty list the first run
                // cancels at once.
                if (currentIndex >= blockList.size()) {
                    cancel();
                }
            }
        }.runTaskTimer(plugin, 0L, processingDelay);

        // Visual and sound effects
        center.getWorld().createExplosion(center, 0f, false, false);
    }

}
