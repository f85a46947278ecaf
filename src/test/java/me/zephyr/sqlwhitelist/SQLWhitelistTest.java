/*
 * Drives the plug-in through the stub server: each test writes config.yml to a temporary folder,
 * enables the plug-in, simulates joins and reads each Player's kickMessage, where null means the
 * player was admitted.
 */
package me.zephyr.sqlwhitelist;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SQLWhitelistTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final Server server = new Server();

	/**
	 * The config must be written before initialize, which reads config.yml; newFile throws if the
	 * file already exists, so call this once per test.
	 */
	private SQLWhitelist enable(String config) throws Exception {
		Files.write(folder.newFile("config.yml").toPath(), config.getBytes());
		SQLWhitelist plugin = new SQLWhitelist();
		plugin.initialize(server, folder.getRoot());
		server.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	@Test
	public void admitsOnlyListedNames() throws Exception {
		SQLWhitelist plugin = enable("mysql: {password: '', database: test, table: sqlw_test}\nsettings: {kickmessage: Not listed}\n");
		Connection connection = plugin.sql.getConnection();
		PreparedStatement insert = connection.prepareStatement("INSERT INTO sqlw_test VALUES (?)");
		insert.setString(1, "Alice");
		insert.executeUpdate();
		assertNull(server.join("Alice").kickMessage);
		assertEquals("Not listed", server.join("Bob").kickMessage);
		// With the table dropped, the lookup can no longer succeed, and the test expects Alice to
		// be kicked rather than admitted.
		connection.createStatement().execute("DROP TABLE sqlw_test");
		assertNotNull(server.join("Alice").kickMessage);
		server.getPluginManager().disablePlugin(plugin);
		assertTrue(connection.isClosed());
	}

	@Test
	public void disabledInConfigConnectsToNothing() throws Exception {
		SQLWhitelist plugin = enable("settings: {enabled: false}\n");
		assertNull(plugin.sql);
		assertNull(server.join("Bob").kickMessage);
	}
}
