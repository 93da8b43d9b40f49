// Server API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
  private final Map<Class<?>, Listener> listeners = new HashMap<>();
  /**
   * One listener per class here; Bukkit keeps every registered listener.
   */
  public void registerEvents(Listener listener, Object plugin) { listeners.put(listener.getClass(), listener); }
  public <T> T callEvent(T event) throws Exception {
    for (Listener listener : listeners.values())
      for (Method method : listener.getClass().getDeclaredMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          method.setAccessible(true);
          method.invoke(listener, event);
        }
    return event;
  }
}
