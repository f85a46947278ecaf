/*
 * Checks players against a MySQL whitelist: when enabled, the plugin reads its MySQL and kick
 * settings from config, opens a connection, registers the join listener and creates the whitelist
 * table if it is missing. loadConfiguration must run first, because the fields it fills are passed
 * to the MySQL constructor and later read by the listener. The connection stays in sql until
 * onDisable closes it.
 */
package me.zephyr.sqlwhitelist;

import java.util.logging.Logger;

import lib.PatPeter.SQLibrary.MySQL;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SQLWhitelist extends JavaPlugin {
	MySQL sql = null;
	Logger log = Logger.getLogger("Minecraft");
	public String prefix = "[SQLW]";
	public String mysql_host, mysql_port, mysql_username, mysql_password, mysql_database, mysql_table, kick_message;

	public void onDisable() {
		log.info(prefix + "SQLWhitelist is shutting down...");
		if (sql != null)
			sql.close();
		log.info(prefix + "SQLWhitelist is shutted down!");
	}

	public void onEnable() {
		log.info(prefix + "SQLWhitelist is booting up...");
		loadConfiguration();
		PluginManager pm = getServer().getPluginManager();
		// This is checked after loadConfiguration, so the copied default of true applies when the
		// key is absent; returning here means sql stays null and onDisable skips close.
		if(!getConfig().getBoolean("settings.enabled")){
			log.info(prefix+"The plugin is disabled in the config.");
			pm.disablePlugin(this);
			return;
		}
		sql = new MySQL(log, prefix, mysql_host, mysql_port, mysql_database,
				mysql_username, mysql_password);
		// A non-null result from open() is taken as a working connection, and the listener is
		// registered only in that case.
		if (sql.open()!=null) {
			log.info(prefix + "MySQL connection is established!");
			pm.registerEvent(Event.Type.PLAYER_JOIN, new SQLWhitelistPL(this), Event.Priority.Normal, this);

			if(!sql.checkTable(mysql_table)){
				log.info(prefix+"MySQL table not found.The plugin creates it.");
				// The table holds one name column, and UNIQUE keeps each player name to at most
				// one row.
				sql.query("CREATE TABLE `" + mysql_table
						+ "` ( name VARCHAR(50) NOT NULL UNIQUE);");
				// The query result is not examined, so the table is checked again to see whether
				// creation worked.
				if(sql.checkTable(mysql_table))
						log.info(prefix+"MySQL table created successfully!");
				else
						log.info(prefix+"MySQL table creation is failed.Please try to create it manually.");
			}
			log.info(prefix + "SQLWhitelist is booted up!");
		} else {
			log.info(prefix + "MySQL connection failed.");
			pm.disablePlugin(this);
		}
	}

	public void loadConfiguration() {
		getConfig().addDefault("mysql.host", "localhost");
		getConfig().addDefault("mysql.username", "root");
		getConfig().addDefault("mysql.password", "12345");
		getConfig().addDefault("mysql.port", "3306");
		getConfig().addDefault("mysql.database", "sqlwhitelist");
		getConfig().addDefault("mysql.table", "users");
		getConfig().addDefault("settings.enabled", true);
		getConfig().addDefault("settings.kickmessage", "You're not white listed!");
		// copyDefaults followed by saveConfig writes any missing keys into the config file while
		// keeping the values already there.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
		mysql_host = getConfig().getString("mysql.host");
		mysql_port = getConfig().getString("mysql.port");
		mysql_username = getConfig().getString("mysql.username");
		mysql_password = getConfig().getString("mysql.password");
		mysql_database = getConfig().getString("mysql.database");
		mysql_table = getConfig().getString("mysql.table");
		kick_message = getConfig().getString("settings.kickmessage");
	}
}
