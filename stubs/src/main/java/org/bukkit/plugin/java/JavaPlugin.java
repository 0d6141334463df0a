// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private String name;
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void init(String name, Server server) { this.name = name; this.server = server; configFile = new File("plugins/" + name, "config.yml"); }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public String getName() { return name; }

    public Logger getLogger() { return Logger.getLogger(name); }

    public Command getCommand(String name) { return server.getCommand(name); }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        try (var in = getClass().getResourceAsStream("/config.yml")) { configFile.getParentFile().mkdirs(); Files.copy(in, configFile.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public FileConfiguration getConfig() {
        // Reads the file only, once; a missing file throws here, where Bukkit gives an empty
        // config with the jar's defaults.
        if (config == null) try (var in = new FileReader(configFile)) { config = new FileConfiguration(new Yaml().load(in)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }
}
