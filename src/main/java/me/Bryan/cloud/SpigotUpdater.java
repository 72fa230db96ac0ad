package me.Bryan.cloud;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the SpigotMC update API for the latest version of a resource. The system property
 * "cloudpets.updateApi" replaces the API address (runs and tests point it at this machine).
 */
public class SpigotUpdater {

	private main plugin;
	private int resourceId;
	private String latestVersion;

	public SpigotUpdater(main plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	// True when the latest version differs from the running one
	public boolean checkForUpdates() throws IOException {
		// The resource id is appended straight to this address, so an override must end where the
		// id belongs.
		String api = System.getProperty("cloudpets.updateApi", "https://api.spigotmc.org/legacy/update.php?resource=");
		HttpURLConnection connection = (HttpURLConnection) new URL(api + resourceId).openConnection();
		// Five-second limits make a slow or unreachable API end in an exception instead of holding
		// the caller.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
			// Only the first line is used; an empty reply makes readLine return null and this line
			// throw.
			latestVersion = reader.readLine().trim();
		}
		// A plain string comparison, so an older remote version also counts as an update.
		return !latestVersion.equals(plugin.getDescription().getVersion());
	}

	/**
	 * Null until checkForUpdates has completed once.
	 */
	public String getLatestVersion() {
		return latestVersion;
	}

	public String getResourceURL() {
		return "https://www.spigotmc.org/resources/" + resourceId;
	}
}
