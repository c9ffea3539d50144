package unnamed;

import android.util.Log;

/**
 * Log helper of the carrier sign-in and registration flow. Lines are written only when the APN
 * override is on; all of them go under the one flow tag.
 */
public class Logger8 {

    private static final String TAG = "CarrierFlow";

    public static void v(String msg) {
        if (ApnFlags.apnOverride) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (ApnFlags.apnOverride) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String format, Object... args) {
        if (ApnFlags.apnOverride) {
            Log.d(TAG, String.format(format, args));
        }
    }

    public static void logException(Throwable throwable) {
        if (ApnFlags.apnOverride && throwable != null) {
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
