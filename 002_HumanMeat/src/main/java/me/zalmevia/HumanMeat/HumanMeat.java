/*
 * Drops named raw pork where a player dies unless the killer is that same player, and smelts that
 * pork into named cooked pork. RawMeat sets the HIDE_ATTRIBUTES flag, which onFurnaceSmelt uses to
 * tell this pork from ordinary pork. Names and drop counts come from the config keys "uncooked",
 * "cooked", "usernames", "min" and "max".
 */
package me.zalmevia.HumanMeat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class HumanMeat
  extends JavaPlugin
  implements Listener
{
  /**
   * Read once, when the plugin object is built.
   */
  public Boolean usernames = getConfig().getBoolean("usernames");
  
  public String raw(Player player) {
    if (usernames) {
      return player.getName() + "'s " + getConfig().getString("uncooked");
    }
    return getConfig().getString("uncooked");
  }
  
  public String cooked(ItemStack item) {
    // Swaps only the "uncooked" text in the source name, so a "<name>'s " prefix carries over to
    // the cooked item.
    return item.getItemMeta().getDisplayName().replace(getConfig().getString("uncooked"), getConfig().getString("cooked"));
  }
  
  public void onEnable()
  {
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
  
  @EventHandler
  public void onPlayerDeath(PlayerDeathEvent e)
  {
	Player pl = e.getEntity().getPlayer();
	// A death with no killer returns null here, which differs from the player, so it still drops
	// meat.
	if(pl.getKiller() != pl){
		Location loc = pl.getLocation(); 
		pl.getWorld().dropItem(loc, RawMeat(amount(), e.getEntity()));
	}
  }
  
  @EventHandler
  public void onFurnaceSmelt(FurnaceSmeltEvent e) {
    ItemMeta im = e.getSource().getItemMeta();
    if (e.getSource().getType().equals(Material.PORK) && im.hasItemFlag(ItemFlag.HIDE_ATTRIBUTES)) {
      e.setResult(CookedMeat(e.getSource()));
    }
  }
  
  public ItemStack RawMeat(int quantity, Player player)
  {
    ItemStack item = new ItemStack(Material.PORK, quantity);
    ItemMeta im = item.getItemMeta();
    im.setDisplayName(ChatColor.WHITE + raw(player));
    im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    item.setItemMeta(im);
    return item;
  }
  
  public ItemStack CookedMeat(ItemStack src)
  {
    ItemStack item = new ItemStack(Material.GRILLED_PORK);
    ItemMeta im = item.getItemMeta();
    im.setDisplayName(ChatColor.WHITE + cooked(src));
    im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    item.setItemMeta(im);
    return item;
  }
  
  private Integer amount()
  {
    Integer max = getConfig().getInt("max");
    Integer min = getConfig().getInt("min");
    // Inclusive range: with min 1 and max 3, the random value times 3 truncates to 0, 1 or 2,
    // giving 1 to 3.
    return min + (int)(Math.random() * (max - min + 1));
  }
}
