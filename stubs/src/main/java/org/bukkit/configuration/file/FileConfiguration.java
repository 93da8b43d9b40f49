// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private final File file;
  private final Map<String, Object> values = new LinkedHashMap<>(), defaults;
  private boolean copyDefaults;
  public FileConfiguration(File file, Map<String, Object> defaults) {
    this.file = file;
    this.defaults = defaults;
    if (file.exists()) try (Reader reader = new FileReader(file)) { values.putAll(new Yaml().<Map<String, Object>>load(reader)); } catch (IOException e) { throw new RuntimeException(e); }
  }
  private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
  public String getString(String path) { return (String) get(path); }
  /**
   * A key missing from both file and defaults throws here, where Bukkit gives false or 0.
   */
  public boolean getBoolean(String path) { return (Boolean) get(path); }
  public int getInt(String path) { return (Integer) get(path); }
  public FileConfiguration options() { return this; }
  public void copyDefaults(boolean value) { copyDefaults = value; }
  public void save() {
    if (copyDefaults) defaults.forEach(values::putIfAbsent);
    file.getParentFile().mkdirs();
    try (Writer writer = new FileWriter(file)) { new Yaml().dump(values, writer); } catch (IOException e) { throw new RuntimeException(e); }
  }
}
