/*
 * Static logger with the tag REMOTE, controlled by the public LOG_LEVEL: debug needs level 2 or
 * more, error needs 0 or more, and verbose discards its message.
 */
package unnamed;

import android.util.Log;

public class RemoteLog {

	private static String TAG = "REMOTE";

	public static int LOG_LEVEL = 2;

	public static int getLogLevel() {
		return LOG_LEVEL;
	}

	public static void debug(String msg) {
		if (LOG_LEVEL >= 2) {
			Log.d(TAG, "Debug: " + msg);
		}
	}

	public static void verbose(String msg) {
	}

	public static void error(String msg) {
		if (LOG_LEVEL >= 0) {
			Log.e(TAG, "Error: " + msg);
		}

	}

}
