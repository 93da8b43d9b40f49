// Server API stand-in.
package org.bukkit;

public enum ChatColor { WHITE; public String toString() { return "\u00a7f"; } }
