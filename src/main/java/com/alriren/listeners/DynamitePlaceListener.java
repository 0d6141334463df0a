/*
 * Tags each block placed from an item that the plugin's dynamite manager recognises with
 * dynamite_type metadata holding that type's name; DynamiteInteractListener reads this tag when
 * the block is lit, and items the manager returns null for are left alone.
 */
package com.alriren.listeners;

import com.alriren.AlriRen;
import com.alriren.DynamiteType;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class DynamitePlaceListener implements Listener {

    private final AlriRen plugin;

    public DynamitePlaceListener(AlriRen plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        DynamiteType type = plugin.getDynamiteManager().getDynamiteType(event.getItemInHand());
        if (type == null) return;

        // Keep the dynamite type on the placed block
        event.getBlockPlaced().setMetadata("dynamite_type", new FixedMetadataValue(plugin, type.getName()));
    }
}
