/*
 * Builds a JSON report of per-app network traffic for each day in a time range. AnalyticsUtils
 * supplies the day keys and DataUsageDatabase supplies the traffic records for each day. Each day
 * becomes one object of parallel arrays, in the same order as the date array.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataUsageJsonBuilder {
	public static JSONObject getDataUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject dataUsageJson = null;
		try {
			dataUsageJson = new JSONObject();

			ArrayList<Long> dateRanges = AnalyticsUtils.getDaysRange(startTimestamp, endTimestamp);
			dataUsageJson.put("date", AnalyticsUtils.toJsonArray(dateRanges));

			int daysCount = dateRanges.size();
			JSONArray dateUsageArray = new JSONArray();

			DataUsageDatabase dataUsageDB = new DataUsageDatabase(appContext);
			dataUsageDB.openDatabase();
			try {

			// 20 is passed through to the per-day query; each entry of the map is looked up below
			// with a value from dateRanges.
			HashMap<Long, List<AppTrafficRecord>> dataUsageMap = dataUsageDB.getAppTrafficByDay(startTimestamp, endTimestamp, 20);

			Logger7.debug("Date Count : " + daysCount);

			for (int i = 0; i < daysCount; i++) {
				JSONObject dayJson = new JSONObject();
				JSONArray names = new JSONArray();
				JSONArray packageNames = new JSONArray();
				JSONArray bytes = new JSONArray();
				JSONArray versions = new JSONArray();
				JSONArray sources = new JSONArray();

				// Days with no map, no entry or null records still get an object of empty arrays,
				// so usage stays aligned with date.
				if (dataUsageMap != null) {
					List<AppTrafficRecord> records = dataUsageMap.get(dateRanges.get(i));
					if (records != null) {
						int recordCount = records.size();
						for (int j = 0; j < recordCount; j++) {
							AppTrafficRecord record = records.get(j);
							if (record != null) {
								// The five arrays grow together, so index k in each describes the
								// same app; bytes holds the received count.
								names.put(record.getName());
								packageNames.put(record.getPackageName());
								versions.put(record.getVersion());
								bytes.put(record.getBytesReceived());
								sources.put(record.getSource());
							}
						}
					}
				}

				dayJson.put("name", names);
				dayJson.put("packagename", packageNames);
				dayJson.put("bytes", bytes);
				dayJson.put("version", versions);
				dayJson.put("source", sources);
				dateUsageArray.put(dayJson);
			}

			dataUsageJson.put("usage", dateUsageArray);
			} finally {
				dataUsageDB.closeDB();
			}

			Logger7.debug("Data Usage JSON: " + dataUsageJson.toString());
		} catch (Exception e) {
			// On failure the partly filled object is returned rather than null.
			Logger7.error("Exception in getDataUsageJson : " + e.getMessage());
		}
		return dataUsageJson;
	}
}
