// Server API stand-in.
package org.bukkit;

/**
 * Holds one fixed Server, unlike Bukkit's server-assigned instance.
 */
public class Bukkit {
  private static final Server server = new Server();
  public static Server getServer() { return server; }
}
