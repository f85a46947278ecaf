/*
 * Kicks each joining player whose name has no row in the configured table, using the connection,
 * table name, message and logger held by the plugin.
 */
package me.zephyr.sqlwhitelist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;

public class SQLWhitelistPL extends PlayerListener {
	private final SQLWhitelist plugin;
	public SQLWhitelistPL(SQLWhitelist plugin){
		this.plugin = plugin;
	}
	public void onPlayerJoin(PlayerJoinEvent event) {
		String playername = event.getPlayer().getName();
		try (PreparedStatement statement = plugin.sql.getConnection().prepareStatement("SELECT * FROM `"+plugin.mysql_table+"` WHERE `name` = ?")) {
			statement.setString(1, playername);
			ResultSet query = statement.executeQuery();
			// An empty result means the name is not whitelisted; any matching row lets the player
			// stay.
			if(!query.next()){
				event.getPlayer().kickPlayer(plugin.kick_message);
			}
			query.close();
		} catch (SQLException e){
			plugin.log.info(plugin.prefix+"Query's failed.Error stacktrace:");
			e.printStackTrace();
			// A failed query also kicks the player, so database errors deny entry.
			event.getPlayer().kickPlayer(plugin.kick_message);
		}
	}
}
