/*
 * Picks the server a speed test runs against. A custom URL from SpeedTestConfig wins; otherwise a
 * JSON document fetched from TestConfig's locator URL supplies the url and an optional location.
 * Both paths return an entry marked trusted with timeoutMs 0.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.pelvatix.networkspeed.SpeedTestException;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

class ServerLocator {

	TestState state;

	public ServerLocator(TestState state) {
		this.state = state;
	}

	public ServerEntry locate() throws SpeedTestException {
		// A null, empty or whitespace-only custom URL falls through to the remote lookup.
		if (SpeedTestConfig.customServerUrl == null || SpeedTestConfig.customServerUrl.trim().length() <= 0) {
			return locateDefault();
		}

		ServerEntry server = new ServerEntry("Custom User Server", SpeedTestConfig.customServerUrl);
		server.displayName = Uri.parse(SpeedTestConfig.customServerUrl).getHost();
		server.trusted = true;
		server.timeoutMs = 0;
		return server;
	}

	private ServerEntry locateDefault() throws SpeedTestException {
		InputStream stream = null;
		try {
			if (SpeedTestConfig.DEBUG) {
				Log.d("SpeedTest", "SimpleServerLocator locating server using: " + TestConfig.getServerLocatorUrl());
			}
			stream = NetUtils.openUrlStream(TestConfig.getServerLocatorUrl());
			String response = NetUtils.readStreamToString(stream);
			JSONObject json = new JSONObject(response);
			if (!json.has("url")) {
				throw new SpeedTestException(2, "Unable to locate speed test server, invalid server response.");
			}
			String url = json.getString("url");
			// A missing location becomes an empty string, which is then the entry's name.
			String location = json.has("location") ? json.getString("location") : "";
			ServerEntry server = new ServerEntry(location, url);
			server.trusted = true;
			server.timeoutMs = 0;
			if (SpeedTestConfig.DEBUG) {
				Log.d("SpeedTest", "SimpleServerLocator located server: " + location + "-" + url);
			}
			return server;
		}
		catch(Exception e) {
			// This also catches the code 2 exception thrown for a missing url field, so every
			// lookup failure reaches callers as code 2 with the generic message and the original
			// as cause.
			throw new SpeedTestException(2, "Error locating test server", e);
		}
		finally {
			if(stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
