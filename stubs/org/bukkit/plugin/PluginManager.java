// Stand-in: each listener under its plug-in.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Listener;

public class PluginManager {
	public final Map<Plugin, List<Listener>> listeners = new HashMap<>();

	/**
	 * Stores only; Bukkit rejects disabled plugins.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, p -> new ArrayList<>()).add(listener);
	}
}
