// Stand-in for Bukkit's Player: not the real host.
package org.bukkit.entity;

public class Player {
	private final String name;
	public String kickMessage;

	public Player(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}

	public void kickPlayer(String message) {
		kickMessage = message;
	}
}
