// Stand-in; options() gives itself.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration options() {
		return this;
	}

	// The plug-in bundles no config.yml, so there are no defaults to copy.
	public void copyDefaults(boolean copy) {
	}
}
