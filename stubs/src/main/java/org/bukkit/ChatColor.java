// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six colours, unlike Bukkit's full set.
     */
    GRAY('7'), YELLOW('e'), GOLD('6'), RED('c'), DARK_RED('4'), BLACK('0');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
