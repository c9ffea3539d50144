/*
 * Builds a JSON report that compares each app's usage share before and after a version change,
 * using records from BatteryDrainDao. Each record adds one entry to each of eight parallel arrays,
 * so index k across all keys describes the same app.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpgradeJsonBuilder {
	public static JSONObject getUpgradeJson(Context appContext) {
		JSONObject upgradeJson = null;
		try {
			upgradeJson = new JSONObject();
			BatteryDrainDao drainDao = new BatteryDrainDao(appContext);
			drainDao.openDatabase();
			try {
			List<AppSessionRecord> sessionRecords = drainDao.getAppVersionDrainRecords();
			JSONArray names = new JSONArray();
			JSONArray packageNames = new JSONArray();
			JSONArray oldVersions = new JSONArray();
			JSONArray newVersions = new JSONArray();
			JSONArray sources = new JSONArray();
			JSONArray oldVersionPercentages = new JSONArray();
			JSONArray newVersionPercentages = new JSONArray();
			JSONArray upgradeDates = new JSONArray();
			for (AppSessionRecord record : sessionRecords) {
				String name = record.getAppName();
				String packageName = record.getPackageName();
				// The version strings come from getActivityName and getPreviousVersion; the usage
				// values and the date come from the record getters as mapped below.
				String oldVersion = record.getActivityName();
				String newVersion = record.getPreviousVersion();
				String source = record.getSource();
				long oldVersionUsage = record.getForegroundTime();
				long oldVersionTotalUsage = record.getBackgroundTime();
				long newVersionUsage = record.getCpuTime();
				long newVersionTotalUsage = record.getWakeTime();
				long upgradeTimestamp = record.getBatteryUsage();

				// Each share is a plain fraction, not a percentage: 30 of 120 gives 0.25. A zero
				// total gives 0 instead of NaN or Infinity.
				double oldVersionPercentage = 0;
				if (oldVersionTotalUsage != 0) {
					oldVersionPercentage = (oldVersionUsage * 1.0) / oldVersionTotalUsage;
				}

				double newVersionPercentage = 0;
				if (newVersionTotalUsage != 0) {
					newVersionPercentage = (newVersionUsage * 1.0) / newVersionTotalUsage;
				}


				names.put(name);
				packageNames.put(packageName);
				oldVersions.put(oldVersion);
				newVersions.put(newVersion);
				sources.put(source);

				oldVersionPercentages.put(oldVersionPercentage);
				newVersionPercentages.put(newVersionPercentage);
				upgradeDates.put(upgradeTimestamp);
			}

			upgradeJson.put("name", names);
			upgradeJson.put("packgename", packageNames);
			upgradeJson.put("oldversion", oldVersions);
			upgradeJson.put("newversion", newVersions);
			upgradeJson.put("source", sources);
			upgradeJson.put("oldpercent", oldVersionPercentages);
			upgradeJson.put("newpercent", newVersionPercentages);
			upgradeJson.put("upgradedate", upgradeDates);

			} finally {
				// The DAO is closed whether or not building the arrays succeeds.
				drainDao.closeDB();
			}
			Logger7.debug("JSON: " + upgradeJson.toString());
		} catch (Exception e) {
			// The error is printed and the object built so far is returned.
			e.printStackTrace();
		}

		return upgradeJson;
	}

}
