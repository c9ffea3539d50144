/*
 * Fetches a parcelled BatteryStatsImpl snapshot from the system battery statistics service and
 * rebuilds it locally; getBatteryStats looks up the service, then loadStatistics fills the shared
 * static batteryStats that it returns.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.ServiceManager;

import com.android.internal.app.IBatteryStats;
import com.android.internal.os.BatteryStatsImpl;

public class BatteryStatsLoader {

	private static BatteryStatsImpl batteryStats;
	private static IBatteryStats batteryStatsService;

	public static BatteryStatsImpl getBatteryStats(int whichType) {
		Logger7.debug("SDK_INT: " + Build.VERSION.SDK_INT);

		// The service name is batteryinfo before KitKat and batterystats from then on.
		batteryStatsService = IBatteryStats.Stub.asInterface(
				ServiceManager.getService((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) ? "batteryinfo" : "batterystats"));

		// The boolean result is ignored, so after a failure the caller gets the stats of an
		// earlier successful load, or null.
		loadStatistics(whichType);
		return batteryStats;
	}

	private static boolean loadStatistics(int whichType) {
		try {
			byte[] statsData = (byte[]) batteryStatsService.getClass().getMethod("getStatistics").invoke(batteryStatsService);
			Parcel parcel = Parcel.obtain();
			try {
				parcel.unmarshall(statsData, 0, statsData.length);
				// unmarshall leaves the read position at the end, so it is reset before parsing.
				parcel.setDataPosition(0);
				batteryStats = BatteryStatsImpl.CREATOR.createFromParcel(parcel);
			} finally {
				parcel.recycle();
			}

			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				batteryStats.distributeWorkLocked(whichType);
			}


		} catch (Throwable e) {
			Logger7.logException(e);
			return false;
		}
		return true;
	}


}
