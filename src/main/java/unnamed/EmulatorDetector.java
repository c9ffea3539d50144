/*
 * Scores how many signs of an emulator the running device shows. The constructor fills
 * fingerprintMap with one candidate list per Build field and then calls calculateScore. That
 * method adds one point for each field where StringUtils.containsIgnoreCase reports a match
 * against its list, and one more when the battery reports charging or full on AC power, giving a
 * score from 0 to 8. DeviceInfoProvider treats a score of 3 or more as an emulator.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EmulatorDetector {
	private int score = 0;
	private Context context;
	private Map<String, List<String>> fingerprintMap = new HashMap<>();
	private List<String> productNames = Arrays.asList("sdk_google", "Droid4X", "sdk_x86", "sdk", "Andy", "vbox86p", "ttVM_Hdragon", "google_sdk", "nox");
	private List<String> manufacturerNames = Arrays.asList("nox", "unknown", "Genymotion", "TiantianVM", "Andy", "MIT");
	private List<String> brandNames = Arrays.asList("Andy", "generic", "TTVM", "generic_x86");
	private List<String> deviceNames = Arrays.asList("vbox86p", "ttVM_Hdragon", "generic", "generic_x86", "Andy", "nox", "generic_x86_64", "Droid4X");
	private List<String> modelNames = Arrays.asList("TiantianVM", "Droid4X", "Android SDK built for x86", "Andy", "google_sdk", "Android SDK built for x86_64", "sdk");
	private List<String> hardwareNames = Arrays.asList("ranchu", "ttVM_x86", "nox", "vbox86", "goldfish");
	private List<String> fingerprintNames = Arrays.asList("vbox86p", "generic/vbox86p/vbox86p", "generic_x86_64", "generic/google_sdk/generic", "generic/sdk/generic", "ttVM_Hdragon", "generic_x86/sdk_x86/generic_x86", "Andy");

	EmulatorDetector(Context context) {
		this.context = context;
		// Keys name the Build fields, so two equal values still keep separate entries and
		// every list is checked.
		fingerprintMap.put("PRODUCT", productNames);
		fingerprintMap.put("MANUFACTURER", manufacturerNames);
		fingerprintMap.put("BRAND", brandNames);
		fingerprintMap.put("DEVICE", deviceNames);
		fingerprintMap.put("MODEL", modelNames);
		fingerprintMap.put("HARDWARE", hardwareNames);
		fingerprintMap.put("FINGERPRINT", fingerprintNames);
		// Must run after every put above, because the loop reads the map as it stands and an entry
		// added later would never be counted.
		calculateScore();
	}

	private void calculateScore() {
		try {
			// HashMap order is unspecified, which does not matter because each entry adds at most
			// one point; for example, a Build.HARDWARE of "ranchu" is in hardwareNames and can add
			// one.
			for (Map.Entry<String, List<String>> fingerprint : fingerprintMap.entrySet()) {
				if (StringUtils.containsIgnoreCase(buildValue(fingerprint.getKey()), fingerprint.getValue())) {
					score++;
				}
			}
			IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			// With a null receiver this only reads the last sticky battery broadcast without
			// registering anything. When there is none, the method stops and keeps the fingerprint
			// points.
			Intent batteryStatus = context.registerReceiver(null, ifilter);
			if (batteryStatus == null) {
				return;
			}
			// -1 marks a missing extra and matches none of the compared constants.
			int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

			int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
			if (isCharging && acCharge) {
				score++;
			}
		} catch (Exception exception) {
			Logger2.logError(TargetConstants.TAG, "Failure while calculating the device strength" + exception);
		}
	}

	int getScore() {
		return score;
	}

	private static String buildValue(String key) {
		switch (key) {
			case "PRODUCT": return Build.PRODUCT;
			case "MANUFACTURER": return Build.MANUFACTURER;
			case "BRAND": return Build.BRAND;
			case "DEVICE": return Build.DEVICE;
			case "MODEL": return Build.MODEL;
			case "HARDWARE": return Build.HARDWARE;
			// Any key without a case, including a misspelled one, is compared against FINGERPRINT.
			default: return Build.FINGERPRINT;
		}
	}
}
