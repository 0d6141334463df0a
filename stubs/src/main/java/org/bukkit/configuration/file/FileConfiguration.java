// Bukkit API stand-in: the settings as SnakeYAML reads them.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) { this.root = root; }

    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }

    /**
     * Only an Integer counts; Bukkit would turn 2.5 into 2.
     */
    public int getInt(String path, int def) { return get(path) instanceof Integer value ? value : def; }

    private Object get(String path) { Object node = root; for (String key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null; return node; }
}
