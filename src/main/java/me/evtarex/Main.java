/*
 * Plugin entry point that keeps itself in a static field while enabled and routes the near command
 * to its executor, with helpers for chat colours and listener registration.
 */
package me.evtarex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Plugin plugin;

	/**
	 * Turns &-prefixed codes into chat colour codes; the near messages depend on this.
	 */
	public static String Translate(String m) {
		return ChatColor.translateAlternateColorCodes('&', m);
	}

	public void onEnable() {
		plugin = this;
		getCommand("near").setExecutor(new near());
	}

	public void onDisable() {
		plugin = null;
	}

	public void loadConfig() {

		getConfig().options().copyDefaults(true);
		saveConfig();

	}

	public static void registerEvents(Plugin plugin, Listener... listeners) {

		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager()
					.registerEvents(listener, plugin);
		}
	}
}
