// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  /**
   * Loaded at construction, where Bukkit loads on first getConfig.
   */
  private final FileConfiguration config = new FileConfiguration(new File("plugins/" + this.<Map<?, ?>>resource("/plugin.yml").get("name"), "config.yml"), resource("/config.yml"));
  private <T> T resource(String name) { return new Yaml().load(getClass().getResourceAsStream(name)); }
  public FileConfiguration getConfig() { return config; }
  public void saveConfig() { config.save(); }
  public void onEnable() {}
}
