/*
 * Holds one app's battery usage figures as public fields that callers fill in, plus a context used
 * to turn the entry's UID into a readable label. resolveName reads uidStats and the current name,
 * asks the package manager for labels, and overwrites name. It does nothing until uidStats is set,
 * so callers set uidStats, and optionally name as a package name, before calling it. Only value
 * has a getter; every other field is read and written directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryStats;

/** An entry in the battery breakdown: a UID, a name, and a power use value. */
public class AppPowerUsage  {
    public String appName;
    public long cpuTime;
    public long totalTimeMs;
    public BatteryStats.Uid uidStats;
    public double[] powerBreakdown;
    public long wakelockTimeMs;
    public long mobileRxBytes;
    public long mobileTxBytes;
    public long mobileTimeMs;
    public long wifiRxBytes;
    public double wifiPowerMah;
    public double wifiScanPowerMah;
    public double bluetoothPowerMah;
    public double gpsPowerMah;
    public double sensorPowerMah;
    public double cameraPowerMah;
    public double flashlightPowerMah;
    public double audioPowerMah;
    public double videoPowerMah;
    public int sortOrder;
    public long wifiTxBytes;
    public long wifiTimeMs;
    public double totalPowerMah;
    public double mobilePowerMah;
    public String[] packageNames;
    public long bluetoothBytes;
    public long bluetoothTimeMs;
    public long gpsTimeMs;
    public long sensorTimeMs;
    public long cameraTimeMs;
    public long flashlightTimeMs;
    public long audioTimeMs;
    public long videoTimeMs;
    public long foregroundTimeMs;
    public int processState;
    public double radioPowerMah;
    public long vibratorTimeMs;
    public long jobTimeMs;
    public long alarmTimeMs;
    public long networkRxBytes;
    public long networkTxBytes;
    public String packageName;
    public double idlePowerMah;
    public double screenPowerMah;
    public double alarmPowerMah;
    public double wakelockPowerMah;
    public String name;
    public int userId;
    public double value;
    public double cpuPowerMah;
    public String sharedUserLabel;
    public long wifiRunningTimeMs;

    /**
     * Used only by resolveName, to reach the package manager.
     */
    final Context mContext;


    public AppPowerUsage (Context context) {
        mContext = context;
    }

    /**
     * Returns the value field as stored; nothing here derives it from the other power figures.
     */
    public double getValue() {
        return value;
    }

    /**
     * Tries these sources in order and stops at the first label found: name as a package owned by
     * this UID, fixed labels when the UID has no packages, the only package's label, a shared-user
     * label from any package, and the first package's label. A package-manager exception falls
     * through to the next step.
     */
    public void resolveName() {
        final BatteryStats.Uid uidObj = uidStats;
        if (uidObj == null) {
            return;
        }
        int uid = uidObj.getUid();
        PackageManager pm = mContext.getPackageManager();
        try {
            // name is first treated as a package name, and if that package belongs to this UID its
            // app label wins. Any exception here, such as a missing package, moves on to the UID
            // lookup.
            ApplicationInfo info = pm.getApplicationInfo(name, 0);
            if (info.uid == uid) {
                name = info.loadLabel(pm).toString();
                return;
            }
        } catch (Exception e) {
        }
        String[] packages = pm.getPackagesForUid(uid);
        // When no packages belong to the UID, UIDs 0 and 1000 and a name of "mediaserver" get
        // fixed labels. Any other entry without a name falls back to the UID digits, so UID 10123
        // becomes "10123".
        if (packages == null) {
            if (uid == 0) {
                name = "Android OS";
            } else if (uid == 1000) {
                name = "Android System";
            } else if ("mediaserver".equals(name)) {
                name = "Mediaserver";
            }
            if (name == null) {
                name = Integer.toString(uid);
            }
            return;
        }
        // With a single package, its label is used, or the package name itself if no info comes
        // back.
        if (packages.length == 1) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(packages[0], 0);
                if (info != null) {
                    name = info.loadLabel(pm).toString();
                } else {
                    name = packages[0];
                }
                return;
            } catch (Exception e) {
            }
        }
        // Several packages share this UID, so the first one whose shared-user label resource
        // resolves to text names the whole entry.
        for (String curPkg : packages) {
            try {
                PackageInfo pi = pm.getPackageInfo(curPkg, 0);
                if (pi.sharedUserLabel != 0) {
                    final CharSequence nm = pm.getText(curPkg,
                            pi.sharedUserLabel, pi.applicationInfo);
                    if (nm != null) {
                        name = nm.toString();
                        return;
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached when no shared label was found or the single-package lookup threw. It falls back
        // to the first package's label; if that fails, name keeps its old value.
        try {
            ApplicationInfo info = pm.getApplicationInfo(packages[0], 0);
            name = info.loadLabel(pm).toString();
        } catch (Exception e) {
        }
    }
}
