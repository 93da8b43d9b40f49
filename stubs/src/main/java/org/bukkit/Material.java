// Server API stand-in.
package org.bukkit;

public enum Material { PORK, GRILLED_PORK }
