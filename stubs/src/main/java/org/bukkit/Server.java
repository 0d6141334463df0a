// Bukkit API stand-in: the server that loads the plug-in, and its console.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final World world = new World();
    private final Player player = new Player();
    private final CommandSender console = message -> System.out.println("[Console] " + message);
    private final JavaPlugin plugin;

    public Server() throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command((String) name));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init((String) yml.get("name"), this);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public Command getCommand(String name) { return commands.get(name); }

    void addRecipe(ShapelessRecipe recipe) { recipes.add(recipe); }

    public void run(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "recipes" -> recipes.forEach(r -> System.out.println(r.getIngredientList() + " -> " + r.getResult().getItemMeta().getDisplayName()));
            case "place" -> {
                ItemStack item = player.getInventory().items.get(Integer.parseInt(words[1]));
                Block block = block(words, 2);
                block.setType(item.getType());
                pluginManager.callEvent(new BlockPlaceEvent(block, item));
                // The item is used up whatever listeners do, as Event.setCancelled does nothing
                // here; in Bukkit a cancelled place keeps it.
                item.setAmount(item.getAmount() - 1);
                if (item.getAmount() == 0) player.getInventory().items.remove(item);
            }
            case "ignite" -> {
                pluginManager.callEvent(new PlayerInteractEvent(Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.FLINT_AND_STEEL), block(words, 1)));
                // Every primed TNT explodes right after the click, with none of the fuse delay
                // Bukkit's TNT has.
                for (var tnt : world.primed) pluginManager.callEvent(new EntityExplodeEvent(tnt));
                world.primed.clear();
            }
            case "set" -> block(words, 1).setType(Material.valueOf(words[4]));
            case "world" -> {
                Map<Material, Integer> counts = new EnumMap<>(Material.class);
                world.blocks.values().forEach(b -> counts.merge(b.getType(), 1, Integer::sum));
                System.out.println(counts + " drops " + world.drops);
            }
            default -> {
                Command command = commands.get(words[0].replaceFirst("^/", ""));
                if (command == null) System.out.println("Unknown command");
                else command.executor.onCommand(line.startsWith("/") ? player : console, command, command.name, Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    private Block block(String[] words, int i) { return world.getBlockAt(Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2])); }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); )
            try { server.run(input.nextLine()); } catch (Exception e) { System.out.println("An internal error occurred: " + e); }
        server.plugin.onDisable();
    }
}
