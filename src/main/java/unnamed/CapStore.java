package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored values of the location collection (labyrinth) feature: the server certificate body used
 * to encrypt reports, the time of the last stored location, and when a US network was last seen.
 */
public class CapStore {

    private static final String PREFS_NAME = "CapStorePrefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The Base64 certificate body (no PEM lines); "" until stored. */
    public static String getCertificate(Context context) {
        return prefs(context).getString("certificate", "");
    }

    /** Time in ms of the last stored location; 0 when none. */
    public static long getLastTimestamp(Context context) {
        return prefs(context).getLong("lastTimestamp", 0L);
    }

    /** Records that the device is on a US network now. */
    public static void markUsNetwork(Context context) {
        prefs(context).edit().putLong("usNetworkTimestamp", System.currentTimeMillis()).commit();
    }

    public static void clearPreferences(Context context) {
        prefs(context).edit().clear().commit();
    }
}
