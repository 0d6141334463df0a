// Bukkit API stand-in: the server has no default handling for a listener to cancel.
package org.bukkit.event;

public class Event {

    public void setCancelled(boolean cancelled) {}
}
