// Stand-in of a server: loads the plug-in from plugin.yml, holds players, runs commands.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<Player> players = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	public JavaPlugin plugin;

	public void enable(File plugins) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.folder = new File(plugins, (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	/**
	 * Drops the first character and throws on unknown names; Bukkit's dispatchCommand takes no
	 * slash and returns false for them.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0]);
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
