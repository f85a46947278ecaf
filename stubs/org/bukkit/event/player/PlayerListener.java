// Stand-in for Bukkit's PlayerListener: not the real host.
package org.bukkit.event.player;

public class PlayerListener {
	public void onPlayerJoin(PlayerJoinEvent event) {
	}
}
