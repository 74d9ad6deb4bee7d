// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	public File folder;
	final FileConfiguration config = new FileConfiguration();

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Returns any registered command; Bukkit's returns only this plugin's own.
	 */
	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		folder.mkdirs();
		try (Writer out = new FileWriter(new File(folder, "config.yml"))) {
			new Yaml().dump(config.values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
