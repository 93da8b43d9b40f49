// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Player {
  private final String name;
  /**
   * Each player owns a separate world, unlike Bukkit.
   */
  private final World world = new World();
  private Player killer;
  public Player(String name) { this.name = name; }
  public String getName() { return name; }
  public Player getKiller() { return killer; }
  public void setKiller(Player killer) { this.killer = killer; }
  public Player getPlayer() { return this; }
  public Location getLocation() { return new Location(); }
  public World getWorld() { return world; }
}
