// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.inventory.ItemFlag;

/**
 * A concrete class here, whereas Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
  private String displayName;
  private final Set<ItemFlag> flags = new HashSet<>();
  public String getDisplayName() { return displayName; }
  public void setDisplayName(String name) { displayName = name; }
  public void addItemFlags(ItemFlag... itemFlags) { Collections.addAll(flags, itemFlags); }
  public boolean hasItemFlag(ItemFlag flag) { return flags.contains(flag); }
}
