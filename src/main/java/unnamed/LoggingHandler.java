/*
 * Formats the current time and writes a tag and timestamp through FileLogger2. logTagged also
 * places the tag and formatted time in a JSONObject that stays local to the method. A
 * JSONException from filling it is reported through FileLogger2.error.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingHandler {

	private static boolean DEBUG = ApnFlags.apnOverride;

	public static void setup(Context context) {

	}
	
	private static String formatTimestamp(long timestamp) {
		// "HH" gives 24-hour time while "a" still adds an AM/PM marker, and "z" appends the
		// time-zone name.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy, HH:mm:ss a z");
		Date date = new Date();
		date.setTime(timestamp);
		String formattedTimestamp = sdf.format(date);
		FileLogger2.debug("LoggingHandler", "date" + formattedTimestamp);
		return formattedTimestamp;
	}

	public static void logTagged(Context context, String tag) {
		try {
			JSONObject object = new JSONObject();
			object.put("tag", tag);

			long nowTime = System.currentTimeMillis();
			String formattedTime = formatTimestamp(nowTime);
			FileLogger2.debug("LoggingHandler", tag + " " + formattedTime);
			object.put("timestamp", formattedTime);

		} catch (JSONException e) {
			FileLogger2.error("LoggingHandler", e.getMessage());
		}
	}
}
