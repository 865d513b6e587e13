// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

/**
 * Bukkit's interface has many more methods.
 */
public interface Plugin {
	File getDataFolder();
	Logger getLogger();
	boolean isEnabled();
}
