// Game server stand-in; main plays its part.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  public PluginManager getPluginManager() { return pluginManager; }
  public static void main(String[] args) throws Exception {
    String main = (String) new Yaml().<Map<?, ?>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main");
    ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
    System.out.print(run(args[0], args.length > 1 ? args[1] : null));
  }
  /**
   * Bukkit's Server is an interface with no such method; this one fires a death event, then smelts
   * each drop plus one plain PORK.
   */
  public static String run(String victim, String killer) throws Exception {
    Player player = new Player(victim);
    player.setKiller(victim.equals(killer) ? player : killer == null ? null : new Player(killer));
    PluginManager plugins = Bukkit.getServer().getPluginManager();
    List<ItemStack> drops = plugins.callEvent(new PlayerDeathEvent(player)).getDrops();
    String told = victim + " dropped " + drops + "\n";
    drops.add(new ItemStack(Material.PORK));
    for (ItemStack item : drops) told += "Smelted " + item + " into " + plugins.callEvent(new FurnaceSmeltEvent(item, new ItemStack(Material.GRILLED_PORK))).getResult() + "\n";
    return told;
  }
}
