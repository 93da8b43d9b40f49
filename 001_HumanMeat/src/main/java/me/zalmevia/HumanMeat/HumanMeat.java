/*
 * Adds named raw pork to a player's death drops unless the player killed themselves, and turns
 * that pork into named grilled pork when it is smelted. The HIDE_ATTRIBUTES flag set on the raw
 * item is how the smelt handler recognises it. Both names come from config templates in which
 * {PLAYER} is replaced, and the cooked name recovers the player name from the raw name.
 */
package me.zalmevia.HumanMeat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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

public class HumanMeat extends JavaPlugin implements Listener {

    private String raw(Player p) {
        return getConfig().getString("uncooked").replace("{PLAYER}", p.getName());
    }

    public String cooked(ItemStack source) {

        if (getConfig().getBoolean("usernames")) {
            ItemMeta meta = source.getItemMeta();
            String name = meta.getDisplayName();

            // strip the fixed parts of the raw name template to recover the player name
            for (String s : getConfig().getString("uncooked").split("\\{PLAYER\\}")) {
                // With template "Meat of {PLAYER}", the split gives one part "Meat of ", so "Meat
                // of Steve" becomes "Steve"; the white color prefix added in rawMeat is not part
                // of the template and stays in the result.
                name = name.replace(s, "");
            }

            return getConfig().getString("cooked").replace("{PLAYER}", name);
        } else {
            return getConfig().getString("cooked").replace("{PLAYER}", "");
        }
    }

    @Override
    public void onEnable() {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        // Default values are copied into the loaded config and then written to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    @EventHandler
    private void onPlayerDeath(PlayerDeathEvent e) {
        Player p = e.getEntity().getPlayer();

        // getKiller() is null when no player caused the death, and instanceof is false for null,
        // so only a self-kill returns early.
        if (p.getKiller() instanceof Player) {
            Player k = p.getKiller();
            if (k == p) return;
        }

        int amount = amount();

        // A zero amount means no item is added to the drops.
        if (amount != 0) {
            e.getDrops().add(rawMeat(amount, p));
        }
    }

    @EventHandler
    private void onFurnaceSmelt(FurnaceSmeltEvent e) {
        ItemMeta im = e.getSource().getItemMeta();

        // the HIDE_ATTRIBUTES flag marks pork that was dropped by a player
        if (e.getSource().getType() == Material.PORK && im.hasItemFlag(ItemFlag.HIDE_ATTRIBUTES)) {
            e.setResult(cookedMeat(e.getSource()));
        }
    }

    private ItemStack rawMeat(int i, Player p) {
        ItemStack item = new ItemStack(Material.PORK, i);

        ItemMeta im = item.getItemMeta();
        im.setDisplayName(ChatColor.WHITE + raw(p));
        // Without this flag, onFurnaceSmelt would treat the item as ordinary pork.
        im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(im);

        return item;
    }

    private ItemStack cookedMeat(ItemStack i) {
        ItemStack item = new ItemStack(Material.GRILLED_PORK);

        ItemMeta im = item.getItemMeta();
        im.setDisplayName(ChatColor.WHITE + cooked(i));
        im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(im);

        return item;
    }

    private Integer amount() {
        Integer max = getConfig().getInt("max"), min = getConfig().getInt("min");

        // The result is uniform over min to max inclusive: with min 1 and max 3, Math.random() * 3
        // truncates to 0, 1 or 2, giving 1 to 3.
        return min + (int) (Math.random() * ((max - min) + 1));
    }

}
