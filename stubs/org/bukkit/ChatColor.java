// Stand-in of colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	/**
	 * Keeps code case; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(Pattern.quote("" + alt) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}

	public static String stripColor(String text) {
		return text.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", "");
	}
}
