// Server API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class World {
  private final List<ItemStack> dropped = new ArrayList<>();
  /**
   * Only records the item; Bukkit spawns it in the world.
   */
  public void dropItem(Location location, ItemStack item) { dropped.add(item); }
  public List<ItemStack> getDropped() { return dropped; }
}
