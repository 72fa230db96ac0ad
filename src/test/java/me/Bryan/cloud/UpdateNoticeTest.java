/*
 * Tests the update notice shown on join against a local HTTP server. Each test can change the
 * reply's body and status, and the plug-in is pointed at this server through the
 * cloudpets.updateApi system property.
 */
package me.Bryan.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** The update notice on join, against a local HTTP server in place of the SpigotMC API. */
class UpdateNoticeTest extends ServerTest {
	HttpServer api;
	String latest = "2.0";
	int status = 200;
	String before;

	@BeforeEach
	void serve() throws IOException {
		// Port 0 picks a free port. The handler reads latest and status on every request, so
		// changing them between joins changes the next reply.
		api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		api.createContext("/", exchange -> {
			byte[] body = latest.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		api.start();
		// The old property value is kept so that stopServing can put it back.
		before = System.getProperty("cloudpets.updateApi");
		System.setProperty("cloudpets.updateApi", "http://127.0.0.1:" + api.getAddress().getPort() + "/");
	}

	@AfterEach
	void stopServing() {
		api.stop(0);
		System.setProperty("cloudpets.updateApi", before);
	}

	Player join(String... permissions) {
		// Names come from the online count, so each join gets a fresh name.
		Player joining = new Player("P" + server.getOnlinePlayers().size());
		for (String permission : permissions) {
			joining.addPermission(permission);
		}
		return server.join(joining);
	}

	@Test
	void aNewerVersionIsAnnounced() {
		Player admin = join("cloudpets.notify");
		assertEquals(1, admin.getMessages().size());
		assertTrue(admin.getMessages().get(0).contains("An update was found! New version: 2.0 download: "));
		assertTrue(admin.getMessages().get(0).endsWith("https://www.spigotmc.org/resources/67028"));
	}

	@Test
	void otherwiseTheJoinIsSilent() throws Exception {
		// The join stays silent without cloudpets.notify, when the reply equals the plug-in's own
		// version, on status 500, and with Show Update Message off.
		assertTrue(join().getMessages().isEmpty());

		latest = plugin.getDescription().getVersion();
		assertTrue(join("cloudpets.notify").getMessages().isEmpty());

		latest = "2.0";
		status = 500;
		assertTrue(join("cloudpets.notify").getMessages().isEmpty());

		status = 200;
		restartWith("Game Config.Show Update Message", false);
		assertTrue(join("cloudpets.notify").getMessages().isEmpty());
	}
}
