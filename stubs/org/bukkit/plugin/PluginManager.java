// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Set<JavaPlugin> enabled = new HashSet<>();
	private final Map<PlayerListener, JavaPlugin> listeners = new LinkedHashMap<>();

	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Type and priority are ignored in this stub, unlike Bukkit, which uses priority to order
	 * listener calls.
	 */
	public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (enabled.remove(plugin)) {
			listeners.values().removeIf(plugin::equals);
			plugin.onDisable();
		}
	}

	public void callEvent(PlayerJoinEvent event) {
		for (PlayerListener listener : listeners.keySet())
			listener.onPlayerJoin(event);
	}
}
