/*
 * Builds JSON reports of battery drain from three stores. Every method creates its result first,
 * opens its store, reads the range and closes the store in a finally block; on an exception it
 * prints or logs the error and returns whatever was built so far. The timeline method groups app
 * entries into time slots, and the four sipper methods copy per-row counters into parallel arrays.
 * The three day-based methods fill one object of parallel arrays per day from
 * AnalyticsUtils.getDaysRange.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UsageJsonBuilder {
	/**
	 * Produces from and to arrays of time slots, plus a usage array whose entry k lists the apps
	 * whose start time equals slot k.
	 */
	public static JSONObject getAppUsageTimelineJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject usageJson = null;
		try {
			usageJson = new JSONObject();

			BatteryDrainDao drainDao = new BatteryDrainDao(appContext);
			drainDao.openDatabase();
			try {

			JSONArray startTimes = new JSONArray();
			JSONArray endTimes = new JSONArray();
			JSONArray appDetails = new JSONArray();

			ArrayList<AppUsageEntry> usageData = drainDao.getApplicationUsageDetails(startTimestamp, endTimestamp);
			long previousStart = -1;

			List<Long> usageStarts = new ArrayList<>();
			List<Long> usageEnds = new ArrayList<>();

			// Only consecutive duplicate start times are merged, so entries must arrive grouped by
			// start time; a start time that reappears later opens a second slot with the same
			// apps. Each slot takes its end time from the first entry of its run.
			for (AppUsageEntry entry : usageData) {
				long currentStart = entry.getStartTime();
				long currentEnd = entry.getEndTime();
				if (currentStart != previousStart) {
					usageStarts.add(currentStart);
					usageEnds.add(currentEnd);
					previousStart = currentStart;
				}
			}

			// from, to and usage are filled at the same index, so the times and apps of slot k
			// line up.
			for (int i = 0; i < usageStarts.size(); i++) {
				startTimes.put(usageStarts.get(i));
				endTimes.put(usageEnds.get(i));
				JSONObject appObject = new JSONObject();
				JSONArray names = new JSONArray();
				JSONArray packages = new JSONArray();
				JSONArray versions = new JSONArray();
				JSONArray sources = new JSONArray();
				JSONArray percentages = new JSONArray();

				// Each slot scans the whole list, so the work grows with slots times entries; the
				// five arrays grow together for each matching entry.
				for (AppUsageEntry usageEntry : usageData) {
					if (usageEntry.getStartTime() == usageStarts.get(i)) {
						names.put(usageEntry.getAppName());
						packages.put(usageEntry.getPackageName());
						versions.put(usageEntry.getVersion());
						sources.put(usageEntry.getSource());
						percentages.put(usageEntry.getBatteryPercent());
					}
				}

				appObject.put("name", names);
				appObject.put("packgename", packages);
				appObject.put("version", versions);
				appObject.put("source", sources);
				appObject.put("percent", percentages);
				appDetails.put(appObject);
			}

			usageJson.put("from", startTimes);
			usageJson.put("to", endTimes);
			usageJson.put("usage", appDetails);

			} finally {
				drainDao.closeDB();
			}
			Logger7.debug("JSON: " + usageJson.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return usageJson;
	}

	/**
	 * Copies the PHONE_SIPPER rows in order: getRxBytes goes to from, getTxBytes to to and
	 * getElapsedTime to percent, one index per row.
	 */
	public static JSONObject getPhoneUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject phoneUsageJson = null;
		try {
			phoneUsageJson = new JSONObject();

			BatteryDrainDao drainDao = new BatteryDrainDao(appContext);
			drainDao.openDatabase();
			try {

			// The sipper name selects the rows; the range bounds are passed through unchanged.
			ArrayList<UsageCounters> usageEntries = drainDao.getApplicationUsageDetailsByApp(startTimestamp, endTimestamp, "PHONE_SIPPER");
			int entryCount = usageEntries.size();

			JSONArray fromArray = new JSONArray();
			JSONArray toArray = new JSONArray();
			JSONArray percentageArray = new JSONArray();

			for (int i = 0; i < entryCount; i++) {
				UsageCounters counters = usageEntries.get(i);
				fromArray.put(counters.getRxBytes());
				toArray.put(counters.getTxBytes());
				percentageArray.put(counters.getElapsedTime());
			}

			// An empty result gives three empty arrays rather than missing keys.
			phoneUsageJson.put("from", fromArray);
			phoneUsageJson.put("to", toArray);
			phoneUsageJson.put("percent", percentageArray);

			} finally {
				drainDao.closeDB();
			}
			Logger7.debug("JSON: " + phoneUsageJson.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return phoneUsageJson;
	}

	/**
	 * Same layout as getPhoneUsageJson, filtered on IDLE_SIPPER.
	 */
	public static JSONObject getIdleUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject idleUsageJson = null;
		try {
			idleUsageJson = new JSONObject();

			BatteryDrainDao drainDao = new BatteryDrainDao(appContext);
			drainDao.openDatabase();
			try {

			ArrayList<UsageCounters> usageEntries = drainDao.getApplicationUsageDetailsByApp(startTimestamp, endTimestamp, "IDLE_SIPPER");
			int entryCount = usageEntries.size();

			JSONArray fromArray = new JSONArray();
			JSONArray toArray = new JSONArray();
			JSONArray percentageArray = new JSONArray();

			for (int i = 0; i < entryCount; i++) {
				UsageCounters counters = usageEntries.get(i);
				fromArray.put(counters.getRxBytes());
				toArray.put(counters.getTxBytes());
				percentageArray.put(counters.getElapsedTime());
			}

			idleUsageJson.put("from", fromArray);
			idleUsageJson.put("to", toArray);
			idleUsageJson.put("percent", percentageArray);

			} finally {
				drainDao.closeDB();
			}
			Logger7.debug("JSON: " + idleUsageJson.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return idleUsageJson;
	}

	/**
	 * Same layout as getPhoneUsageJson for BLUETOOTH_SIPPER, plus currentlyenabled from
	 * AnalyticsUtils.isBluetoothEnabled.
	 */
	public static JSONObject getBluetoothUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject bluetoothUsageJson = null;
		try {
			bluetoothUsageJson = new JSONObject();
			// Written before the store opens, so it is present even if the query fails.
			bluetoothUsageJson.put("currentlyenabled", AnalyticsUtils.isBluetoothEnabled(appContext));

			BatteryDrainDao drainDao = new BatteryDrainDao(appContext);
			drainDao.openDatabase();
			try {

			ArrayList<UsageCounters> usageEntries = drainDao.getApplicationUsageDetailsByApp(startTimestamp, endTimestamp, "BLUETOOTH_SIPPER");
			int entryCount = usageEntries.size();

			JSONArray fromArray = new JSONArray();
			JSONArray toArray = new JSONArray();
			JSONArray percentageArray = new JSONArray();

			for (int i = 0; i < entryCount; i++) {
				UsageCounters counters = usageEntries.get(i);
				fromArray.put(counters.getRxBytes());
				toArray.put(counters.getTxBytes());
				percentageArray.put(counters.getElapsedTime());
			}

			bluetoothUsageJson.put("from", fromArray);
			bluetoothUsageJson.put("to", toArray);
			bluetoothUsageJson.put("percent", percentageArray);

			} finally {
				drainDao.closeDB();
			}
			Logger7.debug("JSON: " + bluetoothUsageJson.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bluetoothUsageJson;
	}

	/**
	 * Same as the Bluetooth report, for CELLULAR_SIPPER, with currentlyenabled from
	 * AnalyticsUtils.isMobileConnected.
	 */
	public static JSONObject getCellularUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject cellularUsageJson = null;
		try {
			cellularUsageJson = new JSONObject();
			cellularUsageJson.put("currentlyenabled", AnalyticsUtils.isMobileConnected(appContext));

			BatteryDrainDao drainDao = new BatteryDrainDao(appContext);
			drainDao.openDatabase();
			try {

			ArrayList<UsageCounters> usageEntries = drainDao.getApplicationUsageDetailsByApp(startTimestamp, endTimestamp, "CELLULAR_SIPPER");
			int entryCount = usageEntries.size();

			JSONArray fromArray = new JSONArray();
			JSONArray toArray = new JSONArray();
			JSONArray percentageArray = new JSONArray();

			for (int i = 0; i < entryCount; i++) {
				UsageCounters counters = usageEntries.get(i);
				fromArray.put(counters.getRxBytes());
				toArray.put(counters.getTxBytes());
				percentageArray.put(counters.getElapsedTime());
			}

			cellularUsageJson.put("from", fromArray);
			cellularUsageJson.put("to", toArray);
			cellularUsageJson.put("percent", percentageArray);

			} finally {
				drainDao.closeDB();
			}
			Logger7.debug("JSON: " + cellularUsageJson.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cellularUsageJson;
	}

	/**
	 * Produces a date array and a usage array with one object per day, listing the apps that
	 * getGpsUsageTimes returns for that day; 20 is passed through.
	 */
	public static JSONObject getAppGpsUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject gpsUsageJson = null;
		try {
			gpsUsageJson = new JSONObject();

			ArrayList<Long> dateRanges = AnalyticsUtils.getDaysRange(startTimestamp, endTimestamp);
			gpsUsageJson.put("date", AnalyticsUtils.toJsonArray(dateRanges));

			int daysCount = dateRanges.size();
			JSONArray dateUsageArray = new JSONArray();
			// usage is attached before it is filled; org.json keeps the array itself, so day
			// objects added later appear in the result, and a failure partway through leaves the
			// days already built.
			gpsUsageJson.put("usage", dateUsageArray);

			WakelockUsageStore wakelockStore = new WakelockUsageStore(appContext);
			wakelockStore.openDatabase();
			try {

			HashMap<Long, List<AppInstallInfo>> gpsUsageMap = wakelockStore.getGpsUsageTimes(startTimestamp, endTimestamp, 20);

			// Days with no list still get an object of empty arrays, so usage stays aligned with
			// date.
			for (int i = 0; i < daysCount; i++) {
				JSONArray appNames = new JSONArray();
				JSONArray installTimes = new JSONArray();
				JSONArray appVersions = new JSONArray();
				JSONArray packageNames = new JSONArray();
				JSONArray installSources = new JSONArray();
				JSONObject dayJson = new JSONObject();

				// The map is not checked for null; a null map throws here, and the catch returns
				// the dates with an empty usage array.
				List<AppInstallInfo> appList = gpsUsageMap.get(dateRanges.get(i));

				if (appList != null) {
					for (int j = 0; j < appList.size(); j++) {
						AppInstallInfo appInfo = appList.get(j);
						appNames.put(appInfo.getAppName());
						// Times are divided by 1000 with truncation, e.g. 1999 becomes 1.
						installTimes.put(appInfo.getInstallTime() / 1000);
						appVersions.put(appInfo.getVersion());
						packageNames.put(appInfo.getPackageName());
						installSources.put(appInfo.getSource());
					}
				}

				dayJson.put("name", appNames);
				dayJson.put("time", installTimes);
				dayJson.put("version", appVersions);
				dayJson.put("packagename", packageNames);
				dayJson.put("source", installSources);
				dateUsageArray.put(dayJson);
			}

			} finally {
				wakelockStore.closeDB();
			}
			Logger7.debug("APP GPS JSON: " + gpsUsageJson.toString());
		} catch (Exception e) {
			Logger7.error("Exception in getAPPSGPSUsageJson : " + e.getMessage());
		}
		return gpsUsageJson;
	}

	/**
	 * Same layout as getAppGpsUsageJson, reading getPartialWakeLockUsageTimes and taking each
	 * app's time from getUpdateTime.
	 */
	public static JSONObject getPartialWakelockUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject partialWakelockJson = null;
		try {
			partialWakelockJson = new JSONObject();

			ArrayList<Long> dateRanges = AnalyticsUtils.getDaysRange(startTimestamp, endTimestamp);
			partialWakelockJson.put("date", AnalyticsUtils.toJsonArray(dateRanges));

			int daysCount = dateRanges.size();
			JSONArray dateUsageArray = new JSONArray();
			partialWakelockJson.put("usage", dateUsageArray);

			WakelockUsageStore wakelockStore = new WakelockUsageStore(appContext);
			wakelockStore.openDatabase();
			try {

			HashMap<Long, List<AppInstallInfo>> partialWakelockMap = wakelockStore.getPartialWakeLockUsageTimes(startTimestamp, endTimestamp, 20);

			for (int i = 0; i < daysCount; i++) {
				// A null map throws here as well; the catch logs it and returns the partial
				// result.
				List<AppInstallInfo> appList = partialWakelockMap.get(dateRanges.get(i));

				JSONArray appNames = new JSONArray();
				JSONArray installTimes = new JSONArray();
				JSONArray appVersions = new JSONArray();
				JSONArray packageNames = new JSONArray();
				JSONArray installSources = new JSONArray();
				JSONObject dayJson = new JSONObject();

				if (appList != null) {
					for (int j = 0; j < appList.size(); j++) {
						AppInstallInfo appInfo = appList.get(j);
						appNames.put(appInfo.getAppName());
						installTimes.put(appInfo.getUpdateTime() / 1000);
						appVersions.put(appInfo.getVersion());
						packageNames.put(appInfo.getPackageName());
						installSources.put(appInfo.getSource());
					}
				}

				dayJson.put("name", appNames);
				dayJson.put("time", installTimes);
				dayJson.put("version", appVersions);
				dayJson.put("packagename", packageNames);
				dayJson.put("source", installSources);
				dateUsageArray.put(dayJson);
			}

			} finally {
				wakelockStore.closeDB();
			}
			Logger7.debug("Partial Wakelock Json : " + partialWakelockJson.toString());
		} catch (Exception e) {
			Logger7.error("Exception in getAPPSPartialWakelockUsageJson : " + e.getMessage());
		}
		return partialWakelockJson;
	}

	/**
	 * Same layout again, from getFullWakeLockUsageTimes, with each time taken from
	 * getLastUsedTime.
	 */
	public static JSONObject getFullWakelockUsageJson(long startTimestamp, long endTimestamp, Context appContext) {
		JSONObject fullWakelockJson = null;
		try {
			fullWakelockJson = new JSONObject();

			ArrayList<Long> dateRanges = AnalyticsUtils.getDaysRange(startTimestamp, endTimestamp);
			fullWakelockJson.put("date", AnalyticsUtils.toJsonArray(dateRanges));

			int daysCount = dateRanges.size();
			JSONArray dateUsageArray = new JSONArray();
			fullWakelockJson.put("usage", dateUsageArray);

			WakelockUsageStore wakelockStore = new WakelockUsageStore(appContext);
			wakelockStore.openDatabase();
			try {

			HashMap<Long, List<AppInstallInfo>> fullWakelockMap = wakelockStore.getFullWakeLockUsageTimes(startTimestamp, endTimestamp, 20);

			for (int i = 0; i < daysCount; i++) {
				List<AppInstallInfo> appList = fullWakelockMap.get(dateRanges.get(i));

				JSONArray appNames = new JSONArray();
				JSONArray installTimes = new JSONArray();
				JSONArray appVersions = new JSONArray();
				JSONArray packageNames = new JSONArray();
				JSONArray installSources = new JSONArray();
				JSONObject dayJson = new JSONObject();

				if (appList != null) {
					for (int j = 0; j < appList.size(); j++) {
						AppInstallInfo appInfo = appList.get(j);
						appNames.put(appInfo.getAppName());
						// Divided by 1000 with truncation, as in the other day reports.
						installTimes.put(appInfo.getLastUsedTime() / 1000);
						appVersions.put(appInfo.getVersion());
						packageNames.put(appInfo.getPackageName());
						installSources.put(appInfo.getSource());
					}
				}

				dayJson.put("name", appNames);
				dayJson.put("time", installTimes);
				dayJson.put("version", appVersions);
				dayJson.put("packagename", packageNames);
				dayJson.put("source", installSources);
				dateUsageArray.put(dayJson);
			}

			} finally {
				wakelockStore.closeDB();
			}
			Logger7.debug("FullWake Lock JSON: " + fullWakelockJson.toString());
		} catch (Exception e) {
			Logger7.error("Exception in getAPPSPartialWakelockUsageJson : " + e.getMessage());
		}
		return fullWakelockJson;
	}
}
