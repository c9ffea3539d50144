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
	 * Byte counts of the data usage summary (DataUsageTracker, DataUsageSummary): metric1/2 mobile
	 * background rx/tx, metric3/4 mobile foreground rx/tx, metric5 the mobile total, metric6/7
	 * Wi-Fi background rx/tx, metric8/9 Wi-Fi foreground rx/tx, metric10 the Wi-Fi total.
	 */
	public double metric1, metric2, metric3, metric4, metric5, metric6, metric7, metric8, metric9, metric10;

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
