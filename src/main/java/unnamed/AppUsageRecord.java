package unnamed;

import android.net.NetworkStatsHistory;

/**
 * Per-app traffic totals for one uid. The history fields stay null until assigned.
 */
public class AppUsageRecord {
	public String packageName;
	public int uid;
	public NetworkStatsHistory mobileHistory = null;
	public NetworkStatsHistory wifiHistory = null;
	public NetworkStatsHistory foregroundHistory = null;
	public NetworkStatsHistory backgroundHistory = null;
	public double mobileRxBytes;
	public double mobileTxBytes;
	public double wifiRxBytes;
	public double wifiTxBytes;
	public double mobileForegroundBytes;
	public double wifiForegroundBytes;
	public double mobileForegroundRxBytes;
	public double wifiForegroundRxBytes;
	public double mobileForegroundTxBytes;
	public double wifiForegroundTxBytes;

	/**
	 * Zeroes only the byte counters; packageName, uid and the histories are left unchanged.
	 */
	public void init() {
		mobileRxBytes = 0.0;
		mobileTxBytes = 0.0;
		wifiRxBytes = 0.0;
		wifiTxBytes = 0.0;
		mobileForegroundBytes = 0.0;
		wifiForegroundBytes = 0.0;
		mobileForegroundRxBytes = 0.0;
		wifiForegroundRxBytes = 0.0;
		mobileForegroundTxBytes = 0.0;
		wifiForegroundTxBytes = 0.0;
	}
}
