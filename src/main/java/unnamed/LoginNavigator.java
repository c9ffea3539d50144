package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.ui.activities.SplashActivity;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.Locale;

/**
 * Process-wide launch and sign-in state shared by the launch screens and the request layer, and
 * small helpers used alongside it. Only the members read on the app's start path are here so far.
 */
public final class LoginNavigator {

    /**
     * Cleared when a launch screen starts, so no sign-in is taken to be running.
     */
    public static boolean loginInProgress = false;

    /** Set by the test screen: the next launch goes to prepay (over 3G when prepay3G is set). */
    public static boolean prepayLaunch = false;
    public static boolean prepay3G = false;

    /** Set by the test screen: the next launch goes to the MobileFirst app. */
    public static boolean mobileFirstLaunch = false;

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

    /**
     * Set by the legacy splash screen: true when the device gave it a mobile SSO token.
     */
    public static boolean mobileSso = false;

    /**
     * Set by the test launcher before it starts the app with test extras.
     */
    public static boolean testMode = false;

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
    /**
     * Whether the legacy launch had a mobile SSO token, as sent to the shop flow.
     */
    public static Boolean getMobileSso() {
        return Boolean.valueOf(mobileSso);
    }

    /**
     * Restarts the legacy sign-in: opens the legacy splash screen with the bundle (MDN, link bean)
     * as its extra parameters.
     */
    public static void launch(Context context, Bundle params) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(MVMRCConstants.KEY_EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * The page name as compared with the server's page names: trimmed, and "" for null.
     */
    public static String resolveAlias(String name) {
        return name == null ? "" : name.trim();
    }

    /**
     * A server error code that is not a plain number, as its digits ("E13008" gives "13008");
     * a null code or one without digits gives "0", no error.
     */
    public static String decodeErrorCode(String code) {
        String digits = code == null ? "" : code.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? "0" : digits;
    }

    /**
     * The text by which payment account types are ordered: trimmed and lower-cased, "" for null,
     * so "Visa " and "visa" sort together.
     */
    public static String toSortKey(String value) {
        return value == null ? "" : value.trim().toLowerCase(java.util.Locale.US);
    }

    /**
     * Whether a dialled number is an international (ISD) call: one that starts with "+" or with
     * the "011" international prefix.
     */
    public static boolean checkISDCalling(String number) {
        return number.startsWith("+") || number.startsWith("011");
    }

    /**
     * Whether the global web redirect (GWR) notification can be shown, that is whether this app
     * may post notifications.
     */
    public static boolean canDisplayGWRNotification(Context context) {
        return EngageUtils.areNotificationsEnabled(context);
    }

    /**
     * Name of the country of the network with mobile country code mcc: the device is on that
     * network, so the network's country code names it. Another code, or none, gives the code
     * itself.
     */
    public static String getCountryName(String mcc) {
        Context context = MobileFirstApplication.getAppContext();
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && mcc != null && mcc.equals(DeviceUtils5.getMcc(context))) {
            String iso = tm.getNetworkCountryIso();
            if (iso != null && !iso.isEmpty()) {
                return new Locale("", iso).getDisplayCountry();
            }
        }
        return mcc;
    }
}
