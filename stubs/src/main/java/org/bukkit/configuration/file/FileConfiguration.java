// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();

	public List<String> getStringList(String path) {
		// Bukkit drops non-scalar items; this keeps all.
		return values.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
