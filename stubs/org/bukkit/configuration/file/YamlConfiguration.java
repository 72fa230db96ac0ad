// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** YAML through SnakeYAML; a Location is written as a map marked "==: org.bukkit.Location". */
public class YamlConfiguration extends FileConfiguration {
	private static final String LOCATION = "org.bukkit.Location";

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				// Malformed YAML throws out of this method in this stub, where Bukkit's
				// loadConfiguration logs the failure and still returns the configuration.
				Object loaded = new Yaml().load(in);
				if (loaded instanceof Map) {
					config.root = fromYaml((Map<?, ?>) loaded);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(toYaml(root));
	}

	private static Map<String, Object> toYaml(Map<String, Object> section) {
		Map<String, Object> out = new LinkedHashMap<>();
		section.forEach((key, kept) -> {
			Object value = kept;
			// Only a Location becomes a "==" map here; every other object goes to SnakeYAML
			// unchanged, where Bukkit serializes any ConfigurationSerializable this way.
			if (value instanceof Location) {
				Location l = (Location) value;
				Map<String, Object> map = new LinkedHashMap<>();
				map.put("==", LOCATION);
				map.put("world", l.getWorld().getName());
				map.put("x", l.getX());
				map.put("y", l.getY());
				map.put("z", l.getZ());
				map.put("pitch", (double) l.getPitch());
				map.put("yaw", (double) l.getYaw());
				value = map;
			} else if (value instanceof Map) {
				@SuppressWarnings("unchecked")
				Map<String, Object> sub = (Map<String, Object>) value;
				value = toYaml(sub);
			}
			out.put(key, value);
		});
		return out;
	}

	private static Map<String, Object> fromYaml(Map<?, ?> section) {
		Map<String, Object> out = new LinkedHashMap<>();
		section.forEach((key, loaded) -> {
			Object value = loaded;
			if (value instanceof Map && LOCATION.equals(((Map<?, ?>) value).get("=="))) {
				Map<?, ?> m = (Map<?, ?>) value;
				value = new Location(Bukkit.getWorld((String) m.get("world")), ((Number) m.get("x")).doubleValue(),
						((Number) m.get("y")).doubleValue(), ((Number) m.get("z")).doubleValue(),
						((Number) m.get("yaw")).floatValue(), ((Number) m.get("pitch")).floatValue());
			} else if (value instanceof Map) {
				value = fromYaml((Map<?, ?>) value);
			}
			out.put(String.valueOf(key), value);
		});
		return out;
	}
}
