// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.values.putAll(Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), Map.of()));
		} catch (IOException e) {
			// A missing file reads as empty.
		}
		return config;
	}

	public boolean isSet(String path) { return values.containsKey(path); }
	public String getString(String path) { return (String) values.get(path); }
	public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean value ? value : def; }
	// Defaults go in at once, as copyDefaults(true) would put them in on save.
	public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }
	public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
