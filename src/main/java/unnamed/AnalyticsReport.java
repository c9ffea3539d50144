/*
 * Assembles one JSON report string keyed by xid from standard device data, installed-application
 * data, user analytics over a time window, and build and version fields. Each sub-builder runs in
 * turn and its result is nested under a fixed key. Any Throwable at any step discards the whole
 * report and returns null.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsReport {

	public static String buildReport(Context context, String xid,
			boolean includePrimitive) {
		String report = null;
		try {

			JSONObject main = new JSONObject();
			main.put("xid", xid);

			JSONObject primitive = new JSONObject(StandardInfoBuilder.buildStandardJson(context, xid, includePrimitive));
			main.put("StandardData", primitive);

			JSONArray application = ApplicationDataBuilder.getApplicationJson(context, true);
			main.put("ApplicationData", application);

			// The analytics window starts at the day start of getPastDate(6) and ends at the
			// current wall-clock time in milliseconds.
			JSONObject userAnalyticsData = new JSONObject(UserAnalyticsJson.buildUserAnalyticsJson(xid, 
					AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6)), 
					System.currentTimeMillis(), context));
			main.put("UserAnalyticsData", userAnalyticsData);
			
			main.put("DataVer", "13");
			main.put("AppVer",DeviceUtils.getMvmVersion(context));
			main.put("MVSVersion",DeviceUtils.getMvsVersion(context));
			main.put("OSFirmware",DeviceUtils.getOsVersionFingerprint());
			main.put("SDKINT", android.os.Build.VERSION.SDK_INT + "");
			main.put("Features", DeviceUtils.getSupportedFeaturesJson(context));
			main.put("Make", android.os.Build.MANUFACTURER);
			main.put("Model", android.os.Build.MODEL);


			report = main.toString();
		} catch (Throwable t) {
		}

		return report;
	}
}
