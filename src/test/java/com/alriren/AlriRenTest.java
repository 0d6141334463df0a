/*
 * Tests drive a new stub Server with console lines and compare what it prints. run deletes
 * plugins/AlriRen/config.yml, writes the given text there unless it is null, captures System.out,
 * starts the server and feeds each line in order. explode gives Steve the named dynamite and
 * builds bedrock under 0 64 0 and obsidian on its other five sides. It then places inventory slot
 * 0 there, ignites it and prints the world's block counts and drops.
 */
package com.alriren;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class AlriRenTest {

    static final Path CONFIG = Path.of("plugins/AlriRen/config.yml");

    static String run(String config, String... lines) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (config != null) Files.writeString(CONFIG, config);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Server server = new Server();
        for (String line : lines) server.run(line);
        return printed.toString();
    }

    static String explode(String config, String type) throws Exception {
        return run(config, "/dynamite " + type, "set 0 63 0 BEDROCK", "set 1 64 0 OBSIDIAN", "set -1 64 0 OBSIDIAN",
                "set 0 64 1 OBSIDIAN", "set 0 64 -1 OBSIDIAN", "set 0 65 0 OBSIDIAN", "place 0 0 64 0", "ignite 0 64 0", "world");
    }

    @Test
    void command() throws Exception {
        // Lines without a slash come from the console, and the lower-case b3 and zz come back in
        // upper case.
        assertEquals("""
                [Steve] §aGranted 2x §cLarge Dynamite B3
                [Console] §cThis command can only be used by players.
                [Steve] §cUsage: /dynamite <type> [amount]
                [Steve] §cUnknown dynamite type: ZZ
                [Steve] §cUsage: /dynamite <type> [amount]
                """, run(null, "/dynamite b3 2", "dynamite a1", "/dynamite", "/dynamite zz", "/dynamite b3 x"));
    }

    @Test
    void enable() throws Exception {
        assertTrue(run(null, "recipes").contains("[GUNPOWDER, SAND] -> §7Small Dynamite A1"));
        assertTrue(Files.readString(CONFIG).contains("drop-items: true"));
    }

    @Test
    void placeAndIgnite() throws Exception {
        assertTrue(explode(null, "b3").matches("(?s).*explosion power 0.0\n.*BEDROCK=1, OBSIDIAN=5} drops [1-9].*"));
    }

    @Test
    void settings() throws Exception {
        // With drop-items false, c4 must take away some obsidian but keep the bedrock, and no
        // block may count as a drop.
        String world = explode("explosion:\n  drop-items: false\n", "c4");
        assertTrue(world.contains("BEDROCK=1") && world.endsWith("drops 0\n"));
        assertFalse(world.contains("OBSIDIAN=5"));
    }
}
