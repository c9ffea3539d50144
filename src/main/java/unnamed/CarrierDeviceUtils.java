/*
 * Collects device, SIM, app and install facts for a diagnostics client and turns them into flags,
 * strings and JSON. getDeviceInfoChangeCode compares values cached in RddPrefs against live
 * readings from DeviceUtils5 and this class, and returns the first mismatch as a numeric code;
 * getSupportedFeaturesJson caches a feature map in the same store. Multi-SIM helpers build
 * per-subscription TelephonyManager instances from slots 0 and 1 and sort them into home carrier
 * and other SIMs by SIM operator and group ID. Other helpers switch manifest receivers on or off,
 * clear local records, read system properties and build a hybrid AES/RSA payload. Most methods
 * catch their own failures and return a sentinel such as false, null, -1 or "NOT RETRIEVABLE".
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.ActivityCompat;

import com.android.internal.os.PowerProfile;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers only; the shared state is the two compiled patterns and the three boundary vertex
 * lists, all set once when the class loads and never written by the methods below.
 */
public class CarrierDeviceUtils {

    /**
     * Reports touch exploration through AccessibilityManager; when the service is unavailable the
     * answer is false rather than an exception.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am != null) {
            return am.isTouchExplorationEnabled();
        }
        return false;
    }

    /**
     * Reads the secure setting directly instead of asking AccessibilityManager, so the result
     * follows the stored value even if the service is slow to update.
     */
    public static boolean isTalkbackEnabled(Context context) {

        // Basic phones always report false, whatever the setting holds.
        if (DeviceUtils5.isBasicPhone(context))
            return false;

        // The setting has to be readable and switched on
        try {
            // getInt without a default throws SettingNotFoundException when the key is absent; the
            // catch turns that, and any other failure, into false.
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.TOUCH_EXPLORATION_ENABLED) == 1;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * True only when the running package is one of the names isMVS or isMVM accept, the API level
     * is at least 21 and the device is not a basic phone; any exception leaves the result false.
     */
    public static boolean isRemotingAvailable2(Context context) {
        boolean isRemotingProxyAvailable = false;

        try {
            Logger7.debug("isRemotingAvailable start");

            //Check if calling application is MVM or MVS
            boolean isMVSAvailable = isMVS(context) || isMVM(context);

            //Check if the device runs 5.0 or above
            boolean isApiLevelAvailable = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;

            // All three conditions must hold; for example the MVS package on API 28 but flagged as
            // a basic phone gives false.
            isRemotingProxyAvailable = isMVSAvailable && isApiLevelAvailable && !DeviceUtils5.isBasicPhone(context);

            if (isRemotingProxyAvailable) {
                Logger7.debug("isRemotingAvailable isMVS = true");
            }
        } catch (Exception e) {
            Logger7.error("Exception " + e.getMessage());
        }

        Logger7.debug("isRemotingAvailable end  isRemotingProxyAvailable = " + isRemotingProxyAvailable);

        return isRemotingProxyAvailable;

    }

    /**
     * Uses exactly the same gate as isRemotingAvailable2, so the "remoting" and "annotation"
     * feature flags always agree for a given device and package.
     */
    public static boolean isRemotingAnnotationAvailable(Context context) {
        boolean isRemotingAnnotationAvailable = false;

        try {
            Logger7.debug("isRemotingAnnotationAvailbale start");

            //Check if calling application is MVM or MVS
            boolean isMVSAvailable = isMVS(context) || isMVM(context);

            //Check if the device runs 5.0 or above
            boolean isApiLevelAvailable = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;

            isRemotingAnnotationAvailable = isMVSAvailable && isApiLevelAvailable && !DeviceUtils5.isBasicPhone(context);

            if (isRemotingAnnotationAvailable) {
                Logger7.debug("isRemotingAnnotationAvailbale isMVS = true");
            }
        } catch (Exception e) {
            Logger7.error("Exception " + e.getMessage());
        }

        Logger7.debug("isRemotingAnnotationAvailbale end  isRemotingAnnotationAvailbale = " + isRemotingAnnotationAvailable);

        return isRemotingAnnotationAvailable;

    }

    /**
     * Returns true whenever the stored MDN is null or differs from the live one; a device that has
     * never saved an MDN therefore always reports a change.
     */
    public static boolean hasMdnChanged(Context context) {

        String rddPrefsMdn = RddPrefs.getMDN(context);

        // The stored value is the receiver of equals, so a null live MDN with a non-null stored
        // MDN counts as changed without throwing.
        if (rddPrefsMdn != null && rddPrefsMdn.equals(DeviceUtils5.getMDN(context))) {
            return false;
        } else {
            Logger7.debug("MDNInfoChanged mdn: " + rddPrefsMdn);
            return true;
        }

    }

    /**
     * Walks a fixed order of checks and returns the code of the first mismatch: 30 for the MVM
     * version code when running as MVS, 12 to 20 for DSDS home carrier SIMs, 2 to 5 for the
     * single-SIM path, then 6 OS, 7 version name, 8 version code, 9 battery optimization, and 0
     * when nothing differs. Reordering the checks changes which code a caller sees when several
     * values change at once.
     */
    public static int getDeviceInfoChangeCode(Context context) {
        boolean isLteSupported = isLteSupported(context);

        //Check MVM version code
        if (isMVS(context)) {
            // Only the MVS package compares version codes; getMvmVersionCode returns 0 when the
            // package cannot be read, which then mismatches any stored non-zero code and yields
            // 30.
            int rddPrefsMvmVersionCode = getMvmVersionCode(context);
            if (rddPrefsMvmVersionCode != RddPrefs.getMvmVersionCode(context)) {
                Logger7.debug("DeviceInfoChanged: MVM version codes do not match");
                return 30;
            }
        }

        // The per-SIM branch is taken only with two or more active subscriptions and at least one
        // home carrier SIM; otherwise the default TelephonyManager path below is used.
        ArrayList<TelephonyManager> homeCarrierTms = isTwoOrMoreSimsDsds(context)
                ? getHomeCarrierSimManagers(context) : null;
        if (homeCarrierTms != null && !homeCarrierTms.isEmpty()) {
            TelephonyManager homeCarrierTm1 = homeCarrierTms.get(0);

            // LTE devices compare IMSI, ICCID and IMEI of the first home carrier SIM; non-LTE
            // devices compare only MEID.
            if (isLteSupported) {
                String rddPrefsImsi = RddPrefs.getIMSI(context);

                // isDifferent treats an empty or null stored value as a change even when the live
                // value is also empty, so a first run on this path returns 12.
                if (isDifferent(rddPrefsImsi, DeviceUtils5.getImsiForSim(context, homeCarrierTm1))) {
                    return 12;
                }

                String rddPrefCdmaIccid = RddPrefs.getIccid(context);

                if (isDifferent(rddPrefCdmaIccid, DeviceUtils5.getIccidForSim(context, homeCarrierTm1))) {
                    return 13;
                }

                String rddPrefsImei = RddPrefs.getImei(context);
                if (isDifferent(rddPrefsImei, DeviceUtils5.getImeiForSim(context, homeCarrierTm1))) {
                    return 14;
                }
            } else {
                String rddPrefsMeid = RddPrefs.getMeid(context);

                if (isDifferent(rddPrefsMeid, DeviceUtils5.getMeidForSim(context, homeCarrierTm1))) {
                    return 15;
                }
            }

            // The second home carrier SIM is checked only when both slots hold one; its MDN is
            // compared regardless of LTE support, before the identifiers.
            if (homeCarrierTms.size() >= 2) {
                TelephonyManager homeCarrierTm2 = homeCarrierTms.get(1);
                String rddPrefsAltMdn = RddPrefs.getSecondMdn(context);

                if (isDifferent(rddPrefsAltMdn, DeviceUtils5.getMdnForSim(context, homeCarrierTm2)))
                    return 16;

                if (isLteSupported) {
                    String rddPrefsAltImsi = RddPrefs.getSecondImsi(context);
                    if (isDifferent(rddPrefsAltImsi, DeviceUtils5.getImsiForSim(context, homeCarrierTm2))) {
                        return 17;
                    }
                    String rddPrefsAltIccid = RddPrefs.getSecondIccid(context);
                    if (isDifferent(rddPrefsAltIccid, DeviceUtils5.getIccidForSim(context, homeCarrierTm2))) {
                        return 18;
                    }

                    String rddPrefsAltImei = RddPrefs.getSecondImei(context);
                    if (isDifferent(rddPrefsAltImei, DeviceUtils5.getImeiForSim(context, homeCarrierTm2))) {
                        return 19;
                    }
                } else {
                    String rddPrefsAltMeid = RddPrefs.getSecondMeid(context);

                    if (isDifferent(rddPrefsAltMeid, DeviceUtils5.getMeidForSim(context, homeCarrierTm2))) {
                        return 20;
                    }
                }
            }
        } else {
            // Single-SIM path: these comparisons are null-aware, unlike isDifferent, so a null
            // stored value equal to a null live value is not a change.
            if (isLteSupported) {
                String rddPrefsImsi = RddPrefs.getIMSI(context);
                // Stored null with live null passes; stored "A" with live null returns 2 because
                // equals(null) is false.
                if ((rddPrefsImsi == null && DeviceUtils5.getIMSI(context) != null) ||
                        (rddPrefsImsi != null && !rddPrefsImsi.equals(DeviceUtils5.getIMSI(context)))) {
                    Logger7.debug("DeviceInfoChanged imsi: " + rddPrefsImsi);
                    return 2;
                }

                String rddPrefCdmaIccid = RddPrefs.getIccid(context);
                String deviceIccid = DeviceUtils5.getIccid(context);

                // Same null-aware rule as the IMSI check, using the single-SIM ICCID reader.
                if ((rddPrefCdmaIccid == null && deviceIccid != null) || (rddPrefCdmaIccid != null && !rddPrefCdmaIccid.equals(deviceIccid))) {
                    Logger7.debug("DeviceInfoChanged iccid: " + rddPrefCdmaIccid);
                    return 3;
                }

                String rddPrefsImei = RddPrefs.getImei(context);
                String deviceImei = DeviceUtils5.getImei(context);
                // A missing stored IMEI always returns 4, but a null or empty live IMEI never
                // counts as a change; stored "123" against live "" passes.
                if (rddPrefsImei == null || (deviceImei != null && !deviceImei.isEmpty() && !rddPrefsImei.equals(deviceImei))) {
                    Logger7.debug("DeviceInfoChanged imei: " + rddPrefsImei);
                    return 4;
                }
            } else {
                String rddPrefsMeid = RddPrefs.getMeid(context);
                String deviceMeid = DeviceUtils5.getMeid(context);

                // MEID follows the IMEI rule: missing stored value is a change, empty live value
                // is ignored.
                if (rddPrefsMeid == null || (deviceMeid != null && !deviceMeid.isEmpty() && !rddPrefsMeid.equals(deviceMeid))) {
                    Logger7.debug("DeviceInfoChanged meid: " + rddPrefsMeid);
                    return 5;
                }
            }
        }

        // Compared for every path; the fingerprint string joins the OS version and
        // Build.FINGERPRINT, so any firmware build change returns 6.
        String rddPrefsOsVersion = RddPrefs.getOsVersion(context);
        String deviceOsVersion = CarrierDeviceUtils.getOsVersionFingerprint();

        if (rddPrefsOsVersion == null || !rddPrefsOsVersion.equals(deviceOsVersion)) {
            Logger7.debug("DeviceInfoChanged osversion: " + rddPrefsOsVersion);
            return 6;
        }


        // getAppVersionName returns null on failure, which never equals a stored name, so a read
        // failure returns 7.
        String rddPrefsAppVersionName = RddPrefs.getAppVersionName(context);
        String appVersionName = CarrierDeviceUtils.getAppVersionName(context);
        if (rddPrefsAppVersionName == null || !rddPrefsAppVersionName.equals(appVersionName)) {
            Logger7.debug("DeviceInfoChanged appversionname: " + rddPrefsAppVersionName);
            return 7;
        }

        // The version code is kept as a string in both places, so the comparison is textual, e.g.
        // stored "310" against live "310".
        String rddPrefsAppVersionCode = RddPrefs.getAppVersionCode(context);
        String appVersionCode = CarrierDeviceUtils.getAppVersionCode(context);

        if (rddPrefsAppVersionCode == null || !rddPrefsAppVersionCode.equals(appVersionCode)) {
            Logger7.debug("DeviceInfoChanged appversioncode: " + rddPrefsAppVersionCode);
            return 8;
        }

        // Battery optimization is the last check; a user toggling the exemption for this package
        // returns 9 even when nothing else changed.
        boolean prefsBatteryOptimizationValue = RddPrefs.isIgnoringBatteryOptimizations(context);
        boolean newBatteryOptimizationValue = CarrierDeviceUtils.isBatteryOptimizationIgnored(context);

        if (prefsBatteryOptimizationValue != newBatteryOptimizationValue) {
            Logger7.debug("isIgnoringBatteryOptimizations value has changed!");
            return 9;
        }

        return 0;
    }

    /**
     * LTE support is inferred from the device identifier: an identifier with any ASCII letter
     * gives false, an all-digit or empty identifier gives true, and tablets are forced to true
     * afterwards.
     */
    @SuppressLint("MissingPermission")
    public static boolean isLteSupported(Context context) {
        boolean retValue = false;
        // Devices at or below API level 4 skip the identifier check and start from false.
        if (DeviceUtils5.isSdkAboveFour()) {

            TelephonyManager localTM = null;
            // With two active SIMs the identifier is read from the first home carrier SIM; if
            // there is none localTM stays null and the empty identifier below is used.
            if (isTwoOrMoreSimsDsds(context)) {
                try {
                    localTM = getHomeCarrierSimManager(context);
                } catch (Exception e) {
                    Logger7.debug("No zentel sim found");
                }
            } else {
                // "phone" is the value of Context.TELEPHONY_SERVICE, so this is the default
                // TelephonyManager.
                localTM = ((TelephonyManager) context.getSystemService("phone"));
            }

            // Without the privileged phone-state permission esn stays "", which contains no
            // letters and so leads to true.
            String esn = "";

            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context) && localTM != null) {
                esn = localTM.getDeviceId();
            }

            boolean hasLetters;
            try {
                // Pattern.matcher throws on a null identifier; the catch returns false at once.
                // For example "123456789012345" has no letters and passes, "A1000012345678" has
                // letters and fails.
                hasLetters = letterPattern.matcher(esn).find();
            } catch (Throwable th) {
                Logger7.logException(th);
                return false;
            }

            // These early returns happen before the tablet override below, so a tablet with a
            // lettered identifier still reports false.
            if (hasLetters) {
                return false;
            }
            retValue = true;
        } else {
            Logger7.debug("DeviceUtils", "THIS DEVCIE HAS ANDROID API LEVEL 4 OR BELOW");
        }

