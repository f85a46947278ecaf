// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
	private final String name;
	public String kickMessage;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only stores the message here, unlike Bukkit, which disconnects the player.
	 */
	public void kickPlayer(String message) {
		kickMessage = message;
	}
}
