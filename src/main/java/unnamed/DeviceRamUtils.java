/*
 * Reports whether the device is classed as low on RAM, and answers false on Android versions
 * before KitKat.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;

/**
 * Utilities methods for interacting with {@link ActivityManager}.
 */
public final class DeviceRamUtils {
    public static boolean isLowRamDevice(ActivityManager activityMgr) {
        // isLowRamDevice exists only from KITKAT (API 19) on; calling it earlier would throw, so
        // older versions count as not low-RAM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return activityMgr.isLowRamDevice();
        }
        return false;
    }
}
