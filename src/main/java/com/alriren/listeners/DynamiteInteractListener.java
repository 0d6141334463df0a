/*
 * Takes over the lighting of placed dynamite: a right-click with flint and steel on a TNT block
 * that carries dynamite_type metadata cancels the normal interaction, removes the metadata, turns
 * the block to air and spawns primed TNT whose custom name is the stored type string.
 */
package com.alriren.listeners;

import com.alriren.AlriRen;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.metadata.MetadataValue;

public class DynamiteInteractListener implements Listener {

    private final AlriRen plugin;

    public DynamiteInteractListener(AlriRen plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if (event.getItem() == null || event.getItem().getType() != Material.FLINT_AND_STEEL) return;

        Block block = event.getClickedBlock();
        if (block.getType() != Material.TNT) return;

        List<MetadataValue> metadata = block.getMetadata("dynamite_type");
        if (metadata.isEmpty()) return;

        // Prime the dynamite ourselves, named after its type
        event.setCancelled(true);
        block.removeMetadata("dynamite_type", plugin);
        block.setType(Material.AIR);

        // Adding 0.5 on x and z centres the TNT in its block, so a block at 0 64 0 gives 0.5, 64,
        // 0.5.
        Location location = block.getLocation().add(0.5, 0, 0.5);
        TNTPrimed tnt = location.getWorld().spawn(location, TNTPrimed.class);
        tnt.setCustomName(metadata.get(0).asString());
    }
}
