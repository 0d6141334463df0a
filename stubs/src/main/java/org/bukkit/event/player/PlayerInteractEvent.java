// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Cancelling is a no-op here; Bukkit would block the interaction.
 */
public class PlayerInteractEvent extends Event {

    private final Action action;
    private final ItemStack item;
    private final Block clicked;

    public PlayerInteractEvent(Action action, ItemStack item, Block clicked) { this.action = action; this.item = item; this.clicked = clicked; }

    public Action getAction() { return action; }

    public ItemStack getItem() { return item; }

    public Block getClickedBlock() { return clicked; }
}
