// Stand-in for SQLibrary's MySQL class: a small replacement over JDBC, not the library itself.
package lib.PatPeter.SQLibrary;

import java.sql.*;
import java.util.logging.Logger;

public class MySQL {
	private final String url, username, password;
	private Connection connection;

	/**
	 * The log and prefix arguments are ignored here; SQLibrary writes its messages through them,
	 * while this stub prints stack traces.
	 */
	public MySQL(Logger log, String prefix, String host, String port, String database, String username, String password) {
		url = "jdbc:mysql://" + host + ":" + port + "/" + database;
		this.username = username;
		this.password = password;
	}

	public Connection open() {
		try {
			connection = DriverManager.getConnection(url, username, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public boolean checkTable(String table) {
		try (ResultSet tables = connection.getMetaData().getTables(connection.getCatalog(), null, table, null)) {
			return tables.next();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	public void query(String query) {
		try (Statement statement = connection.createStatement()) {
			statement.execute(query);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			if (connection != null)
				connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
