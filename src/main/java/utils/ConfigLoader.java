package utils;

import config.AppConfig;

import java.io.InputStream;

/**
 * Loads a service's settings from the classpath file named after its type.
 */
public class ConfigLoader {
	public enum ConfigType { Mail }

	public static AppConfig load(ConfigType type) throws Exception {
		AppConfig config = new AppConfig();
		try (InputStream in = ConfigLoader.class.getResourceAsStream("/" + type + ".properties")) {
			config.load(in);
		}
		return config;
	}
}
