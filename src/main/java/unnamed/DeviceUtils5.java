package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Device and installed-package checks. The device, SIM and OS-version helpers it shares with
 * DeviceUtils (and, through it, with the core DeviceUtils) are inherited from there; the
 * package, component, network and carrier checks of the RDD, VoLTE, data meter and roaming code
 * are here.
 */
public class DeviceUtils5 extends DeviceUtils {

    /**
     * Authority of the carrier services provider that holds the SIM subscriptions (see
     * DeviceIdentity).
     */
    private static final String CARRIER_PROVIDER_AUTHORITY = "com.pelvatix.carrierservices.provider";

    /**
     * True when the carrier services content provider is installed, so carrier single sign-on can
     * be tried.
     */
    public static boolean hasCarrierProvider(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().resolveContentProvider(CARRIER_PROVIDER_AUTHORITY, 0) != null;
    }

    /**
     * True when a package of that name is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The installed version name of the package, or "" when it is not installed or has none.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Preferences key of the generated device id used when no IMEI/MEID can be read. */
    private static final String KEY_DEVICE_UUID = "device_uuid";

    /** Preferences key of the OCSID last received from the web sign-in page. */
    private static final String KEY_OCSID = "ocsid";

    /** US home-network mobile country codes. */
    private static final String[] US_MCCS = {"310", "311", "312", "313", "314", "315", "316"};

    public static boolean isComponentEnabled(Context context, ComponentName component) {
        int state = context.getPackageManager().getComponentEnabledSetting(component);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            try {
                ActivityInfo info = context.getPackageManager().getReceiverInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS);
                return info.enabled;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    public static boolean isComponentDisabled(Context context, ComponentName component) {
        return !isComponentEnabled(context, component);
    }

    /** True when the hardware can use LTE (device feature or an LTE network seen). */
    public static boolean detectLteSupport(Context context) {
        return isHardwareLteSupported(context) || hasLteNetworkSubtype(context);
    }

    public static boolean isReadPrivilegedPhoneStateGranted(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.READ_PRIVILEGED_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canWriteToSettings(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
    }

    /** The carrier diagnostics service library (a package) is installed and enabled. */
    public static boolean isServiceLibAvailable(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasSystemSharedLibrary(Context context, String libraryName) {
        String[] libraries = context.getPackageManager().getSystemSharedLibraryNames();
        if (libraries != null) {
            for (String library : libraries) {
                if (library.equals(libraryName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "WIFI", "MOBILE" and so on, or null without a network. */
    public static String getActiveNetworkTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? null : info.getTypeName();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** Connected over Wi-Fi or mobile data directly (not through a proxy-only or no network). */
    public static boolean isDirectConnectivityAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected()
                && (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /** The mobile network type (TelephonyManager.NETWORK_TYPE_*). */
    public static int getNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getNetworkType();
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /** MCC and MNC of the network the phone is on, e.g. "311480". */
    public static String getNetworkMCCMNC(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperator() == null ? "" : tm.getNetworkOperator();
    }

    /** Mobile country code of the current network ("" when unknown). */
    public static String getMcc(Context context) {
        String operator = getNetworkMCCMNC(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** Roaming on a network whose country code is not a US one. */
    public static boolean isInternationalRoaming(Context context, String mcc) {
        if (TextUtils.isEmpty(mcc) || !isRoaming(context)) {
            return false;
        }
        for (String usMcc : US_MCCS) {
            if (usMcc.equals(mcc)) {
                return false;
            }
        }
        return true;
    }

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** SIM serial of the default SIM ("" without permission). */
    public static String getIccid(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iccid = tm.getSimSerialNumber();
            return iccid == null ? "" : iccid;
        } catch (Exception e) {
            return "";
        }
    }

    /** IMEI, else a generated id kept in the preferences. */
    public static String getDeviceID(Context context) {
        String imei = getImei(context);
        return TextUtils.isEmpty(imei) ? getUuid(context) : imei;
    }

    /** Android id, else the generated device id. */
    public static String getIdentifier(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? getUuid(context) : androidId;
    }

    /** A random id made once and kept in the default preferences. */
    public static synchronized String getUuid(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String uuid = prefs.getString(KEY_DEVICE_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }

    /** A 10-digit number derived from the device id, used as MDN when none can be read. */
    public static String getTempMdn(Context context) {
        long value = Math.abs((long) getUuid(context).hashCode()) % 10000000000L;
        return String.format(Locale.US, "%010d", value);
    }

    public static String getOldOcsid(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_OCSID, null);
    }

    public static void setNewOcsid(Context context, String ocsid) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_OCSID, ocsid).apply();
    }

    /** "spanish" when the device language is Spanish, else "english". */
    public static String syncLanguageSetting(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        return "es".equalsIgnoreCase(language) ? "spanish" : "english";
    }

    /** Large or extra-large screen layout of this context's resources. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Tablets stay in any orientation; phones are held in portrait. */
    public static void setOrientationBasedOnDevice(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.setRequestedOrientation(isTablet(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** This app has a process in the foreground or visible. */
    public static boolean isAppRunning(Context context) {
        return isAppRunning(context, context.getPackageName());
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName != null && process.processName.startsWith(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    public static int getPackageVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The comma-separated package list one per line. */
    public static StringBuilder formatPackageList(String packages) {
        StringBuilder builder = new StringBuilder();
        if (packages != null) {
            for (String name : packages.split(",")) {
                if (name.trim().length() > 0) {
                    if (builder.length() > 0) {
                        builder.append('\n');
                    }
                    builder.append(name.trim());
                }
            }
        }
        return builder;
    }

    /** The old reference phone (device "toro"), which is slow to report an MDN change. */
    public static boolean isToroDevice(Context context) {
        return "toro".equalsIgnoreCase(Build.DEVICE);
    }

    /** A GSM-only (global) device on a GSM network. */
    public static boolean isGedDevice(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && !detectLteSupport(context);
    }

    /** A CDMA-only device without LTE. */
    public static boolean isCcanDevice(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA && !detectLteSupport(context);
    }

    /** The one LTE model whose early baseband cannot take APN changes. */
    public static boolean isKltevzwWithBaseband() {
        String baseband = Build.getRadioVersion();
        return "kltevzw".equalsIgnoreCase(Build.DEVICE) && baseband != null && baseband.contains("NC");
    }

    /** The data meter widget waits for a tap before its first request when no MDN can be read. */
    public static boolean isTapToActivateRequired(Context context) {
        return TextUtils.isEmpty(getMDN(context));
    }

    public static boolean isSdkAboveFour() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT;
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
