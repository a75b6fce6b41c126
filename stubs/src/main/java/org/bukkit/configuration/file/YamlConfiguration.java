/* Stand-in for the Bukkit API (Minecraft server), not the real one: settings read from and written to a YAML file through SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

	public YamlConfiguration() {
		super(new LinkedHashMap<String, Object>());
	}

	/** Reads the file; a missing or empty file gives empty settings. */
	public static YamlConfiguration loadConfiguration(File file) throws IOException {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				Object loaded = new Yaml().load(in);
				if (loaded instanceof Map) {
					config.map.putAll(stringKeys((Map<?, ?>) loaded));
				}
			}
		}
		return config;
	}

	// YAML reads a key such as 1 as a number; paths are strings.
	private static Map<String, Object> stringKeys(Map<?, ?> in) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> e : in.entrySet()) {
			Object value = e.getValue();
			out.put(String.valueOf(e.getKey()), value instanceof Map ? stringKeys((Map<?, ?>) value) : value);
		}
		return out;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(map, out);
		}
	}
}
