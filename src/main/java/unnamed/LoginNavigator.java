package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;

/**
 * Process-wide launch and sign-in state shared by the launch screens and the request layer, and
 * small helpers used alongside it. Only the members read on the app's start path are here so far.
 */
public final class LoginNavigator {

    /**
     * Cleared when a launch screen starts, so no sign-in is taken to be running.
     */
    public static boolean loginInProgress = false;

    /**
     * True once the prepay app has started: requests then go to the prepay server context.
     */
    public static boolean prepaySession = false;

    /**
     * Set when the prepay home screen has been opened in this process.
     */
    public static boolean homeActivityLaunched = false;

    /**
     * Debug launch with an MDN extra: send an empty SSO token list instead of one built from it.
     */
    public static boolean skipDebugSso = false;

    /**
     * Whether a signed-in session is running here; cleared before switching to the other app.
     */
    public static boolean sessionActive = false;

    private LoginNavigator() {
    }

    /**
     * Converts density-independent pixels to pixels for the context's display.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The installed version name of this app, or "" when it cannot be read.
     */
    public static String getAppVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same value as getAppVersion; the legacy requests send it as the current app version.
     */
    public static String getCurrentAppVersion(Context context) {
        return getAppVersion(context);
    }

    /**
     * The MDN as plain digits, the way the sign-in requests send it: "555.123.4567" gives
     * "5551234567". A null MDN gives "".
     */
    public static String formatMdn(String mdn) {
        return mdn == null ? "" : mdn.replaceAll("[^0-9]", "");
    }
}
