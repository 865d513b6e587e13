// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {
	public static final String GOLD = "\u00a76", WHITE = "\u00a7f";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Bukkit also lowercases the code letter.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-orxA-FK-ORX])", "\u00a7");
	}
}
