// Stand-in for the Bukkit server that loads this plug-in.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server has no join method; this one fires a join event through the plug-in manager
	 * and returns the player for tests.
	 */
	public Player join(String name) {
		Player player = new Player(name);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public static void main(String[] names) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		Server server = new Server();
		plugin.initialize(server, new File("plugins", description.getString("name")));
		server.pluginManager.enablePlugin(plugin);
		for (String name : names) {
			String kickMessage = server.join(name).kickMessage;
			System.out.println(kickMessage == null ? name + " joined" : name + " was kicked: " + kickMessage);
		}
		server.pluginManager.disablePlugin(plugin);
	}
}