        Logger7.debug("DeviceUtils", "LTESUPORT:" + retValue);

        // LTE mode is forced on for tablets
        if (DeviceUtils5.isTablet(context)) {
            // Reached only when no early return was taken; it turns a false from the API-level
            // branch into true on tablets.
            Logger7.debug("DeviceUtils", "LTE MODE IS FORCED ON!!!!!!!!!!!!!");
            retValue = true;
        }
        return retValue;
    }

    /**
     * Static fields and blocks run in textual order, so this string must stay above the static
     * block that compiles it, or compile would see null.
     */
    static String letterPattern2 = "(?i)[a-z]+";

    static Pattern letterPattern = null;

    static {
        // Case-insensitive, and used with find(), so one letter anywhere in the input is a match.
        letterPattern = Pattern.compile(letterPattern2);
    }

    /**
     * Case-insensitive alternatives matched with find(), so the marker may appear anywhere, e.g.
     * "MyNet_nomap" matches.
     */
    static String optOutPattern2 = "(?i)opt-out|optout|opt_out|nomap|no_map|no-map";

    static Pattern optOutPattern = Pattern.compile(optOutPattern2);

    /**
     * Uses Integer.parseInt, so "123" and "-5" are numeric while "12a", "", null and "3000000000"
     * (beyond int range) are not.
     */
    public static boolean isNumeric(String str) {
        boolean isNumeric = true;
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            isNumeric = false;
        }

        return isNumeric;
    }


    /**
     * True only when the SensorManager exists and reports a default sensor for the given type id.
     */
    public static boolean hasSensor(Context ctx, int sensorId) {
        SensorManager manager = (SensorManager) ctx
                .getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            Sensor sensor = manager.getDefaultSensor(sensorId);
            if (sensor != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * First call builds the feature map, stores it as a string in RddPrefs and returns it; later
     * calls parse the stored string and refresh only the DSDS, 5G mod and guided navigation
     * entries. On any failure the stored copy is cleared and null is returned, so the next call
     * rebuilds from scratch.
     */
    public static JSONObject getSupportedFeaturesJson(Context ctx) {

        JSONObject feature_json = null;
        try {
            //Get it from preference
            //if it exists, load it into JSON

            String json_string = RddPrefs.getFeatures(ctx);

            // A stored copy means most flags are frozen at the values of the first build until the
            // preference is cleared.
            if (json_string != null) {
                Logger7.debug("Features is exiting in preferenec, load it into json and return");
                // The debug line itself calls isRemotingAvailable2, so that check and its logging
                // run on every cached read.
                Logger7.debug("REMOTE aks isRemotingAvailable(context) = " + isRemotingAvailable2(ctx));
                // These entries overwrite the stored ones because they can change between calls,
                // e.g. a second SIM being inserted changes "DSDS Capable".
                feature_json = new JSONObject(json_string);
                feature_json.put("is5GModConnected", is5GModConnected(ctx));
                String status = new AssistiveConnector().getGuidedNavigationSupport(ctx);
                feature_json.put("guidednav", status);
                feature_json.put("isHomeCoverageSupported", status);

                feature_json.put("DSDS Capable", isDualSim(ctx));

            } else {
                //If not, save it and also return it
                feature_json = new JSONObject();

                // The guided navigation status is fetched once and reused for both keys that carry
                // it.
                String guidedNavigateStatus = new AssistiveConnector().getGuidedNavigationSupport(ctx);

                // Basic phones get false for the app info, network settings and location entries;
                // tablets get false only for "pounddiag".
                feature_json.put("showappinfo", (!DeviceUtils5.isBasicPhone(ctx)));
                feature_json.put("showmobilenetworksettings", (!DeviceUtils5.isBasicPhone(ctx)));
                // isBatteryUsageListSupported builds a full usage list just to see whether it
                // throws, so building the map can be slow.
                feature_json.put("batterusagelist", isBatteryUsageListSupported(ctx));
                feature_json.put("battergraph", false);
                feature_json.put("downloadbooster", false);
                feature_json.put("enabledisablediag", isDiagnosticsEnabled());
                feature_json.put("useranalytics", true);
                feature_json.put("pounddiag", (!DeviceUtils5.isTablet(ctx)));
                feature_json.put("locationrequest", (!DeviceUtils5.isBasicPhone(ctx)));
                feature_json.put("qualitydata", QualityDataLogHelper.isQualityDataLogAvailable(ctx));
                feature_json.put("ismvs", isMVS(ctx));
                feature_json.put("remoting", isRemotingAvailable2(ctx));
                feature_json.put("annotation", isRemotingAnnotationAvailable(ctx));
                feature_json.put("selfdiagnostics", isSelfDiagnosticsSupported(ctx));
                feature_json.put("mvdactive", isMvdActive(ctx));
                feature_json.put("mvdactiveautomatictest", isMvdActiveAutomaticTestSupported(ctx));
                feature_json.put("talkback", isTalkbackEnabled(ctx));

                feature_json.put("guidednav", guidedNavigateStatus);
                feature_json.put("is_whitelisted_for_doze", isBatteryOptimizationIgnored(ctx));
                feature_json.put("unifiedsettings", AdvanceCallingDiag.isUnifiedSettingsSupported(ctx));
                feature_json.put("applicationchanges", true);
                feature_json.put("datausagesummary", DataUsageSummary.isDataUsageSummarySupported(ctx));
                feature_json.put("isHomeCoverageSupported", guidedNavigateStatus);
                feature_json.put("is5GModConnected", is5GModConnected(ctx));
                feature_json.put("DSDS Capable", isDualSim(ctx));
                Logger7.debug("Features does NOT exist in preferece yet, get it and save it to preference");

                // Saved only after every put succeeded; a throw in any probe above skips this and
                // falls into the catch.
                RddPrefs.setFeatures(ctx, feature_json.toString());
            }
        } catch (Throwable th) {
            // Clearing the stored features on failure keeps a partial or bad JSON string from
            // being served on the next call.
            feature_json = null;
            Logger7.error("Exception: getSupportedFeaturesJSON : " + th.getMessage());
            RddPrefs.setFeatures(ctx, null);
        }
        return feature_json;
    }

    /**
     * True on API 14 and above unless the device is a tablet or basic phone; isMvdActive and
     * isMvdActiveAutomaticTestSupported use the identical rule.
     */
    public static boolean isSelfDiagnosticsSupported(Context context) {

        boolean isapp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

        if (DeviceUtils5.isTablet(context) || DeviceUtils5.isBasicPhone(context))
            return false;
        return isapp;
    }

    /**
     * Same tablet, basic phone and API 14 rule as isSelfDiagnosticsSupported.
     */
    public static boolean isMvdActive(Context context) {

        boolean isapp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

        if (DeviceUtils5.isTablet(context) || DeviceUtils5.isBasicPhone(context))
            return false;
        return isapp;
    }

    /**
     * Same rule again, so all three MVD related flags always agree.
     */
    public static boolean isMvdActiveAutomaticTestSupported(Context context) {

        boolean isapp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

        if (DeviceUtils5.isTablet(context) || DeviceUtils5.isBasicPhone(context))
            return false;
        return isapp;
    }

    /**
     * Support is proven by running the calculator once; any Throwable, including errors from
     * hidden APIs, leaves the result false.
     */
    public static boolean isBatteryUsageListSupported(Context context) {
        boolean usage_supported = false;
        try {
            BatteryUsageCalculator btrCalculator = new BatteryUsageCalculator(context);
            btrCalculator.getPowerUsageList(false);
            usage_supported = true;
        } catch (Throwable th) {

        }
        return usage_supported;
    }


    /**
     * Returns "" rather than null when the feature map could not be built.
     */
    public static String getSupportedFeaturesString(Context ctx) {
        JSONObject json = getSupportedFeaturesJson(ctx);
        return (json != null) ? json.toString() : "";
    }

    /**
     * The OS version and the build fingerprint joined with a colon; this exact string is what the
     * OS change check compares.
     */
    public static String getOsVersionFingerprint() {
        return DeviceUtils5.getOSVersion() + ":" + Build.FINGERPRINT;
    }

    /**
     * Splits whole seconds into days, hours, minutes and seconds and drops leading zero units;
     * seconds always appear. For 90061000 ms: 90061 s gives 1 day, 25 - 24 = 1 hour, 1501 - 1500 =
     * 1 minute, 90061 - 90060 = 1 second, so "1d 1h 1m 1s". For 3600000 ms the result is "1h 0s".
     */
    public static String getFormmatedTimeFromMilliSeconds(long milliseconds) {
        String dateTimeString = "";
        // Integer division drops milliseconds, so 1999 ms formats as "1s".
        long dateTimeSeconds = milliseconds / 1000;
        long days = TimeUnit.SECONDS.toDays(dateTimeSeconds);
        int dayInt = (int) days;
        // Each unit subtracts the total of the next larger unit, leaving the remainder within that
        // unit, e.g. minutes = total minutes minus whole hours times 60.
        long hours = TimeUnit.SECONDS.toHours(dateTimeSeconds) - (dayInt * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(dateTimeSeconds) - (TimeUnit.SECONDS.toHours(dateTimeSeconds) * 60);
        long seconds = TimeUnit.SECONDS.toSeconds(dateTimeSeconds) - (TimeUnit.SECONDS.toMinutes(dateTimeSeconds) * 60);

        // Built from the smallest unit outward, each larger non-zero unit prefixed in turn.
        dateTimeString = seconds + "s";
        if (minutes > 0) {
            dateTimeString = minutes + "m " + dateTimeString;
        }
        if (hours > 0) {
            dateTimeString = hours + "h " + dateTimeString;
        }
        if (dayInt > 0) {
            dateTimeString = dayInt + "d " + dateTimeString;
        }

        return dateTimeString;
    }

    /**
     * A new SimpleDateFormat per call avoids sharing that class between threads; output uses the
     * default time zone, e.g. "MM-dd-yyyy HH:mm:ss" as month-day-year with 24 hour time.
     */
    public static String getDateTimeFromMilliSeconds(long milliseconds) {
        String myFormat = "MM-dd-yyyy HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        return sdf.format(new Date(milliseconds));
    }

    /**
     * Classifies how a package was installed by testing system flags first and then installer
     * package names; the first match wins, anything unmatched is "Sideloaded", and a missing
     * package or any error gives "Unknown".
     */
    public static String getInstallSource(Context context, String packageName) {
        String source;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // The system flag test comes before the updated-system test, so a package carrying
            // both flags is labelled "Preloaded".
            if (isPreloaded(applicationInfo)) {
                source = "Preloaded";
            } else if (isPreloadedUpdate(applicationInfo)) {
                source = "Preloaded Update";
            } else if (isGooglePlayInstall(packageManager, packageName)) {
                source = "Google Play Store";
            } else if (isAmazonAppStoreInstall(packageManager, packageName)) {
                source = "Amazon AppStore";
            } else if (isDtAppStoreInstall(packageManager, packageName)) {
                source = "DT AppStore";
            } else if (isSamsungAppStoreInstall(packageManager, packageName)) {
                source = "Samsung AppStore";
            } else {
                source = "Sideloaded";
            }
        } catch (Throwable th) {
            Logger7.debug("Exception, set source to Unknown");
            source = "Unknown";
        }
        return source;
    }

    /**
     * getInstallerPackageName returns null for packages with no recorded installer;
     * equalsIgnoreCase(null) is false, so those fall through.
     */
    public static boolean isDtAppStoreInstall(PackageManager packageManager, String packageName) {
        if ("com.LogiaGroup.LogiaDeck".equalsIgnoreCase(packageManager.getInstallerPackageName(packageName))) {
            return true;
        }
        return false;
    }

    /**
     * Also true for any package whose name contains either vendor prefix, whatever its installer.
     */
    public static boolean isSamsungAppStoreInstall(PackageManager packageManager, String packageName) {
        if ("com.sec.android.app.samsungapps".equalsIgnoreCase(packageManager.getInstallerPackageName(packageName))) {
            return true;
        }
        return packageName.contains("com.sec.") || packageName.contains("com.samsung.");
    }

    /**
     * Either of the two installer package names counts as this store.
     */
    public static boolean isAmazonAppStoreInstall(PackageManager packageManager, String packageName) {
        String installer = packageManager.getInstallerPackageName(packageName);
        return "com.amazon.venezia".equalsIgnoreCase(installer)
                || "com.amazon.mShop.android".equalsIgnoreCase(installer);
    }

    /**
     * Either installer package name counts, compared without case.
     */
    public static boolean isGooglePlayInstall(PackageManager packageManager, String packageName) {
        String installer = packageManager.getInstallerPackageName(packageName);
        return "com.android.vending".equalsIgnoreCase(installer)
                || "com.google.android.feedback".equalsIgnoreCase(installer);
    }

    /**
     * A null ApplicationInfo gives false instead of throwing.
     */
    public static boolean isPreloaded(ApplicationInfo info) {
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Tests the updated-system-app flag, with the same null handling as isPreloaded.
     */
    public static boolean isPreloadedUpdate(ApplicationInfo info) {
        return info != null && (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * Ordered LatLng vertices of a closed outline, filled once in the static block below; final
     * stops reassignment, but the lists remain mutable and shared by every caller.
     */
    public static final ArrayList<LatLng> usMainlandBoundary = new ArrayList<LatLng>();

    /**
     * Alaska and Hawaii outlines follow the same closed-ring convention, with the first vertex
     * repeated last.
     */
    public static final ArrayList<LatLng> alaskaBoundary = new ArrayList<LatLng>();
    public static final ArrayList<LatLng> hawaiiBoundary = new ArrayList<LatLng>();

    static {

        // The mainland ring starts and ends on this same coordinate so the last edge closes back
        // to the start.
        usMainlandBoundary.add(new LatLng(32.554485, -117.266824));

        usMainlandBoundary.add(new LatLng(32.554485, -117.266824));
        usMainlandBoundary.add(new LatLng(32.517437, -118.233621));
        usMainlandBoundary.add(new LatLng(32.665538, -119.947488));
        usMainlandBoundary.add(new LatLng(33.439037, -120.518778));
        usMainlandBoundary.add(new LatLng(34.965455, -121.441629));
        usMainlandBoundary.add(new LatLng(36.003149, -122.232645));
        usMainlandBoundary.add(new LatLng(37.097500, -123.770731));
        usMainlandBoundary.add(new LatLng(38.658306, -124.473856));
        usMainlandBoundary.add(new LatLng(44.021163, -124.693582));
        usMainlandBoundary.add(new LatLng(48.016293, -125.089090));
        usMainlandBoundary.add(new LatLng(48.367837, -125.220926));
        usMainlandBoundary.add(new LatLng(48.484483, -125.089090));
        usMainlandBoundary.add(new LatLng(48.484483, -124.869363));
        usMainlandBoundary.add(new LatLng(48.163063, -123.331278));
        usMainlandBoundary.add(new LatLng(48.629914, -122.891824));
        usMainlandBoundary.add(new LatLng(48.745957, -122.496317));
        usMainlandBoundary.add(new LatLng(48.832814, -121.397684));
        usMainlandBoundary.add(new LatLng(48.919521, -112.916238));
        usMainlandBoundary.add(new LatLng(48.948390, -107.890976));
        usMainlandBoundary.add(new LatLng(49.006078, -101.474961));
        usMainlandBoundary.add(new LatLng(48.948390, -98.750351));
        usMainlandBoundary.add(new LatLng(49.006078, -95.146836));
        usMainlandBoundary.add(new LatLng(48.890636, -94.795273));
        usMainlandBoundary.add(new LatLng(48.745957, -94.663437));
        usMainlandBoundary.add(new LatLng(48.542705, -93.916367));
        usMainlandBoundary.add(new LatLng(48.280177, -92.466172));
        usMainlandBoundary.add(new LatLng(48.192366, -92.378281));
        usMainlandBoundary.add(new LatLng(48.075051, -91.587265));
        usMainlandBoundary.add(new LatLng(48.104405, -90.840195));
        usMainlandBoundary.add(new LatLng(48.104405, -90.181015));
        usMainlandBoundary.add(new LatLng(48.016293, -90.005234));
        usMainlandBoundary.add(new LatLng(47.986889, -89.390000));
        usMainlandBoundary.add(new LatLng(48.309414, -88.423203));
        usMainlandBoundary.add(new LatLng(46.917160, -84.951523));
        usMainlandBoundary.add(new LatLng(46.495273, -84.643906));
        usMainlandBoundary.add(new LatLng(46.555744, -84.204453));
        usMainlandBoundary.add(new LatLng(46.252713, -84.116562));
        usMainlandBoundary.add(new LatLng(46.161476, -83.765000));
        usMainlandBoundary.add(new LatLng(46.070087, -83.940781));
        usMainlandBoundary.add(new LatLng(45.947999, -83.589218));
        usMainlandBoundary.add(new LatLng(45.364400, -82.622422));
        usMainlandBoundary.add(new LatLng(43.640746, -82.182968));
        usMainlandBoundary.add(new LatLng(42.355195, -83.017929));
        usMainlandBoundary.add(new LatLng(41.898904, -83.149765));
        usMainlandBoundary.add(new LatLng(41.735147, -82.622422));
        usMainlandBoundary.add(new LatLng(42.160044, -81.172226));
        usMainlandBoundary.add(new LatLng(42.775949, -78.974961));
        usMainlandBoundary.add(new LatLng(43.449629, -79.106797));
        usMainlandBoundary.add(new LatLng(43.608936, -78.799179));
        usMainlandBoundary.add(new LatLng(43.608936, -76.821640));
        usMainlandBoundary.add(new LatLng(44.961591, -75.107773));
        usMainlandBoundary.add(new LatLng(44.992678, -71.592148));
        usMainlandBoundary.add(new LatLng(45.240763, -70.932968));
        usMainlandBoundary.add(new LatLng(45.426118, -70.625351));
        usMainlandBoundary.add(new LatLng(45.978546, -70.273789));
        usMainlandBoundary.add(new LatLng(46.374128, -70.098008));
        usMainlandBoundary.add(new LatLng(47.395282, -69.175156));
        usMainlandBoundary.add(new LatLng(47.186633, -68.955429));
        usMainlandBoundary.add(new LatLng(47.335752, -68.252304));
        usMainlandBoundary.add(new LatLng(47.096960, -67.900742));
        usMainlandBoundary.add(new LatLng(45.672316, -67.856797));
        usMainlandBoundary.add(new LatLng(44.837077, -67.021836));
        usMainlandBoundary.add(new LatLng(40.892501, -68.986316));
        usMainlandBoundary.add(new LatLng(38.903598, -70.788074));
        usMainlandBoundary.add(new LatLng(33.810824, -75.885730));
        usMainlandBoundary.add(new LatLng(31.066764, -78.830066));
        usMainlandBoundary.add(new LatLng(27.992211, -79.577989));
        usMainlandBoundary.add(new LatLng(26.821857, -79.490098));
        usMainlandBoundary.add(new LatLng(26.202508, -79.512071));
        usMainlandBoundary.add(new LatLng(25.006852, -80.116319));
        usMainlandBoundary.add(new LatLng(24.027283, -80.709580));
        usMainlandBoundary.add(new LatLng(24.107532, -81.962022));
        usMainlandBoundary.add(new LatLng(24.697815, -82.588242));
        usMainlandBoundary.add(new LatLng(25.899634, -83.401231));
        usMainlandBoundary.add(new LatLng(28.749247, -84.148301));
        usMainlandBoundary.add(new LatLng(29.172196, -86.960801));
        usMainlandBoundary.add(new LatLng(28.903246, -91.794785));
        usMainlandBoundary.add(new LatLng(28.401918, -95.749864));
        usMainlandBoundary.add(new LatLng(26.097126, -96.980332));
        usMainlandBoundary.add(new LatLng(25.939159, -97.200059));
        usMainlandBoundary.add(new LatLng(26.018169, -97.639512));
        usMainlandBoundary.add(new LatLng(26.333676, -98.738145));
        usMainlandBoundary.add(new LatLng(26.506200, -99.100694));
        usMainlandBoundary.add(new LatLng(26.781152, -99.221543));
        usMainlandBoundary.add(new LatLng(27.221645, -99.430283));
        usMainlandBoundary.add(new LatLng(27.504600, -99.496201));
        usMainlandBoundary.add(new LatLng(27.981045, -99.913682));
        usMainlandBoundary.add(new LatLng(29.089459, -100.691994));
        usMainlandBoundary.add(new LatLng(29.231882, -100.735939));
        usMainlandBoundary.add(new LatLng(29.356440, -100.889747));
        usMainlandBoundary.add(new LatLng(29.605099, -101.175392));
        usMainlandBoundary.add(new LatLng(29.757816, -101.362160));
        usMainlandBoundary.add(new LatLng(29.834088, -101.537941));
        usMainlandBoundary.add(new LatLng(29.834088, -101.702736));
        usMainlandBoundary.add(new LatLng(29.891253, -102.219093));
        usMainlandBoundary.add(new LatLng(29.862674, -102.438820));
        usMainlandBoundary.add(new LatLng(29.815025, -102.570656));
        usMainlandBoundary.add(new LatLng(29.700574, -102.746437));
        usMainlandBoundary.add(new LatLng(29.605099, -102.823341));
        usMainlandBoundary.add(new LatLng(29.480846, -102.856300));
        usMainlandBoundary.add(new LatLng(29.385162, -102.933204));
        usMainlandBoundary.add(new LatLng(29.270223, -102.966163));
        usMainlandBoundary.add(new LatLng(29.203116, -103.054054));
        usMainlandBoundary.add(new LatLng(29.155155, -103.097999));
        usMainlandBoundary.add(new LatLng(29.087972, -103.130958));
        usMainlandBoundary.add(new LatLng(29.068769, -103.240822));
        usMainlandBoundary.add(new LatLng(29.145560, -103.372658));
        usMainlandBoundary.add(new LatLng(29.212705, -103.504494));
        usMainlandBoundary.add(new LatLng(29.270223, -103.669288));
        usMainlandBoundary.add(new LatLng(29.318130, -103.801124));
        usMainlandBoundary.add(new LatLng(29.337287, -103.943947));
        usMainlandBoundary.add(new LatLng(29.433015, -104.053810));
        usMainlandBoundary.add(new LatLng(29.509533, -104.174660));
        usMainlandBoundary.add(new LatLng(29.595546, -104.295509));
        usMainlandBoundary.add(new LatLng(29.662395, -104.449318));
        usMainlandBoundary.add(new LatLng(29.910301, -104.625099));
        usMainlandBoundary.add(new LatLng(30.375833, -104.745949));
        usMainlandBoundary.add(new LatLng(30.574672, -104.877785));
        usMainlandBoundary.add(new LatLng(30.884795, -105.043892));
        usMainlandBoundary.add(new LatLng(30.752706, -105.087837));
        usMainlandBoundary.add(new LatLng(30.847074, -105.186714));
        usMainlandBoundary.add(new LatLng(30.884795, -105.340523));
        usMainlandBoundary.add(new LatLng(31.016703, -105.428413));
        usMainlandBoundary.add(new LatLng(31.139025, -105.571236));
        usMainlandBoundary.add(new LatLng(31.233012, -105.736031));
        usMainlandBoundary.add(new LatLng(31.336290, -105.856880));
        usMainlandBoundary.add(new LatLng(31.467571, -105.988716));
        usMainlandBoundary.add(new LatLng(31.542506, -106.131538));
        usMainlandBoundary.add(new LatLng(31.598668, -106.219429));
        usMainlandBoundary.add(new LatLng(31.673497, -106.318306));
        usMainlandBoundary.add(new LatLng(31.785629, -106.384224));
        usMainlandBoundary.add(new LatLng(31.827807, -106.616133));
        usMainlandBoundary.add(new LatLng(31.827807, -106.736983));
        usMainlandBoundary.add(new LatLng(31.837141, -108.187178));
        usMainlandBoundary.add(new LatLng(31.846474, -108.264082));
        usMainlandBoundary.add(new LatLng(31.734416, -108.275069));
        usMainlandBoundary.add(new LatLng(31.406806, -108.264082));
        usMainlandBoundary.add(new LatLng(31.359911, -108.275069));
        usMainlandBoundary.add(new LatLng(31.359911, -108.319014));
        usMainlandBoundary.add(new LatLng(31.369291, -109.516524));
        usMainlandBoundary.add(new LatLng(31.359911, -110.922774));
        usMainlandBoundary.add(new LatLng(31.369291, -111.120527));
        usMainlandBoundary.add(new LatLng(32.515957, -114.767988));
        usMainlandBoundary.add(new LatLng(32.710293, -114.724043));
        usMainlandBoundary.add(new LatLng(32.747261, -114.844893));
        usMainlandBoundary.add(new LatLng(32.580782, -117.250899));

        usMainlandBoundary.add(new LatLng(32.555792, -117.266133));
        usMainlandBoundary.add(new LatLng(32.554564, -117.266731));
        usMainlandBoundary.add(new LatLng(32.554311, -117.267074));
        usMainlandBoundary.add(new LatLng(32.554745, -117.267460));

        // Closing vertex, equal to the first, which completes the mainland ring.
        usMainlandBoundary.add(new LatLng(32.554485, -117.266824));

        // Alaska ring: fourteen distinct vertices plus a repeat of this first point at the end.
        alaskaBoundary.add(new LatLng(70.261010, -141.515695));
        alaskaBoundary.add(new LatLng(59.178291, -141.867257));
        alaskaBoundary.add(new LatLng(54.625648, -151.842843));
        alaskaBoundary.add(new LatLng(53.936881, -167.102508));
        alaskaBoundary.add(new LatLng(59.428483, -164.553680));
        alaskaBoundary.add(new LatLng(60.048553, -167.893523));
        alaskaBoundary.add(new LatLng(63.709734, -164.993133));
        alaskaBoundary.add(new LatLng(65.554049, -168.684539));
        alaskaBoundary.add(new LatLng(66.951704, -166.047820));
        alaskaBoundary.add(new LatLng(67.088956, -164.949187));
        alaskaBoundary.add(new LatLng(68.110320, -167.541961));
        alaskaBoundary.add(new LatLng(69.614007, -166.400814));
        alaskaBoundary.add(new LatLng(71.748951, -157.084408));
        alaskaBoundary.add(new LatLng(70.439492, -142.494564));
        alaskaBoundary.add(new LatLng(70.261010, -141.515695));

        // Hawaii ring: five distinct vertices plus a repeat of this first point at the end.
        hawaiiBoundary.add(new LatLng(22.978787, -161.233815));
        hawaiiBoundary.add(new LatLng(23.523863, -153.851002));
        hawaiiBoundary.add(new LatLng(17.686064, -154.312428));
        hawaiiBoundary.add(new LatLng(18.125139, -161.036061));
        hawaiiBoundary.add(new LatLng(22.796603, -161.343678));
        hawaiiBoundary.add(new LatLng(22.978787, -161.233815));

    }


    /**
     * Picks the first non-empty source in order: the getLgSoftwareVersion properties,
     * ro.build.version.full, ro.product.version joined with the radio version, Build.DISPLAY, then
     * Build.ID. Any Throwable falls back to Build.ID.
     */
    public static String getSoftwareVersion() {
        Logger7.debug("Getting Software Version");
        String softwareVersion;
        try {
            //Get LG Software Version
            softwareVersion = getLgSoftwareVersion();
            // getSystemProperty never returns null, so comparing to "" is enough to detect a
            // missing property.
            if (softwareVersion.equals("")) {
                //Get System Property of ro.build.version.full
                softwareVersion = getSystemProperty("ro.build.version.full");
                if (softwareVersion.equals("")) {
                    //Get System Property of ro.product.version
                    if (!getSystemProperty("ro.product.version").equals("")) {
                        // For ro.product.version "X1" and radio "ABC" this gives "X1/ Base: ABC";
                        // the property is read twice, once to test and once to build.
                        softwareVersion = getSystemProperty("ro.product.version") + "/" + " Base: " + CarrierDeviceUtils.getRadioVersion();
                    } else {
                        softwareVersion = Build.DISPLAY;
                        if (softwareVersion.equals("")) {
                            softwareVersion = Build.ID;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Build.ID is the last resort both here and in the catch.
            softwareVersion = Build.ID;
            Logger7.error("Exception in getting Software Version" + e.getMessage());
        }
        Logger7.debug("Software Version : " + softwareVersion);
        return softwareVersion;
    }

    /**
     * Reads the long version property and falls back to the short one; the property names differ
     * before and after API 28. Returns "" when neither is set.
     */
    private static String getLgSoftwareVersion() {
        Logger7.debug("Checking LG Software Version");
        String lgSoftwareVersion = "";
        try {
            // Below API 28 the ro.lge names are used, from 28 on the ro.vendor.lge names.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Logger7.debug("Checking LG Software Version for P and Less");
                lgSoftwareVersion = getSystemProperty("ro.lge.swversion");
                if (lgSoftwareVersion.equals("")) {
                    //Get Short Version
                    lgSoftwareVersion = getSystemProperty("ro.lge.swversion_short");
                    if (!lgSoftwareVersion.equals("")) {
                    }
                }
            } else {
                Logger7.debug("Checking LG Software Version for P and above");
                lgSoftwareVersion = getSystemProperty("ro.vendor.lge.swversion");
                if (lgSoftwareVersion.equals("")) {
                    //Get Short Version
                    lgSoftwareVersion = getSystemProperty("ro.vendor.lge.swversion_short");
                    if (!lgSoftwareVersion.equals("")) {
                    }
                }
            }
        } catch (Throwable e) {
            Logger7.error("Exception in getting LG software version");
        }
        Logger7.debug("Software Version for LG: " + lgSoftwareVersion);
        return lgSoftwareVersion;
    }

    /**
     * Reads through the hidden SystemProperties API; null or empty maps to "", and a failure to
     * reach the API also returns "".
     */
    public static String getSystemProperty(String systemProperty) {
        String value = "";
        try {
            value = SystemProperties.get(systemProperty);
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
        } catch (Throwable e) {
            Logger7.error("Exception in Getting System property: " + e.getMessage());
        }
        return value;
    }

    /**
     * Uses Build.getRadioVersion from API 14, else the older Build.RADIO field; null either way
     * becomes "NOT RETRIEVABLE".
     */
    public static String getRadioVersion() {
        String bb_ver = "NOT RETRIEVABLE";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            bb_ver = Build.getRadioVersion() == null ? "NOT RETRIEVABLE" : Build.getRadioVersion();
        else
            bb_ver = Build.RADIO == null ? "NOT RETRIEVABLE" : Build.RADIO;
        // Upper-casing leaves the sentinel unchanged and normalizes real radio versions.
        bb_ver = bb_ver.toUpperCase();
        return bb_ver;
    }

    /**
     * Airplane mode moved from Settings.System to Settings.Global in API 17, so the table read
     * depends on the SDK; a missing value counts as off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                ? android.provider.Settings.System.getInt(context.getContentResolver(),
                android.provider.Settings.System.AIRPLANE_MODE_ON, 0) != 0
                : android.provider.Settings.Global.getInt(
                context.getContentResolver(), android.provider.Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Returns 0 when the setting is missing or unreadable, so 0 cannot be told apart from a real
     * mode value of 0.
     */
    public static int getPreferredNetworkMode(Context context) {
        int preferred_network_mode = 0;
        try {
            preferred_network_mode = Settings.Secure.getInt(context.getContentResolver(),
                    "preferred_network_mode");
            Logger7.debug("preferred_network_mode : " + preferred_network_mode);
        } catch (Exception e) {
        }
        return preferred_network_mode;
    }

    /**
     * Returns "versionName.versionCode" of the service package, e.g. "5.2" and 310 give "5.2.310",
     * but only when isMVSServiceLibAvailable passes its signature check; otherwise "NOT
     * RETRIEVABLE".
     */
    public static String getMvsVersion(Context context) {
        String mvsVersion = "NOT RETRIEVABLE";
        try {
            if (isMVSServiceLibAvailable(context)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.pelvatix.mips.services", 0);

                // From API 28 the long version code is read and cast to int, which keeps only the
                // low 32 bits.
                int mvsVersionCode = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ?
                        packageInfo.versionCode : (int) packageInfo.getLongVersionCode();

                if (packageInfo != null) {
                    mvsVersion = packageInfo.versionName + "." + mvsVersionCode;
                }
            }
        } catch (Throwable e) {
            mvsVersion = "NOT RETRIEVABLE";
            Logger7.error("Exception in getMVSVersion" + e.getMessage());
        }
        return mvsVersion;
    }

    /**
     * Tries three package names in order and returns "versionName.versionCode" for the first one
     * installed; a missing package throws NameNotFoundException, which is logged before the next
     * name is tried.
     */
    public static String getMvmVersion(Context ctx) {
        try {

            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo("com.cybemex.hss.myverizon", 0);

            int versionCode = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ?
                    packageInfo.versionCode : (int) packageInfo.getLongVersionCode();

            if (packageInfo != null)
                return (packageInfo.versionName + "." + versionCode);
        } catch (Throwable th) {
            Logger7.debug("Exception in getMVMVersion: " + th.getMessage());
        }

        // The second and third lookups read the int versionCode field directly on every API level.
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo("com.cybemex.hss.myverizontabletlte", 0);
            if (packageInfo != null)
                return (packageInfo.versionName + "." + packageInfo.versionCode);
        } catch (Throwable th) {
            Logger7.debug("Exception in getMVMVersion: " + th.getMessage());
        }

        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo("com.cybemex.hss.myverizonged", 0);
            if (packageInfo != null)
                return (packageInfo.versionName + "." + packageInfo.versionCode);
        } catch (Throwable th) {
            Logger7.debug("Exception in getMVMVersion: " + th.getMessage());
        }


        // This fallback uses an underscore, unlike the "NOT RETRIEVABLE" sentinel returned by the
        // other helpers in this class.
        return "NOT_RETRIEVABLE";
    }

    /**
     * Compares the running package name, without case, against three fixed names; any match gives
     * true.
     */
    public static boolean isMVM(Context context) {
        boolean result = false;
        try {
            String pkgName = context.getPackageName();

            if ("com.cybemex.hss.myverizon".equalsIgnoreCase(pkgName) ||
                    "com.cybemex.hss.myverizontabletlte".equalsIgnoreCase(pkgName) ||
                    "com.cybemex.hss.myverizonged".equalsIgnoreCase(pkgName)) {

                result = true;
            }
        } catch (Exception e) {
            Logger7.error("Exception " + e.getMessage());
        }
        Logger7.debug("Is Calling Application is MVM -->" + result);
        return result;
    }

    /**
     * True only when the running package name equals the single service package name, ignoring
     * case.
     */
    public static boolean isMVS(Context context) {
        boolean result = false;
        try {
            if ("com.pelvatix.mips.services".equalsIgnoreCase(context.getPackageName()))
                result = true;
        } catch (Exception e) {
            Logger7.error("Exception " + e.getMessage());
        }
        Logger7.debug("Is Calling Application is MVS -->" + result);
        return result;
    }

    /**
     * True only when the service package is installed and its first signature passes
     * verifyMVSKeystore; getApplicationInfo throws rather than returns null for a missing package,
     * so the catch yields false.
     */
    public static boolean isMVSServiceLibAvailable(Context context) {
        boolean result = false;

        try {
            if (context.getPackageManager().getApplicationInfo("com.pelvatix.mips.services",
                    0) == null) {
                result = false;
            } else {
                result = true;
            }
            Logger7.debug("isMVSServiceLibAvailable -->" + result);
            //Check for fake mvs
            if (result) {
                // A package with the right name but a different signer ends up false here.
                boolean isMVSRealAPKFlag = verifyMVSKeystore(context, "com.pelvatix.mips.services");
                Logger7.debug("Key Store check passed? -->" + isMVSRealAPKFlag);
                result = isMVSRealAPKFlag;
            }
        } catch (Exception e) {
            Logger7.error("Exception " + e.getMessage());
        }
        Logger7.debug("isMVSServiceLibAvailable -->" + result);
        return result;
    }

    /**
     * Compares Signature.hashCode() of the package's first signer against a fixed int; a match
     * gives true, and any exception, such as a missing package or empty signature array, gives
     * false.
     */
    private static boolean verifyMVSKeystore(Context context, String packageName) {

        int mvsHashcode = 855874384;
        PackageManager packageManager = context.getPackageManager();
        boolean verifyEnabled = false;
        try {
            Signature[] sigs = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;

            MessageDigest crypt = MessageDigest.getInstance("SHA");
            crypt.update(sigs[0].toByteArray());

            // Only sigs[0] is compared, so additional signers on the package do not affect the
            // result.
            int hashcode = sigs[0].hashCode();
            Logger7.debug("Hash code-->" + sigs[0].hashCode());
            Logger7.debug("MVS original code-->" + mvsHashcode);
            if (hashcode == mvsHashcode) {
                verifyEnabled = true;
            }
            Logger7.debug("MVS verified-->" + verifyEnabled);
        } catch (Exception ex) {
            Logger7.error("Exception in verifyKeystore -->" + ex.toString());
        }
        return verifyEnabled;
    }

    /**
     * Used to disabled all the Components which is not required for MVD
     */
    public static boolean disableMVDComponents(Context context) {

        // Each suffix is appended to a fixed package prefix in disableMvdComponent to form the
        // receiver's full class name.
        String MVD_RECEIVER_1 = ".rdd.receiver.RDDWAPMessageReceiver";
        String MVD_RECEIVER_2 = ".rdd.receiver.RDDRegistrationReceiver";
        String MVD_RECEIVER_3 = ".rdd.analytics.receiver.RDDAnalyticsUnPlugReceiver";
        String MVD_RECEIVER_4 = ".rdd.analytics.receiver.RDDAnalyticsBootCompletedReceiver";
        String MVD_RECEIVER_5 = ".rdd.analytics.receiver.RDDAnalyticsConnectionReceiver";
        String MVD_RECEIVER_6 = ".rdd.analytics.receiver.RDDAnalyticsShutdownReceiver";
        String MVD_RECEIVER_7 = ".rdd.analytics.receiver.RDDAnalyticsMidnightAlarmReceiver";
        String MVD_RECEIVER_8 = ".rdd.analytics.receiver.RDDAnalyticsPackageActionReceiver";
        String MVD_RECEIVER_9 = ".rdd.analytics.receiver.RDDAnalyticsSettingsChangeReceiver";
        String MVD_RECEIVER_10 = ".rdd.pounddiag.RDDPoundDiagOutgoignCallReceiver";

        String MVD_RECEIVER_3A = ".rdd.analytics.receiver.RDDAnalyticsPlugInReceiver";

        //Labyrinth
        String MVD_RECEIVER_11 = ".rdd.labyrinth.LabyrinthConnectityChangeReceiver";
        String MVD_RECEIVER_12 = ".rdd.labyrinth.UploadReceiver";

        //Advance Calling
        String MVD_RECEIVER_13 = ".rdd.advancecalling.broadcast.SettingsChangeReceiver";
        String MVD_RECEIVER_14 = ".rdd.advancecalling.broadcast.ACUploadReceiver";
        String MVD_RECEIVER_15 = ".rdd.advancecalling.broadcast.ACIMSRegistrationReceiver";
        String MVD_RECEIVER_16 = ".rdd.advancecalling.broadcast.ACPhoneStateReceiver";

//Wifi
        String MVD_RECEIVER_17 = ".rdd.wifidata.receiver.RDDWifiStateReceiver";
        String MVD_RECEIVER_18 = ".rdd.wifidata.receiver.RDDWifiDataPluginReceiver";

        String MVD_RECEIVER_19 = ".rdd.receiver.RDDPluginReceiver";
        String MVD_RECEIVER_20 = ".rdd.advancecalling.broadcast.ACConnectivityChangeReceiver";
        String MVD_RECEIVER_21 = ".rdd.analytics.receiver.BatteryUsageUploadPluginReceiver";
        String MVD_RECEIVER_22 = ".rdd.vmas.VmasUploadReceiver";

        // disableMvdComponent catches its own Throwable and returns false, and those returns are
        // ignored here, so this method returns true even if some receivers failed; the outer catch
        // covers only failures outside those calls.
        PackageManager packageManager = context.getPackageManager();

        try {
            disableMvdComponent(packageManager, MVD_RECEIVER_1);
            disableMvdComponent(packageManager, MVD_RECEIVER_2);
            disableMvdComponent(packageManager, MVD_RECEIVER_3);
            disableMvdComponent(packageManager, MVD_RECEIVER_4);
            disableMvdComponent(packageManager, MVD_RECEIVER_5);
            disableMvdComponent(packageManager, MVD_RECEIVER_6);
            disableMvdComponent(packageManager, MVD_RECEIVER_7);
            disableMvdComponent(packageManager, MVD_RECEIVER_8);
            disableMvdComponent(packageManager, MVD_RECEIVER_9);
            disableMvdComponent(packageManager, MVD_RECEIVER_10);
            disableMvdComponent(packageManager, MVD_RECEIVER_3A);

            //Labyrinth
            disableMvdComponent(packageManager, MVD_RECEIVER_11);
            disableMvdComponent(packageManager, MVD_RECEIVER_12);

            //Advance Calling
            disableMvdComponent(packageManager, MVD_RECEIVER_13);
            disableMvdComponent(packageManager, MVD_RECEIVER_14);
            disableMvdComponent(packageManager, MVD_RECEIVER_15);
            disableMvdComponent(packageManager, MVD_RECEIVER_16);

            //Wifi
            disableMvdComponent(packageManager, MVD_RECEIVER_17);
            disableMvdComponent(packageManager, MVD_RECEIVER_18);
            disableMvdComponent(packageManager, MVD_RECEIVER_19);
            disableMvdComponent(packageManager, MVD_RECEIVER_20);


            disableMvdComponent(packageManager, MVD_RECEIVER_21);
            disableMvdComponent(packageManager, MVD_RECEIVER_22);
        } catch (Throwable e) {
            Logger7.error("Exception in disabling MVD Component ", e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Disables a component of the calling package
     */
    public static boolean disableComponent(Context context, PackageManager packageManager, String component_name) {

        try {
            // The component package is the running app, while the class name is the fixed prefix
            // plus the suffix; DONT_KILL_APP keeps the process alive after the change.
            packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), "com.cybemex.hss.myverizon"
                            + component_name),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger7.debug("com.cybemex.hss.myverizon " + component_name + " has been disabled");
        } catch (Throwable e) {
            Logger7.error("Exception in Disabling: " + component_name + ": " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Disables MVD Components
     */
    public static boolean disableMvdComponent(PackageManager packageManager, String component_name) {

        try {
            // Unlike disableComponent, both the package and the class prefix are the fixed package
            // name, so this targets that package even when called from another app.
            packageManager.setComponentEnabledSetting(new ComponentName("com.cybemex.hss.myverizon", "com.cybemex.hss.myverizon"
                            + component_name),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger7.debug("com.cybemex.hss.myverizon " + component_name + " has been disabled");
        } catch (Throwable e) {
            Logger7.error("Exception in Disabling: " + component_name + ": " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Below API 23 permissions are granted at install time, so this reports true without checking.
     */
    public static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            Logger7.debug(permission + " : disabled");
            return false;
        } else {
            Logger7.debug(permission + " : enabled");
            return true;
        }
    }

    /**
     * Returns null when the package info cannot be read.
     */
    public static String getAppVersionName(Context context) {
        String appVersionName = null;
        try {

            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            Logger7.error("Exception:" + e.getMessage());
        }
        return appVersionName;
    }

    /**
     * The int code is returned as a decimal string, e.g. 310 becomes "310", or null on failure.
     */
    public static String getAppVersionCode(Context context) {
        String appVersionCode = null;
        try {
            int code = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;

            appVersionCode = code + "";

        } catch (Exception e) {
            Logger7.error("Exception:" + e.getMessage());
        }
        return appVersionCode;
    }

    /**
     * True only on API 23 and above when PowerProfile has no working getNumSpeedSteps method but
     * getNumCpuClusters can be called; if getNumSpeedSteps succeeds the result stays false.
     */
    public static boolean isPowerProfileSupported(Context context) {
        boolean is601andAbove = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerProfile powerProfile = new PowerProfile(context);
                try {
                    // Called by reflection because the method is not present on every platform
                    // release; its return value is discarded, only whether it throws matters.
                    powerProfile.getClass().getMethod("getNumSpeedSteps").invoke(powerProfile);
                } catch (Throwable ex) {
                    Logger7.error("Exception : getNumSpeedSteps " + ex);
                    // Falls back to the CPU cluster count via reflection
                    try {
                        ((Integer) powerProfile.getClass().getMethod("getNumCpuClusters")
                                .invoke(powerProfile)).intValue();
                        // Set only after the cluster-count call returns without throwing.
                        is601andAbove = true;
                    } catch (Throwable ex1) {
                        Logger7.error("Exception getNumCpuClusters : " + ex1);
                    }
                }
            } else {
                Logger7.debug("< 23");
            }
        } catch (Exception ex) {
            Logger7.error("Exception: Outer" + ex.getMessage());
        }
        Logger7.debug("is601andAbove : " + is601andAbove);
        return is601andAbove;
    }

    /**
     * Returns the lower-cased SIM operator code only when phone-state permission is granted, the
     * SIM is ready and the group ID level 1 equals the fixed string below; every other case
     * returns "NOT RETRIEVABLE".
     */
    public static String getMccMnc(Context context) {
        String mccMnc = "NOT RETRIEVABLE";
        String groupId = "NOT RETRIEVABLE";

        try {
            if (DeviceUtils5.isReadPhoneStateGranted(context)) {
                TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                // A SIM that is absent, locked or loading returns the sentinel at once.
                if (telMgr.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    if (telMgr != null) {
                        String simOperator = telMgr.getSimOperator();
                        Logger7.debug("MCCMNC is: " + simOperator);

                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            // The group ID is lower-cased and trimmed before the comparison; a
                            // null group ID throws here and the outer catch returns the sentinel.
                            groupId = telMgr.getGroupIdLevel1().toLowerCase().trim();
                            Logger7.debug("GID is: " + groupId);
                        }
                        // A SIM whose group ID differs keeps the sentinel even when its operator
                        // code is readable.
                        if (simOperator != null && "bae0000000000000".equals(groupId)) {
                            try {
                                mccMnc = simOperator.toLowerCase().trim();
                            } catch (Exception e) {
                                Logger7.error("Exception in getMCCMNC()" + e.getMessage());
                            }
                        }
                    }
                } else {
                    Logger7.debug("SIM State is not ready. Cannot get MCCMNC");
                    return "NOT RETRIEVABLE";
                }
            }
        } catch (Throwable th) {
            mccMnc = "NOT RETRIEVABLE";
            Logger7.error("Exception in getMCCMNC()" + th.getMessage());
        }
        return mccMnc;
    }

    /**
     * Gets the MCC/MNC of the network the device is currently registered on.
     * It can differ from the SIM's MCC/MNC returned by getMccMnc.
     */
    public static String getNetworkMccMnc(Context context) {
        // Returns the operator code of the network currently serving the device, lower-cased and
        // trimmed, or "NOT RETRIEVABLE" when no TelephonyManager applies or the read fails.
        String mccMnc = "NOT RETRIEVABLE";

        try {
            TelephonyManager telMgr = null;
            // With two active SIMs the serving network of the first home carrier SIM is used; if
            // there is none telMgr stays null and the sentinel is returned.
            if (isTwoOrMoreSimsDsds(context)) {
                try {
                    telMgr = getHomeCarrierSimManager(context);
                } catch (Exception e) {
                    Logger7.debug("No zentel sim found");
                }
            } else {
                telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            if (telMgr != null) {
                String mccMncCdma = telMgr.getNetworkOperator();
                if (mccMncCdma != null) {
                    try {
                        mccMnc = mccMncCdma.toLowerCase().trim();
                    } catch (Exception e) {
                        Logger7.error("Exception in getMCCMNC()" + e.getMessage());
                    }
                }
            }
        } catch (Throwable th) {
            mccMnc = "NOT RETRIEVABLE";
            Logger7.error("Exception in getMCCMNCForNetwork " + th);
        }


        return mccMnc;
    }

    /**
     * Same answer as isHomeCarrierMccMnc; network country is not considered.
     */
    public static boolean isHomeCarrierDevice(Context context) {
        return isHomeCarrierMccMnc(context);
    }

    /**
     * Requires both a home carrier SIM and a US network country; on any exception the answer is
     * false.
     */
    public static boolean isHomeCarrierDeviceAndSim(Context context) {
        boolean flag = true;

        try {
            // DSDS devices check the first home carrier SIM from slot order, not the default
            // subscription.
            if (isTwoOrMoreSimsDsds(context)) {
                ArrayList<TelephonyManager> activeHomeCarrierSims =
                        getHomeCarrierSimManagers(context);

                // Two active SIMs with no home carrier SIM among them gives false.
                if (activeHomeCarrierSims.size() == 0) {
                    flag = false;
                } else {
                    if (!isUsNetworkCountry(context, activeHomeCarrierSims.get(0))) {
                        flag = false;
                    } else {
                        Logger7.debug("isZentelDeviceAndSim : true");
                    }
                }
            } else {
                // Single-SIM devices need the SIM code to be in the home list and the default
                // network country to be US.
                if (!isHomeCarrierMccMnc(context) || !isHomeNetworkCountry(context)) {
                    flag = false;
                } else {
                    Logger7.debug("isZentelDeviceAndSim : true");
                }
            }
        } catch (Exception e) {
            flag = false;
            Logger7.error("Exception in checking isZentelDeviceAndSim : " + e.getMessage());
        }

        Logger7.debug("isZentelDeviceAndSim Flag: " + flag);
        return flag;
    }

    /**
     * True when getMccMnc returns one of three fixed codes; because getMccMnc returns the sentinel
     * unless the group ID matches, a SIM with a listed operator but another group ID still gives
     * false.
     */
    public static boolean isHomeCarrierMccMnc(Context context) {
        boolean flag = false;
        try {
            String mccMnc = CarrierDeviceUtils.getMccMnc(context);
            Logger7.debug("mccmnc : " + mccMnc);
            if (!mccMnc.isEmpty()) {
                // The '#' separated literal is split into a three-item list for an exact-match
                // lookup.
                if (Arrays.asList("311480#311489#311270".split("#")).contains(mccMnc)) {
                    flag = true;
                }
            }
            Logger7.debug("IS MCC MNC in list: " + flag);
        } catch (Exception e) {
            Logger7.error("Exception in isMCCMNCZentel() : " + e.getMessage());
        }

        return flag;
    }

    /**
     * Checks the default TelephonyManager through isUsNetworkCountry, so the same side effect on
     * CapStore applies.
     */
    public static boolean isHomeNetworkCountry(Context context) {
        try {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            return isUsNetworkCountry(context, telMgr);
        } catch (Throwable th) {
            Logger7.error("Exception in Getting Network Country ISO: " + th.getMessage());
        }
        return false;
    }

    /**
     * Upper-cases the network country ISO and returns true only for "US"; a null manager or null
     * ISO gives false.
     */
    public static boolean isUsNetworkCountry(Context context, TelephonyManager telMgr) {
        String country_iso = "NOT RETRIEVABLE";
        try {
            if (telMgr != null) {
                country_iso = telMgr.getNetworkCountryIso();
            }
            if (country_iso != null) {
                country_iso = country_iso.toUpperCase();
            }
            Logger7.debug("country ISO : " + country_iso);
            if (country_iso != null && "US".equals(country_iso)) {
                // A true result also records the US network in CapStore, so merely calling this
                // method changes stored state.
                CapStore.markUsNetwork(context);
                return true;
            }
        } catch (Throwable th) {
            Logger7.error("Exception in Getting Network Country ISO: " + th.getMessage());
        }
        return false;
    }

    /**
     * "ON" or "OFF" from PackageManager.isSafeMode, or "NOT RETRIEVABLE" when that cannot be read.
     */
    public static String getSafeModeStatus2(Context context) {
        String safeMode = "NOT RETRIEVABLE";
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                safeMode = pm.isSafeMode() ? "ON" : "OFF";
            }
        } catch (Throwable th) {
            safeMode = "NOT RETRIEVABLE";
            Logger7.error("Exception in getSafeModeStatus() : " + th.getMessage());
        }
        return safeMode;
    }

    /**
     * Unplug level minus plug-in level; only values from 1 to 98 are returned, e.g. 40 at plug-in
     * and 75 at unplug gives 35, while 75 then 40 gives -35 and so -1.
     */
    public static int getUsageDelta(Context context) {
        int usageDelta = -1;
        int startLevel = AnalyticsPrefs.getPluginBatteryLevel(context);
        int endLevel = AnalyticsPrefs.getUnplugBatteryLevel(context);
        usageDelta = endLevel - startLevel;
        // A zero delta and deltas of 99 or more are treated as invalid and also map to -1.
        if (usageDelta > 0 && usageDelta < 99) {
            return usageDelta;
        }
        return -1;
    }

    /**
     * Reads a vendor property through reflection on SystemProperties with default "false"; only
     * the exact string "true" yields true.
     */
    public static boolean isSingleSkuDevice() {
        boolean isSingleSku = false;
        String retVal = "false";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class, String.class);
            // If reflection fails retVal keeps "false", so the answer is false.
            retVal = (String) m.invoke(null, "vzw.sys.singlesku", "false");
        } catch (Throwable e) {
            Logger7.error("isSingleSkuDevice : " + e);
        }
        isSingleSku = "true".equals(retVal) ? true : false;
        return isSingleSku;
    }

    /**
     * Same reflective property read as isSingleSkuDevice, for a different property key, with the
     * same exact "true" rule.
     */
    public static boolean isCdmalessDevice() {
        boolean isCdmaless = false;
        String retVal = "false";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class, String.class);
            retVal = (String) m.invoke(null, "vzw.sys.cdmaless", "false");
        } catch (Exception e) {
            Logger7.error("isCdmalessDevice : " + e);
        }
        isCdmaless = "true".equals(retVal);
        return isCdmaless;
    }

    /**
     * Below API 23 there is no battery optimization whitelist, so the answer is false; any error
     * also gives false.
     */
    public static boolean isBatteryOptimizationIgnored(Context context) {
        boolean isBatteryOptimizationIgnored = false;
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger7.debug("Checking battery Optimization");

                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                String mPackageName = context.getPackageName();

                Logger7.debug("Package Name : " + mPackageName);
                isBatteryOptimizationIgnored = pm.isIgnoringBatteryOptimizations(mPackageName);

                Logger7.debug("Battery OptimizationStatus : " + isBatteryOptimizationIgnored);
            }
        } catch (Throwable e) {
            Logger7.logException(e);
        }

        return isBatteryOptimizationIgnored;
    }

    /**
     * Key size in bits; divided by 8 it gives 16 bytes, used for both the AES key and the IV.
     */
    private static final int AES_KEY_SIZE = 128;

    /**
     * Synchronized entry point that delegates to encryptHybrid; checked crypto exceptions pass
     * through to the caller.
     */
    public synchronized static String encryptPayload(byte[] payloadBytes,
                                                     PublicKey publicKey, String provider)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        return encryptHybrid(payloadBytes, publicKey, provider);
    }

    /**
     * Fills a new array of the requested length from a SHA1PRNG SecureRandom instance.
     */
    private static byte[] generateRandomBytes(int maxBytes) {

        SecureRandom random = null;
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            Logger7.error("Exception NoSuchAlgorithmException: " + e.getMessage());
            e.printStackTrace();
        }

        byte[] randomBytes = new byte[maxBytes];
        random.nextBytes(randomBytes);

        return randomBytes;
    }

    /**
     * NO_WRAP keeps the Base64 text on one line, which matters because the result is joined with
     * ':' into one string.
     */
    private static String toBase64(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    /**
     * Encrypts the payload with a fresh random AES-128 key in CBC mode, then encrypts the IV and
     * key together with RSA-OAEP using SHA-256, and returns "1:" + Base64(RSA block) + ":" +
     * Base64(AES ciphertext). A null provider uses the default provider lookup.
     */
    private synchronized static String encryptHybrid(byte[] payloadBytes,
                                                     PublicKey key, String provider)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        // The IV and key are both 16 bytes, generated separately for every call.
        byte[] iv = generateRandomBytes(AES_KEY_SIZE / 8);
        byte[] aesKeyBytes = generateRandomBytes(AES_KEY_SIZE / 8);

        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec aesSecretKey = new SecretKeySpec(aesKeyBytes, "AES");

        Cipher aesCipher = null;
        Cipher rsaCipher = null;

        if (provider == null) {
            aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } else {
            aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding", provider);
        }

        // Initializing with an explicit IvParameterSpec makes the cipher use the random IV above,
        // which the receiver gets inside the RSA block.
        aesCipher.init(Cipher.ENCRYPT_MODE, aesSecretKey, ivSpec);

        if (provider == null) {
            rsaCipher = Cipher
                    .getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        } else {
            rsaCipher = Cipher.getInstance(
                    "RSA/ECB/OAEPWithSHA-256AndMGF1Padding", provider);
        }

        // The explicit OAEP spec fixes SHA-256 for both the main digest and MGF1, so the receiver
        // must use the same pairing to decrypt.
        OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

        rsaCipher.init(Cipher.ENCRYPT_MODE, key, oaepParams);

        byte[] encryptedAesBytes = aesCipher.doFinal(payloadBytes);
        // IV is fed before the key, so the 32-byte decrypted block holds the IV in bytes 0 to 15
        // and the AES key in bytes 16 to 31.
        rsaCipher.update(iv);
        rsaCipher.update(aesKeyBytes);
        byte[] encryptedIvAndKeyBytes = rsaCipher.doFinal();

        // Leading "1" is a format marker; the three parts are split on ':', which Base64 output
        // never contains.
        return "1" + ":" + toBase64(encryptedIvAndKeyBytes) + ":"
                + toBase64(encryptedAesBytes);
    }

    /**
     * True when the text has no opt-out marker; a null input throws inside matcher, is logged, and
     * returns false.
     */
    public static boolean isNotOptedOut(String temp) {
        try {
            return !optOutPattern.matcher(temp).find();
        } catch (Throwable th) {
            Logger7.logException(th);
        }
        return false;
    }

    /**
     * Mirror of disableComponent: same component naming, set to the enabled state without killing
     * the app; errors are logged and return false.
     */
    public static boolean enableComponent(Context context, PackageManager packageManager, String component_name) {

        try {
            packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), "com.cybemex.hss.myverizon"
                            + component_name),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            Logger7.debug("com.cybemex.hss.myverizon " + component_name + " has been enabled");
        } catch (Throwable e) {
            Logger7.error("Exception in Enabling: " + component_name + ": " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Clears stored handover and Wi-Fi data first, then disables the matching receivers;
     * disableComponent swallows its own errors, so this returns true even when a receiver was not
     * disabled.
     */
    public static boolean disableLocationCollection(Context context) {
        String LABYRINTH_RECEIVER_1 = ".rdd.labyrinth.LabyrinthConnectityChangeReceiver";
        String LABYRINTH_RECEIVER_2 = ".rdd.labyrinth.UploadReceiver";
        String WIFI_RECEIVER_1 = ".rdd.wifidata.receiver.RDDWifiDataPluginReceiver";
        String WIFI_RECEIVER_2 = ".rdd.wifidata.receiver.RDDWifiStateReceiver";

        PackageManager packageManager = context.getPackageManager();

        try {
            Logger7.debug("disabling location collection.");

            // Records are cleared before the receivers are switched off; both clear helpers catch
            // their own exceptions, so a failed clear does not stop the disabling.
            clearLabyrinthRecords(context);
            disableComponent(context, packageManager, LABYRINTH_RECEIVER_1);
            disableComponent(context, packageManager, LABYRINTH_RECEIVER_2);

            clearWifiDbRecords(context);
            disableComponent(context, packageManager, WIFI_RECEIVER_1);
            disableComponent(context, packageManager, WIFI_RECEIVER_2);

            return true;
        } catch (Exception e) {
            Logger7.debug("disableLocationCollection error: " + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Turns the same four receivers back on; cleared records are not restored, and it returns true
     * even if individual enable calls failed.
     */
    public static boolean enableLocationCollection(Context context) {
        String LABYRINTH_RECEIVER_1 = ".rdd.labyrinth.LabyrinthConnectityChangeReceiver";
        String LABYRINTH_RECEIVER_2 = ".rdd.labyrinth.UploadReceiver";
        String WIFI_RECEIVER_1 = ".rdd.wifidata.receiver.RDDWifiDataPluginReceiver";
        String WIFI_RECEIVER_2 = ".rdd.wifidata.receiver.RDDWifiStateReceiver";

        PackageManager packageManager = context.getPackageManager();

        try {
            Logger7.debug("enabling location collection.");
            enableComponent(context, packageManager, LABYRINTH_RECEIVER_1);
            enableComponent(context, packageManager, LABYRINTH_RECEIVER_2);
            enableComponent(context, packageManager, WIFI_RECEIVER_1);
            enableComponent(context, packageManager, WIFI_RECEIVER_2);

            return true;
        } catch (Exception e) {
            Logger7.debug("enableLocationCollection error: " + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Disables the single battery usage upload receiver; returns true unless something outside
     * disableComponent throws.
     */
    public static boolean disableAppUsageCollection(Context context) {
        String RECEIVER_1 = ".rdd.analytics.receiver.BatteryUsageUploadPluginReceiver";

        PackageManager packageManager = context.getPackageManager();

        try {
            Logger7.debug("disabling app usage collection.");
            disableComponent(context, packageManager, RECEIVER_1);
            return true;
        } catch (Exception e) {
            Logger7.debug("disableAppUsageCollection error: " + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Re-enables the same receiver that disableAppUsageCollection switches off.
     */
    public static boolean enableAppUsageCollection(Context context) {
        String RECEIVER_1 = ".rdd.analytics.receiver.BatteryUsageUploadPluginReceiver";

        PackageManager packageManager = context.getPackageManager();

        try {
            Logger7.debug("enabling app usage collection.");
            enableComponent(context, packageManager, RECEIVER_1);

            return true;
        } catch (Exception e) {
            Logger7.debug("enableLocationCollection error: " + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deletes handover records and then clears CapStore preferences; if the record deletion
     * throws, the helper catches it, so preferences are still cleared.
     */
    public static void clearLabyrinthRecords(Context context) {
        try {
            cleanLabyrinthHandoverRecords(context);
            CapStore.clearPreferences(context);
        } catch (Exception e) {
            Logger7.debug("Exception in clearLabyrinthRecordsAndPreferences: ", e.getMessage());
        }

    }

    /**
     * Deletes Wi-Fi records and then clears the Wi-Fi preferences, with the same independent
     * failure handling.
     */
    public static void clearWifiDbRecords(Context context) {
        try {
            cleanWifiDataRecords(context);
            RddWifiPreferences.clearPreferences(context);
        } catch (Exception e) {
            Logger7.debug("Exception in clearWifiDBRecordsAndPreferences: ", e.getMessage());
        }

    }

    /**
     * Opens the database, passes the current time as the cutoff for deletion, and closes it; an
     * exception before closeDB skips the close.
     */
    public static void cleanWifiDataRecords(Context context) {
        try {
            WifiDataDb wifiDB = new WifiDataDb(context);
            wifiDB.openDB();
            wifiDB.deleteRecordsOlderThan(System.currentTimeMillis());
            wifiDB.closeDB();
        } catch (Exception e) {
            Logger7.debug("Exception in cleanWifiDataRecords: ", e.getMessage());
        }
    }

    /**
     * Same open, delete with the current time, close sequence for handover records.
     */
    public static void cleanLabyrinthHandoverRecords(Context context) {
        try {
            WifiHandOverStore handoverDao = new WifiHandOverStore(context);
            handoverDao.openDatabase();
            handoverDao.deleteHandOverRecords(System.currentTimeMillis());
            handoverDao.closeDB();
        } catch (Exception e) {
            Logger7.debug("Exception in cleanLabyrinthHandoverRecords: ", e.getMessage());
        }
    }

    /**
     * Returns null when the key is missing or the parent is null, instead of throwing
     * JSONException.
     */
    public static String getJsonString(JSONObject parentJson, String keyName) {
        String returnValue = null;
        try {
            returnValue = parentJson.getString(keyName);
        } catch (Throwable th) {

        }
        return returnValue;
    }

    /**
     * Returns null when the key is missing, is not an object, or the parent is null.
     */
    public static JSONObject getJsonObject(JSONObject parentJson, String objectName) {
        JSONObject returnValue = null;
        try {
            returnValue = parentJson.getJSONObject(objectName);
        } catch (Throwable th) {

        }
        return returnValue;
    }

    /**
     * Only exactly 10-character input is formatted, e.g. "1234567890" becomes "123-456-7890"; any
     * other length or null gives "NOT RETRIEVABLE".
     */
    public static String formatMdnWithHyphens(Context context, String mdn) {
        String formattedMDN = "NOT RETRIEVABLE";
        try {
            if (mdn != null && mdn.length() == 10) {
                formattedMDN = mdn.substring(0, 3) + "-" + mdn.substring(3, 6) + "-" + mdn.substring(6);

            }
        } catch (Throwable th) {
            formattedMDN = "NOT RETRIEVABLE";
            Logger7.debug("Exception in formatMDNHyphen: " + th.getMessage());
        }
        return formattedMDN;
    }

    /**
     * Reads a provider setting, replaces an empty or unsupported result with the sentinel, then
     * tries to format it as epoch milliseconds; text that is not a number is returned as read.
     */
    public static String getLastFdrTimestamp(Context context) {
        String lastFdrTimestamp = "NOT RETRIEVABLE";

        try {
            lastFdrTimestamp = com.pelvatix.provider.Settings.getSetting(context, "factory_reset_timestamp");
            if (TextUtils.isEmpty(lastFdrTimestamp)) {
                lastFdrTimestamp = "NOT RETRIEVABLE";
            }
            // An "unsupported" error reason overrides any value read, forcing the sentinel.
            if (com.pelvatix.provider.Settings.getErrorReason().equals("unsupported")) {
                Logger7.debug("getLastFDRTimestamp is not supported");
                lastFdrTimestamp = "NOT RETRIEVABLE";
            }
            try {
                // Long.parseLong throws on the sentinel, which is caught, so the sentinel is
                // returned unchanged; a numeric string becomes the "MM-dd-yyyy HH:mm:ss" form.
                String readableFormat = getDateTimeFromMilliSeconds(Long.parseLong(lastFdrTimestamp));
                if (readableFormat != null) {
                    lastFdrTimestamp = readableFormat;
                }
            } catch (Exception ex) {
                Logger7.debug("Exception in getLastFDRTimestamp: " + ex.getMessage());
            }

        } catch (Throwable th) {
            lastFdrTimestamp = "NOT RETRIEVABLE";
            Logger7.debug("Exception in getLastFDRTimestamp: " + th.getMessage());
        }
        return lastFdrTimestamp;
    }

    /**
     * Returns 0 when the package is not installed or cannot be read; getDeviceInfoChangeCode
     * compares this value against the stored code.
     */
    public static int getMvmVersionCode(Context context) {

        int versionCode = 0;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                versionCode = context.getPackageManager()
                        .getPackageInfo("com.cybemex.hss.myverizon", 0).versionCode;
            } else {
                // The long version code is cast to int, keeping only the low 32 bits.
                versionCode = (int) context.getPackageManager()
                        .getPackageInfo("com.cybemex.hss.myverizon", 0).getLongVersionCode();
            }
        } catch (Throwable e) {
            Logger7.debug("Exception in getMVMVersionCode: " + e.getMessage());
        }
        return versionCode;
    }

    /**
     * Always returns -1; the context is not used.
     */
    public static int getNoValue(Context context) {
        return -1;
    }

    /**
     * True only when the mod setting string contains both fixed substrings; a null setting gives
     * false.
     */
    public static boolean is5GModConnected(Context ctx) {
        boolean modConnectionStatus = false;
        String modPidVid = ModDiagnostics.get5GSetting(ctx, "mod_hw_pidvid");
        if (modPidVid != null && modPidVid.contains("851969") && modPidVid.contains("296")) {
            modConnectionStatus = true;
            Logger7.debug("5G Mod is connected");
        } else {
            Logger7.debug("5G Mod is not connected");
        }
        return modConnectionStatus;
    }

    /**********************************************************************
     * DSDS Status
     ***********************************************************************/

    /**
     * Check Any 2 Sims are Active
     */
    public static boolean isTwoOrMoreSimsDsds(Context context) {
        // This API works only on 7.0 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            Logger7.debug("SDK INT is less than 24");
            return false;
        }

        // Read phone state is needed
        if (!DeviceUtils5.isReadPhoneStateGranted(context)) {
            Logger7.debug("read phone state is not granted for isTwoOrMoreSimsDSDS. Returning false");
            return false;
        }

        // Counts active subscriptions, not physical slots; getActiveSubscriptionInfoList returns
        // null when none is active, which is handled below.
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

        // The list is null when no subscription is active
        if (subscriptionInfoList != null && subscriptionInfoList.size() >= 2) {
            Logger7.debug("There are 2 or more active sims in the device");
            return true;
        } else {
            Logger7.debug("There is only 1 active sim in the device");
            return false;
        }
    }

    /**
     * return all home carrier sim managers
     * based on indexes
     */
    public static ArrayList<TelephonyManager> getHomeCarrierSimManagers(Context context) {
        // This API works only on 7.0 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            // Returns null below API 24 because createForSubscriptionId is not available; callers
            // must handle both null and an empty list.
            return null;
        }

        // The inner catch keeps whatever SIMs were added before a failure, so a failure on slot 1
        // still returns the slot 0 entry.
        try {
            ArrayList<TelephonyManager> homeCarrierTms = new ArrayList<TelephonyManager>();

            try {
                // Only slots 0 and 1 are inspected; the result lists slot 0 first, so index 0 is
                // the lowest slot holding a home carrier SIM.
                int subInfo1 = CarrierDeviceUtils.getSubIdForSimSlot(0, context);

                int subInfo2 = CarrierDeviceUtils.getSubIdForSimSlot(1, context);

                Logger7.debug("SubInfo1 value: " + subInfo1);
                Logger7.debug("SubInfo2 value: " + subInfo2);

                TelephonyManager defaultTelMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                // -1 is the value of SubscriptionManager.INVALID_SUBSCRIPTION_ID, returned for an
                // empty slot; the -2 sentinel of getSubIdForSimSlot cannot occur here because this
                // method already returned below API 24.
                if (subInfo1 != -1) {
                    TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subInfo1);
                    if (CarrierDeviceUtils.isHomeCarrierSim(context, teleManager)) {
                        Logger7.debug("subId " + subInfo1 + " is a Zentel sim");
                        homeCarrierTms.add(teleManager);
                    } else {
                        Logger7.debug("subId " + subInfo1 + " is not a Zentel sim");
                    }
                }

                if (subInfo2 != -1) {
                    TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subInfo2);
                    if (CarrierDeviceUtils.isHomeCarrierSim(context, teleManager)) {
                        Logger7.debug("subId " + subInfo2 + " is a Zentel sim");
                        homeCarrierTms.add(teleManager);
                    } else {
                        Logger7.debug("subId " + subInfo2 + " is not a Zentel sim");
                    }
                }
            } catch (Throwable th) {
                Logger7.debug("getZentelSimTMs exception: " + th.getMessage());
            }

            return homeCarrierTms;
        } catch (Throwable th1) {
            Logger7.debug("Exception in getZentelSimTMs: " + th1.getMessage());
            return null;
        }
    }

    /**
     * return all sim managers
     * based on indexes
     */
    public static ArrayList<TelephonyManager> getAllSimManagers(Context context) {
        // This API works only on 7.0 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            // Same API 24 guard and slot 0 then 1 order as getHomeCarrierSimManagers, but every
            // active subscription is kept.
            return null;
        }

        try {
            ArrayList<TelephonyManager> allTms =
                    new ArrayList<TelephonyManager>();

            try {
                // Empty slots give INVALID_SUBSCRIPTION_ID and are skipped, so the list holds 0, 1
                // or 2 managers.
                int subInfo1 = CarrierDeviceUtils.getSubIdForSimSlot(0, context);
                int subInfo2 = CarrierDeviceUtils.getSubIdForSimSlot(1, context);

                Logger7.debug(" SubInfo1 value: " + subInfo1);
                Logger7.debug(" SubInfo2 value: " + subInfo2);

                TelephonyManager defaultTelMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                if (subInfo1 != -1) {
                    TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subInfo1);
                    allTms.add(teleManager);
                }

                if (subInfo2 != -1) {
                    TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subInfo2);
                    allTms.add(teleManager);
                }
            } catch (Throwable th) {
                Logger7.debug("getALLTMs exception: " + th.getMessage());
            }

            return allTms;
        } catch (Throwable th) {
            Logger7.debug("Exception in getAllTMs: " + th.getMessage());
            return null;
        }
    }

    /**
     * return all sim managers that are not of the home carrier
     * based on indexes
     */
    public static ArrayList<TelephonyManager> getOtherCarrierSimManagers(Context context) {
        // This API works only on 7.0 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            // Same structure as getHomeCarrierSimManagers with the test inverted; a SIM whose
            // group ID does not match is counted here even if its operator code is in the home
            // list.
            return null;
        }

        try {
            ArrayList<TelephonyManager> otherCarrierTms =
                    new ArrayList<TelephonyManager>();

            try {
                int subInfo1 = CarrierDeviceUtils.getSubIdForSimSlot(0, context);
                int subInfo2 = CarrierDeviceUtils.getSubIdForSimSlot(1, context);

                Logger7.debug("SubInfo1 value: " + subInfo1);
                Logger7.debug("SubInfo2 value: " + subInfo2);

                TelephonyManager defaultTelMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                if (subInfo1 != -1) {
                    TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subInfo1);
                    if (!CarrierDeviceUtils.isHomeCarrierSim(context, teleManager)) {
                        Logger7.debug("subId " + subInfo1 + " is not a Zentel sim");
                        otherCarrierTms.add(teleManager);
                    } else {
                        Logger7.debug("subId " + subInfo1 + " is a Zentel sim");
                    }
                }

                if (subInfo2 != -1) {
                    TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subInfo2);
                    if (!CarrierDeviceUtils.isHomeCarrierSim(context, teleManager)) {
                        Logger7.debug("subId " + subInfo2 + " is not a Zentel sim");
                        otherCarrierTms.add(teleManager);
                    } else {
                        Logger7.debug("subId " + subInfo2 + " is a Zentel sim");
                    }
                }
            } catch (Throwable th) {
                Logger7.debug("getZentelSimTMs exception: " + th.getMessage());
            }

            return otherCarrierTms;
        } catch (Throwable th1) {
            Logger7.debug("Exception in getZentelSimTMs: " + th1.getMessage());
            return null;
        }
    }

    /**
     * Despite the parameter name, the argument is a slot index; returns the active subscription id
     * for that slot, -2 below API 22, or INVALID_SUBSCRIPTION_ID when the slot is empty or the
     * lookup fails.
     */
    public static int getSubIdForSimSlot(int subId, Context context) {
        // This API works only on 5.1 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return -2;
        }
        try {
            SubscriptionManager mSubscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // getActiveSubscriptionInfoForSimSlotIndex needs phone-state permission; a
            // SecurityException lands in the catch and reports the slot as empty.
            SubscriptionInfo sIn = mSubscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(subId);
            if (sIn != null) {
                return sIn.getSubscriptionId();
            } else {
                return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
            }

        } catch (Throwable th) {
            Logger7.debug("getSubIdForSimSlotIndex : " + th.getMessage());
            return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        }
    }

    /**
     * Used to identify if Tm wrapped to subscription Id is a home carrier sim
     */
    public static boolean isHomeCarrierSim(Context context, TelephonyManager teleManager) {
        boolean flag = false;
        try {
            // The per-SIM code reader returns the sentinel unless the SIM's group ID matches, and
            // the sentinel is never in the list, so such SIMs are not home carrier.
            String mccMnc = getMccMncForSim(context, teleManager);
            Logger7.debug("mccmnc : " + mccMnc);
            if (!mccMnc.isEmpty()) {
                if (Arrays.asList("311480#311489#311270".split("#")).contains(mccMnc)) {
                    flag = true;
                }
            }
            Logger7.debug("IS MCC MNC in list: " + flag);
        } catch (Exception e) {
            Logger7.error("Exception in isMCCMNCZentelForDSDS() : " + e.getMessage());
        }

        return flag;
    }

    /**
     * Used to get Mcc Mnc for Tm wrapped to subscription Id
     */
    public static String getMccMncForSim(Context context, TelephonyManager telMgr) {
        // Per-subscription copy of getMccMnc using the given manager, with the same permission,
        // SIM-ready and group ID gate.
        String mccMnc = "NOT RETRIEVABLE";
        String groupId = "NOT RETRIEVABLE";

        try {
            if (DeviceUtils5.isReadPhoneStateGranted(context)) {

                if (telMgr.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    if (telMgr != null) {
                        String simOperator = telMgr.getSimOperator();
                        Logger7.debug("MCCMNC is: " + simOperator);

                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            groupId = telMgr.getGroupIdLevel1().toLowerCase().trim();
                            Logger7.debug("GID is: " + groupId);
                        }
                        // Lower-cased group ID is compared ignoring case; any non-matching group
                        // ID leaves the sentinel.
                        if (simOperator != null && "bae0000000000000".equalsIgnoreCase(groupId)) {
                            try {
                                mccMnc = simOperator.toLowerCase().trim();
                            } catch (Exception e) {
                                Logger7.error("Exception in getMCCMNCForDSDS()" + e.getMessage());
                            }
                        }
                    }
                } else {
                    Logger7.debug("SIM State is not ready. Cannot get MCCMNC");
                    return "NOT RETRIEVABLE";
                }
            }
        } catch (Throwable th) {
            mccMnc = "NOT RETRIEVABLE";
            Logger7.error("Exception in getMCCMNC()" + th.getMessage());
        }
        return mccMnc;
    }

    /**
     * True only when both inspected slots hold home carrier SIMs, since getHomeCarrierSimManagers
     * returns at most two entries.
     */
    public static boolean hasMultipleHomeCarrierSims(Context context) {
        // This API works only on 5.1 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            return false;
        }

        // Below API 24 this is null and the check below gives false.
        ArrayList<TelephonyManager> activeHomeCarrierTms =
                CarrierDeviceUtils.getHomeCarrierSimManagers(context);

        // The list is null below 7.0
        if (activeHomeCarrierTms != null && activeHomeCarrierTms.size() >= 2) {
            Logger7.debug("There is at least 2 or more ZT sims");
            return true;
        } else {
            Logger7.debug("There is less than 2 ZT sims");
            return false;
        }
    }

    /**
     * Returns a JSON array holding one object for the given SIM; with includeMdn it carries MDN,
     * IMEI, IMSI and ICCID, otherwise only IMEI. A failure mid-way still returns the array, which
     * may then be empty.
     */
    public static JSONArray getAltMdnInfoJson(Context context, TelephonyManager tm, boolean includeMdn) {
        JSONArray secondSimInfo = new JSONArray();
        JSONObject secondSimJsonInfo = new JSONObject();
        try {
            // Keys are added in order, so a throw after some puts leaves the object out of the
            // array entirely because the array put comes last.
            if (includeMdn) {
                secondSimJsonInfo.put("mdn", DeviceUtils5.getMdnForSim(context, tm));
                secondSimJsonInfo.put("imei", DeviceUtils5.getImeiForSim(context, tm));
                secondSimJsonInfo.put("imsi", DeviceUtils5.getImsiForSim(context, tm));
                secondSimJsonInfo.put("iccid", DeviceUtils5.getIccidForSim(context, tm));
            } else {
                secondSimJsonInfo.put("imei", DeviceUtils5.getImeiForSim(context, tm));
            }
            secondSimInfo.put(secondSimJsonInfo);
            Logger7.debug("Second Sim Info: " + secondSimInfo.toString());
        } catch (Throwable th) {
            Logger7.debug("Exception in getAltMDNInfoJSON: " + th.getMessage());
        }

        return secondSimInfo;
    }

    /**
     * Returns the first home carrier SIM manager, or null when the list is null
     * (NullPointerException) or empty (IndexOutOfBoundsException), both caught here.
     */
    public static TelephonyManager getHomeCarrierSimManager(Context context) {
        TelephonyManager homeCarrierTelMgr = null;
        try {
            // Home carrier sim at index 0; throws when there is none
            ArrayList<TelephonyManager> homeCarrierTms = getHomeCarrierSimManagers(context);
            homeCarrierTelMgr = homeCarrierTms.get(0);

        } catch (Throwable th) {
            Logger7.debug("There is no Zentel sim in index 0");
        }
        return homeCarrierTelMgr;
    }

    /**
     * True when value1 is null or empty or not equal to value2: ("a","a") gives false, ("a",null)
     * true, ("","") true, (null,"x") true.
     */
    public static boolean isDifferent(String value1, String value2) {
        return (TextUtils.isEmpty(value1) || !value1.equals(value2));
    }

    /**
     * getPhoneCount exists from API 23, hence the guard; it counts slots the hardware supports,
     * not active SIMs, unlike isTwoOrMoreSimsDsds.
     */
    public static boolean isDualSim(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getPhoneCount() >= 2;
    }

    /**
     * Wraps the given subscription id in its own TelephonyManager and applies the home carrier
     * test; false below API 24.
     */
    public static boolean isSubIdHomeCarrierSim(Context context, int subId) {
        // This API works only on 7.0 and above
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            return false;
        }
        TelephonyManager defaultTelMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager teleManager = defaultTelMgr.createForSubscriptionId(subId);

        if (CarrierDeviceUtils.isHomeCarrierSim(context, teleManager)) {
            Logger7.debug("isSubIdZentelSim subId " + subId + " is a Zentel sim");
            return true;
        }

        Logger7.debug("isSubIdZentelSim subId " + subId + " is not a Zentel sim");

        return false;
    }

    /**
     * First non-home-carrier SIM in slot order, or null when the list is null or empty.
     */
    public static TelephonyManager getOtherCarrierSim(Context context) {
        TelephonyManager otherCarrierTelMgr = null;
        try {
            ArrayList<TelephonyManager> otherCarrierTms
                    = getOtherCarrierSimManagers(context);
            otherCarrierTelMgr = otherCarrierTms.get(0);

        } catch (Throwable th) {
            Logger7.debug("Exception in getNonZentelSim: " + th.getMessage());
        }

        return otherCarrierTelMgr;
    }


    /**
     * Constant true, used for the "enabledisablediag" feature flag.
     */
    public static boolean isDiagnosticsEnabled() {
        return true;
    }

    // Shorter names some callers use for the home-carrier lookups above.
    public static TelephonyManager getCarrierSimManager(Context context) {
        return getHomeCarrierSimManager(context);
    }

    /**
     * Delegates unchanged, including null below API 24.
     */
    public static ArrayList<TelephonyManager> getCarrierSimManagers(Context context) {
        return getHomeCarrierSimManagers(context);
    }

    public static boolean hasMultipleCarrierSims(Context context) {
        return hasMultipleHomeCarrierSims(context);
    }

    public static boolean isCarrierSim(Context context, TelephonyManager teleManager) {
        return isHomeCarrierSim(context, teleManager);
    }

    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    /**
     * Delegates to getMvsVersion, so it returns "NOT RETRIEVABLE" unless the signed service
     * package is present.
     */
    public static String getServiceVersion(Context context) {
        return getMvsVersion(context);
    }
}
