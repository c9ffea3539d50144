/*
 * Static helpers for the speed test: unit conversion and text formatting of speeds, device and
 * network state checks (Wi-Fi, roaming, location mode), and an app version string. It also holds
 * shared static state: the running test in currentTest, an override flag, and a lookup table from
 * state and province names to short codes. getSessionId combines SpeedTestPreferences with the
 * Wi-Fi check to pick one of three fixed codes. FalloutFragment uses isLocationEnabled to decide
 * whether to leave or show the location-disabled case.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.pelvatix.speedtestsdkproxy.SpeedTest;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SpeedTestUtils {

    /**
     * Process-wide slots for test objects; cancelRunningTest acts on currentTest.
     */
    public static SpeedTest speedTest;
    public static SpeedTest2 currentTest;
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 3.14159 gives "3.14" and 2.0 gives
     * "2".
     */
    static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
    /**
     * Log tag shared with SpeedTestPreferences.
     */
    static String TAG = "SpeedTest";
    private static boolean overrideFlag = false;
    /**
     * 240 seconds, i.e. four minutes.
     */
    private static int timeoutSeconds = 4 * 60;
    public static boolean debugMode = false;

    /**
     * Divides by one million, not 1,048,576, e.g. 2,500,000 bits gives "2.50".
     */
    public static String formatMegabits(long bits) {
        return String.format("%.2f", (double) bits / 1000000);
    }

    /**
     * Scales by screen density, e.g. 16 dp on a density-2.0 screen gives 32 px.
     */
    public static float convertDIPToPixels(Context context, float dips) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, metrics);
    }

    public static String getSessionId(Context context) {
        // The router code needs both stored router params and the router-test flag. Example: with
        // the flag set but no params stored, the choice falls through to the Wi-Fi check, and
        // without Wi-Fi the last code is returned.
        if (!TextUtils.isEmpty(SpeedTestPreferences.getInstance(context).getRouterParams(context)) && SpeedTestPreferences.getInstance(context).isRouterSpeedTest()) {

            return "W5GAVZW";

        }
        else if (SpeedTestUtils.isWifiConnected(context))
            return "WAVZW";
        return "LAVZW";
    }

    public static boolean isWifiConnected(Context ctx) {
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True only when Wi-Fi network info exists and reports connected; mobile data alone gives
        // false.
        return (info != null && info.isConnected());
    }

    public static String getAppVersion(Context context) {
        String version = null;
        try {
            // The prefix is assigned before the lookup, so a failed lookup returns just the prefix
            // and never null.
            version = "MVM/";
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Example: versionName "4.2" and versionCode 15 give "MVM/4.2.15".
            version += pInfo.versionName + "." + pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            LogHelper.logLongMessage("Exception in getAppversion : " + e.getMessage());
        }
        return version;
    }

    public static void setOverrideFlag(boolean flag) {
        overrideFlag = flag;
    }

    public static boolean isOverrideFlag() {
        return overrideFlag;
    }

    public static String encodeBase64(String content) {

        String str = null;
        try {
            LogHelper.logLongMessage(("Encrypting location with UTF-8"));
            // NO_WRAP gives one line with no line breaks, e.g. "abc" becomes "YWJj". A null
            // content throws, because only the encoding exception is caught.
            str = Base64.encodeToString(content.getBytes("UTF-8"), Base64.NO_WRAP);

        } catch (UnsupportedEncodingException e) {
            LogHelper.logLongMessage(("Encrypting location without UTF-8  / UTF is not supported"));
            // Falls back to the platform's default charset.
            str = Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
        }

        return str;
    }

    public static boolean isRoaming(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // False when there is no telephony service, as well as when not roaming.
            return telephonyManager != null && telephonyManager.isNetworkRoaming();
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static String getRecordUrl() {
        return SpeedTestConstants.recordResultsUrl;
    }

    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                // On API 19 and above, only high-accuracy mode counts; battery-saving or
                // device-only modes return false.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
            } catch (Settings.SettingNotFoundException e) {
                MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
                return false;
            }
        } else {
            String locationProviders;

            // Before API 19 the allowed-providers list must name both the GPS and the network
            // provider; an empty or missing list means disabled.
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            if (!TextUtils.isEmpty(locationProviders)) {
                if (locationProviders.contains(LocationManager.GPS_PROVIDER)
                        && locationProviders.contains(LocationManager.NETWORK_PROVIDER))
                    return true;
                else
                    return false;
            } else {
                return false;
            }
        }
    }

    public static void cancelRunningTest() {
        try {
            // Cancels only a test that reports itself running, so calling this when idle does
            // nothing.
            if (currentTest != null && currentTest.isRunning()) {
                LogHelper.logLongMessage("forcing test.");
                currentTest.cancel();
            }
        } catch (NullPointerException e) {
            MobileFirstApplication.getLogHandler().e(SpeedTestUtils.TAG, e.getMessage());
        }
    }

    /**
     * Maps full state, territory and Canadian province names to their codes. Lookups must match
     * the exact key, e.g. "Ontario" gives "ON", but "District of Columbia" finds nothing because
     * the key is spelled "District Of Columbia".
     */
    public static final Map<String, String> stateAbbreviations = new HashMap<String, String>();

    static {
        stateAbbreviations.put("Alabama", "AL");
        stateAbbreviations.put("Alaska", "AK");
        stateAbbreviations.put("Alberta", "AB");
        stateAbbreviations.put("American Samoa", "AS");
        stateAbbreviations.put("Arizona", "AZ");
        stateAbbreviations.put("Arkansas", "AR");
        stateAbbreviations.put("Armed Forces (AE)", "AE");
        stateAbbreviations.put("Armed Forces Americas", "AA");
        stateAbbreviations.put("Armed Forces Pacific", "AP");
        stateAbbreviations.put("British Columbia", "BC");
        stateAbbreviations.put("California", "CA");
        stateAbbreviations.put("Colorado", "CO");
        stateAbbreviations.put("Connecticut", "CT");
        stateAbbreviations.put("Delaware", "DE");
        stateAbbreviations.put("District Of Columbia", "DC");
        stateAbbreviations.put("Florida", "FL");
        stateAbbreviations.put("Georgia", "GA");
        stateAbbreviations.put("Guam", "GU");
        stateAbbreviations.put("Hawaii", "HI");
        stateAbbreviations.put("Idaho", "ID");
        stateAbbreviations.put("Illinois", "IL");
        stateAbbreviations.put("Indiana", "IN");
        stateAbbreviations.put("Iowa", "IA");
        stateAbbreviations.put("Kansas", "KS");
        stateAbbreviations.put("Kentucky", "KY");
        stateAbbreviations.put("Louisiana", "LA");
        stateAbbreviations.put("Maine", "ME");
        stateAbbreviations.put("Manitoba", "MB");
        stateAbbreviations.put("Maryland", "MD");
        stateAbbreviations.put("Massachusetts", "MA");
        stateAbbreviations.put("Michigan", "MI");
        stateAbbreviations.put("Minnesota", "MN");
        stateAbbreviations.put("Mississippi", "MS");
        stateAbbreviations.put("Missouri", "MO");
        stateAbbreviations.put("Montana", "MT");
        stateAbbreviations.put("Nebraska", "NE");
        stateAbbreviations.put("Nevada", "NV");
        stateAbbreviations.put("New Brunswick", "NB");
        stateAbbreviations.put("New Hampshire", "NH");
        stateAbbreviations.put("New Jersey", "NJ");
        stateAbbreviations.put("New Mexico", "NM");
        stateAbbreviations.put("New York", "NY");
        stateAbbreviations.put("Newfoundland", "NF");
        stateAbbreviations.put("North Carolina", "NC");
        stateAbbreviations.put("North Dakota", "ND");
        stateAbbreviations.put("Northwest Territories", "NT");
        stateAbbreviations.put("Nova Scotia", "NS");
        stateAbbreviations.put("Nunavut", "NU");
        stateAbbreviations.put("Ohio", "OH");
        stateAbbreviations.put("Oklahoma", "OK");
        stateAbbreviations.put("Ontario", "ON");
        stateAbbreviations.put("Oregon", "OR");
        stateAbbreviations.put("Pennsylvania", "PA");
        stateAbbreviations.put("Prince Edward Island", "PE");
        stateAbbreviations.put("Puerto Rico", "PR");
        stateAbbreviations.put("Quebec", "QC");
        stateAbbreviations.put("Rhode Island", "RI");
        stateAbbreviations.put("Saskatchewan", "SK");
        stateAbbreviations.put("South Carolina", "SC");
        stateAbbreviations.put("South Dakota", "SD");
        stateAbbreviations.put("Tennessee", "TN");
        stateAbbreviations.put("Texas", "TX");
        stateAbbreviations.put("Utah", "UT");
        stateAbbreviations.put("Vermont", "VT");
        stateAbbreviations.put("Virgin Islands", "VI");
        stateAbbreviations.put("Virginia", "VA");
        stateAbbreviations.put("Washington", "WA");
        stateAbbreviations.put("West Virginia", "WV");
        stateAbbreviations.put("Wisconsin", "WI");
        stateAbbreviations.put("Wyoming", "WY");
        stateAbbreviations.put("Yukon Territory", "YT");
    }

    /**
     * Catching Throwable means a missing key, a null obj or any read failure gives null instead of
     * an exception.
     */
    public static String getStringOrNull(JSONObject obj, String key) {
        try {
            return obj.getString(key);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A missing key, a null obj or a value that can't be read as a long gives 0, so callers cannot
     * tell a stored 0 from a failure.
     */
    public static long getLongOrZero(JSONObject obj, String key) {
        try {
            return obj.getLong(key);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Chooses decimals by the number of integer digits in the number's string form. Examples: 5.4
     * gives "5.400 Mbps", 45.678 gives "45.68 Mbps", 250.0 gives "250.0 Mbps", and 1500.0 becomes
     * 1.5 and gives "1.500 Gbps". Without units the result keeps a trailing space, e.g. "5.400 ".
     */
    public static String formatSpeed(double speed, boolean addUnits) {
        // Zero returns this fixed text, with the Mbps unit, even when addUnits is false.
        if (speed == 0)
            return "0.0 Mbps";

        String unit = "";
        String speedStr = String.valueOf(speed).toString();
        String[] arr = speedStr.split("\\.");
        int pre = arr[0].length();
        int post = arr[1].length();
        if (addUnits) {
            unit = "Mbps";
        }
        if (pre == 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.000");
            decimalFormat.format(speed);
            return decimalFormat.format(speed) + " " + unit;
        } else if (pre == 2) {
            DecimalFormat decimalFormat = new DecimalFormat("##.00");
            return decimalFormat.format(speed) + " " + unit;
        } else if (pre == 3) {
            DecimalFormat decimalFormat = new DecimalFormat("###.0");
            return decimalFormat.format(speed) + " " + unit;
        } else if (pre >= 4) {
            // four or more integer digits: show in Gbps
            double newSpeed = speed / 1000;
            // Digits are counted again after dividing by 1000, so 25000.0 becomes 25.0 and gets
            // two decimals: "25.00 Gbps".
            String newSpeedStr = String.valueOf(newSpeed);
            String[] newArr = newSpeedStr.split("\\.");
            DecimalFormat decimalFormat = null;
            if (newArr[0].length() == 1) {
                decimalFormat = new DecimalFormat("#.000");

            } else if (newArr[0].length() > 1) {
                decimalFormat = new DecimalFormat("##.00");
            }
            if (addUnits) {
                unit = "Gbps";
            }
            return decimalFormat.format(newSpeed) + " " + unit;

        }
        // Reached only when the integer part has no digits, so pre is 0.
        return "N/A";
    }

}
