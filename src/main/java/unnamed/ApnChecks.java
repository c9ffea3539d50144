/*
 * Decides from static checks whether the app should bring up its own cellular APN connection.
 * isApnNeeded chains three checks in order: Wi-Fi must be off, the mobile network must be LTE or
 * eHRPD, and isApnValid must pass, meaning Lollipop or later and the APN library present.
 * canMakeConnection is a separate gate on airplane mode and roaming that Wi-Fi can override. The
 * class holds no state, and most checks catch any Throwable, log it through ApnLog and answer
 * false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class ApnChecks {
    /**
     * Returns true only on API 21 or later with the shared library and its class both present; a
     * Throwable from either check is logged and turns into false.
     */
    public static boolean isApnValid(Context c) {
        try {
            // This is the same API 21 floor that ApnSetup.resetApn uses before touching the
            // process network binding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                return false;
            if (!isApnLibraryInstalled(c))
                return false;
            return true;
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in isNewAPPAPNValid : " + th.getMessage());
            ApnLog.logException(th);
        }

        return false;
    }

    /**
     * Wi-Fi is checked first, so on Wi-Fi neither the telephony read nor the library lookup runs.
     * Example: Wi-Fi off, network LTE, library present gives true; Wi-Fi connected gives false at
     * once.
     */
    public static boolean isApnNeeded(Context c) {
        if (isWifiConnected(c)) {
            ApnLog.debug(ApnNetworkProvider.TAG, "isAPPAPNNeeded : isWifiConnected : false.");
            return false;
        }

        if (!isApnSupportedNetwork(c)) {
            ApnLog.debug(ApnNetworkProvider.TAG, "isAPPAPNNeeded : isAPPAPNSupportedNetwork : false.");
            return false;
        }

        if (!isApnValid(c)) {
            ApnLog.debug(ApnNetworkProvider.TAG, "isAPPAPNNeeded : isNewAPPAPNValid : false.");
            return false;
        }

        ApnLog.debug(ApnNetworkProvider.TAG, "isAPPAPNNeeded : true.");
        return true;
    }

    /**
     * Refuses only when airplane mode or roaming is on and Wi-Fi is not connected. Example:
     * roaming with Wi-Fi connected gives true, roaming without Wi-Fi gives false, and ordinary
     * mobile data with neither flag gives true.
     */
    public static boolean canMakeConnection(Context c) {
        try {
            if (isAirplaneModeOn(c) || isRoaming(c)) {
                if (!isWifiConnected(c)) {
                    ApnLog.debug(ApnNetworkProvider.TAG, "canMakeConnection : false.");
                    return false;
                }
            }

            ApnLog.debug(ApnNetworkProvider.TAG, "canMakeConnection : true.");
            return true;
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in canMakeConnection : " + th.getMessage());
            ApnLog.logException(th);
        }

        ApnLog.debug(ApnNetworkProvider.TAG, "canMakeConnection : false.");
        return false;
    }

    public static boolean isAirplaneModeOn(Context c) {
        try {
            // A value of 0 means off, and the default 0 makes a missing setting read as off.
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in isAirplaneModeOn : " + th.getMessage());
            ApnLog.logException(th);
        }

        return false;
    }

    public static boolean isRoaming(Context c) {
        try {
            final TelephonyManager tm = (TelephonyManager) c
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // A device with no telephony service yields a null manager and therefore false; this
            // method logs only the stack trace, not an error line.
            return tm != null && tm.isNetworkRoaming();
        } catch (Throwable th) {
            ApnLog.logException(th);
        }

        return false;
    }

    public static boolean isWifiConnected(Context c) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network, and a null
            // manager throws here; both end as false.
            final NetworkInfo ni = cm.getActiveNetworkInfo();
            // Both the Wi-Fi type and the CONNECTED state are needed, so a Wi-Fi network that is
            // still connecting counts as not connected.
            return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI
                    && ni.getState() == NetworkInfo.State.CONNECTED;
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in isWifiConnected : " + th.getMessage());
            ApnLog.logException(th);
        }

        return false;
    }

    public static boolean isApnSupportedNetwork(Context c) {
        try {

            final TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);

            // Seeding with UNKNOWN makes the loop below read the type at least once.
            int networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
            int counter = 0;

            // Reads the type up to 3 times, back to back, while it is NETWORK_TYPE_UNKNOWN.
            // There is no delay between reads.
            while (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN && counter < 3) {
                counter++;

                // With a null manager every read is UNKNOWN, so all three reads run and the method
                // returns false.
                networkType = getMobileNetworkType(tm);

                ApnLog.debug(ApnNetworkProvider.TAG, "networkType : " + networkType);
            }

            // Only LTE and eHRPD qualify. Any other type gives false, including a type still unknown
            // after three reads.
            if ((networkType == TelephonyManager.NETWORK_TYPE_LTE)
                    || (networkType == TelephonyManager.NETWORK_TYPE_EHRPD)) {
                return true;
            }
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in isAPPAPNSupportedNetwork : " + th.getMessage());
            ApnLog.logException(th);
        }

        return false;
    }

    /**
     * Returns NETWORK_TYPE_UNKNOWN for a null manager or any Throwable, and the caller then reads
     * again.
     */
    private static int getMobileNetworkType(TelephonyManager tm) {
        try {
            if (tm != null)
                return tm.getNetworkType();
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in getMobileNetworkType : " + th.getMessage());
            ApnLog.logException(th);
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /**
     * Requires both a system shared library named "com.cybemex.apnlib" and a loadable VZWAPNLib class.
     * If either is missing the result is false.
     */
    public static boolean isApnLibraryInstalled(Context ctx) {
        boolean apnlibAvail = false;
        boolean vzapnlibAvail = false;

        try {
            // If this array is null, the for-each throws NullPointerException, and the outer catch
            // turns that into false.
            final String[] sharedLibrary = ctx.getPackageManager().getSystemSharedLibraryNames();

            for (final String lib : sharedLibrary) {
                // The match is exact and case-sensitive, and the loop stops at the first hit.
                if (lib.equals("com.cybemex.apnlib")) {
                    apnlibAvail = true;
                    break;
                }
            }

            // This is logged at error level, so it shows whenever LOG_LEVEL is 0 or more, not only
            // in debug output.
            ApnLog.error(ApnNetworkProvider.TAG, "isAPNLibraryInstalled - apnlibAvail : " + apnlibAvail);

            if (!apnlibAvail) {
                ApnLog.error(ApnNetworkProvider.TAG, "isAPNLibraryInstalled - shared library not found!");

                return false;
            }

            Class<?> vzwapnlibClass = null;

            try {
                // The name appearing among the system libraries does not by itself make its
                // classes loadable here, hence this second check. Failures other than
                // ClassNotFoundException, such as linkage errors, go to the outer catch and also
                // give false.
                vzwapnlibClass = Class.forName("com.cybemex.apnlib.VZWAPNLib");
            } catch (ClassNotFoundException e) {
                ApnLog.error(ApnNetworkProvider.TAG, "isAPNLibraryInstalled : " + e.getMessage());
            }

            if (vzwapnlibClass != null)
                vzapnlibAvail = true;

            // True only when the library name was found and the class loaded.
            return vzapnlibAvail;
        } catch (Throwable th) {
            ApnLog.error(ApnNetworkProvider.TAG, "Exception in isNewAPPAPNValid : " + th.getMessage());
            ApnLog.logException(th);
        }

        return false;
    }
}
