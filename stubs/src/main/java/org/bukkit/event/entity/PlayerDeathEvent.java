// Server API stand-in.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
  private final Player player;
  public PlayerDeathEvent(Player player) { this.player = player; }
  public Player getEntity() { return player; }
  /**
   * Returns the world's whole dropped list, unlike Bukkit's per-event drops.
   */
  public List<ItemStack> getDrops() { return player.getWorld().getDropped(); }
}
