/*
 * Replaces the vanilla blast of primed TNT whose custom name matches a dynamite type. The event is
 * cancelled and ExplosionHandler performs the staged custom block removal at the TNT's location.
 * Other exploding entities, and TNT with no custom name or an unmatched one, keep the normal
 * explosion.
 */
package com.alriren.listeners;

import com.alriren.AlriRen;
import com.alriren.DynamiteType;
import com.alriren.utils.ExplosionHandler;

import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class DynamiteExplodeListener implements Listener {

    private final AlriRen plugin;

    public DynamiteExplodeListener(AlriRen plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEntityExplode(EntityExplodeEvent event) {
        if (!(event.getEntity() instanceof TNTPrimed)) return;

        TNTPrimed tnt = (TNTPrimed) event.getEntity();
        String customName = tnt.getCustomName();

        if (customName == null) return;

        // The custom name must equal a type's short name, ignoring case, such as "b3". Any other
        // text, including added colour codes or words, does not match.
        DynamiteType type = DynamiteType.fromName(customName);
        if (type == null) return;

        // Cancel the default explosion
        event.setCancelled(true);

        // Create our custom explosion
        ExplosionHandler.createExplosion(plugin, tnt.getLocation(), type);
    }
}
