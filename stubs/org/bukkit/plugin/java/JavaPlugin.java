// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private YamlConfiguration config;

	public void initialize(Server server, File dataFolder) {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		// A missing file gives an empty config; Bukkit also adds defaults from the jar's
		// config.yml.
		config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
	}

	public Server getServer() {
		return server;
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
