// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {

    private final TNTPrimed entity;

    public EntityExplodeEvent(TNTPrimed entity) { this.entity = entity; }

    /**
     * Typed TNTPrimed here; Bukkit returns Entity.
     */
    public TNTPrimed getEntity() { return entity; }
}
