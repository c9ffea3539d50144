/*
 * Builds a JSON string of build and version header fields plus per-app battery usage entries from
 * BatteryUsageCalculator. getUsageJSON returns the entries and also clears the onlySystemApps
 * field whenever it adds an entry for a single package, so the flag is read only after that call.
 * A failure in the usage part still returns the header, while a failure in the header returns
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatteryStatsReporter {

	/**
	 * Starts true, is set false by getUsageJSON and is never reset, so reusing one instance
	 * carries false into later reports.
	 */
	private boolean onlySystemApps = true;

	public String getBatteryStatsJSON(Context context, String xid, String access) {
		try {
			JSONObject json = new JSONObject();
			json.put("xid", xid);
			json.put("DataVer", "13");
			json.put("AppVer",
					DeviceUtils.getMvmVersion(context));
			json.put("MVSVersion",
					DeviceUtils.getMvsVersion(context));
			json.put("OSFirmware",
					DeviceUtils.getOsVersionFingerprint());
			json.put("SDKINT", android.os.Build.VERSION.SDK_INT
					+ "");
			json.put("Features",
					DeviceUtils.getSupportedFeaturesJson(context));
			json.put("Make", android.os.Build.MANUFACTURER);
			json.put("Model", android.os.Build.MODEL);

			try {
				BatteryUsageCalculator powerUsageCalc = new BatteryUsageCalculator(
						context);
				List<SortableStat> usageList = powerUsageCalc.getPowerUsageList(false);
				// BatteryUsage is added only when at least one entry passes the filter, and
				// onlysystemapps is written only while still true.
				if (usageList != null && usageList.size() > 0) {
					JSONArray usageArray = getUsageJSON(context, usageList);
					if (usageArray != null && usageArray.length() > 0) {
						json.put("BatteryUsage", usageArray);
						if (onlySystemApps)
							json.put("onlysystemapps", onlySystemApps);
					}
				} else {
					Logger7.debug("usageList is null or size is 0");
				}
			} catch (Throwable t) {
				Logger7.debug("Exception : getBatteryStatsJSON : RDDPowerUsageSummary : "
						+ t.getMessage());
			}

			Logger7.debug("Response : " + json.toString());
			return json.toString();

		} catch (Throwable t) {
			Logger7.debug("Exception in getBatteryStatsJSON " + t.getMessage());
			return null;
		}
	}

	private JSONArray getUsageJSON(Context context,
			List<SortableStat> usageList) {
		JSONArray usageArray;
		try {
			usageArray = new JSONArray();
			// Only the first twenty list items are examined. Items failing the threshold are not
			// replaced, so fewer than twenty entries can result.
			int usageListSize = 20;
			PackageManager pkgMgr = context.getPackageManager();
			for (int i = 0; i < usageList.size() && i < usageListSize; i++) {
				SortableStat sipper = usageList.get(i);
				// The threshold is strictly greater than 1.0, and that same value is stored under
				// "percent".
				if (sipper.cpuPowerMah > 1.0) {
					JSONObject json = new JSONObject();
					json.put("name", sipper.name);
					json.put("percent", sipper.cpuPowerMah);
					// A version lookup happens only for exactly one package; an uninstalled
					// package gets the fallback text instead of failing the entry.
					if (sipper.packageNames != null
							&& sipper.packageNames.length == 1) {
						String pkgName = sipper.packageNames[0];
						json.put("p", pkgName);
						try {
							PackageInfo pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
							json.put("vn", pkgInfo.versionName);
							json.put("vc", pkgInfo.versionCode+"");
						} catch (PackageManager.NameNotFoundException e) {
							json.put("vn", "NOT RETRIEVABLE");
							json.put("vc", "NOT RETRIEVABLE");
						}
					} else {
						json.put("p", "NOT RETRIEVABLE");
						json.put("vn", "NOT RETRIEVABLE");
						json.put("vc", "NOT RETRIEVABLE");
					}
					if (sipper.packageNames != null
							&& sipper.packageNames.length > 0) {
						// Single-package entries take their install source from DeviceUtils, while
						// shared or empty package lists are labelled System.
						if (sipper.packageNames.length == 1) {
							json.put("source", DeviceUtils
									.getInstallSource(context,
											sipper.packageNames[0]));
							onlySystemApps = false;
						} else {
							json.put("source", "System");
						}
					} else {
						json.put("source", "System");
					}
					usageArray.put(json);
				} else {

					Logger7.debug("sipper.percent < 1: " + sipper.cpuPowerMah);
				}
			}
		} catch (Exception ex) {
			// Any other Exception drops the entries collected so far and returns null, even though
			// onlySystemApps may already have been cleared.
			Logger7.debug("Exception: getUsageJSON");
			usageArray = null;
		}
		return usageArray;

	}

}
