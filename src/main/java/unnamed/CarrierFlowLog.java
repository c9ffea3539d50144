package unnamed;

import android.util.Log;

/**
 * Log helper of the carrier registration wrapper and its mail notifications. Lines are written
 * only when the APN override is on; lines without a tag go under the flow tag.
 */
public class CarrierFlowLog {

    private static final String TAG = "CarrierFlow";

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (ApnFlags.apnOverride) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    /** Logs a caught exception, e.g. a missing bundled file. */
    public static void w(Throwable throwable) {
        if (ApnFlags.apnOverride && throwable != null) {
            Log.w(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }

    /** Logs a failed request. */
    public static void e(Throwable throwable) {
        if (ApnFlags.apnOverride && throwable != null) {
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
