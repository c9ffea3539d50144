/*
 * Static device, SIM and connection facts in one class that extends the core DeviceUtils. Most
 * methods only forward to CarrierDeviceUtils, the core DeviceUtils or NetworkUtils. The rest read
 * Build, Configuration, PackageManager, ConnectivityManager, SubscriptionManager or
 * TelephonyManager directly. Each default-SIM reader passes getTelephonyManager's manager to the
 * matching ...ForSim reader, so one implementation serves both. Those ...ForSim identifier readers
 * catch exceptions and return null, and line numbers are cut to their last ten digits. Two pieces
 * of static state live here: the cached Wi-Fi MAC id and the ScanStats map keyed by host.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

/**
 * Device, SIM and network facts used by the data meter, registration, RDD and diagnostics code.
 * The checks that the carrier utilities, the core device utilities and the network utilities
 * already make are taken from them; the per-SIM identifiers are read from the TelephonyManager
 * that wraps each subscription.
 */
public class DeviceUtils extends com.cybemex.mobilefirst.core.utils.DeviceUtils {

    /**
     * Log tag of every Logger7.debug message below.
     */
    private static final String TAG = "DeviceUtils";

    /** Content provider authorities of the carrier sign-on client. */
    private static final String[] CARRIER_PROVIDER_AUTHORITIES = {
            "com.pelvatix.loginclient", "com.pelvatix.services.loginclient"};

    /** Sim operator codes (MCC + MNC) of the home carrier. */
    private static final String HOME_CARRIER_MCC_MNC = "311480#310004#310012#311270#311271#311272#311273#311274#311275"
            + "#311276#311277#311278#311279#311280#311281#311282#311283#311284#311285#311286#311287#311288#311289"
            + "#311390#311481#311482#311483#311484#311485#311486#311487#311488#311489#310010#310013#310590#310890#310910#311110";

    /**
     * Intent action that isHybrid resolves, limited to this app's own package.
     */
    private static final String HYBRID_LAUNCH_ACTION = "com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID";

    /**
     * These are the same list objects that CarrierDeviceUtils holds, not copies, so a change
     * through either class is seen by both.
     */
    public static final ArrayList<LatLng> usMainlandBoundary = CarrierDeviceUtils.usMainlandBoundary;
    public static final ArrayList<LatLng> alaskaBoundary = CarrierDeviceUtils.alaskaBoundary;
    public static final ArrayList<LatLng> hawaiiBoundary = CarrierDeviceUtils.hawaiiBoundary;

    /** Transfer counters of each content-transfer client, by host address. */
    private static final Map<String, ScanStats> scanStatsByHost = new HashMap<String, ScanStats>();

    /**
     * Null means the interfaces have not been read yet. Once the lookup has run, even an empty
     * result is kept, and the interfaces are not scanned again in this process.
     */
    private static String cachedMacId;

    /* ---------------------------------------------------------------- OS and build */

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isHoneycomb() {
        // Calls to the parent are qualified because this class has the same simple name. An
        // unqualified isHoneycomb() here would resolve to this method and call itself forever.
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isHoneycomb();
    }

    public static boolean isICSOrAbove() {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isICSOrAbove();
    }

    public static boolean isKitKatOrAbove() {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isKitKatOrAbove();
    }

    public static boolean isLollipopOrBelow() {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isLollipopOrBelow();
    }

    public static boolean isAndroidQOrAbove() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static String getOSName() {
        return "Android";
    }

    public static String getOSVersion() {
        // getOsRelease returns this same release string.
        return Build.VERSION.RELEASE;
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersionFingerprint() {
        return CarrierDeviceUtils.getOsVersionFingerprint();
    }

    public static String getDeviceName() {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.getDeviceName();
    }

    /** The device's code name, e.g. the board name the build was made for. */
    public static String getDeviceCode(Context context) {
        // Build.DEVICE is a build constant, so no context is read.
        return Build.DEVICE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getMake() {
        return Build.MANUFACTURER;
    }

    /** Form factor sent with requests: "tablet" or "phone". */
    public static String getDeviceType(Context context) {
        // The mask keeps only the size class from screenLayout's other flags. LARGE and XLARGE
        // count as "tablet"; SMALL, NORMAL and undefined count as "phone".
        boolean tablet = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return tablet ? "tablet" : "phone";
    }

    /** A screen whose smallest width is 600 dp or more counts as a tablet. */
    public static boolean isTablet() {
        // Reads the system resources, so no context is needed. It can disagree with getDeviceType,
        // which goes by the size class instead.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A phone without a touch screen (keypad phone). */
    public static boolean isBasicPhone(Context context) {
        try {
            // When the package manager throws, the device is treated as having a touch screen.
            return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFeaturePhone(Context context) {
        // Same answer as isBasicPhone.
        return isBasicPhone(context);
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static boolean hasSensor(Context context, int sensorType) {
        return CarrierDeviceUtils.hasSensor(context, sensorType);
    }

    public static boolean isPowerProfileSupported(Context context) {
        return CarrierDeviceUtils.isPowerProfileSupported(context);
    }

    public static boolean isBatteryOptimizationIgnored(Context context) {
        return CarrierDeviceUtils.isBatteryOptimizationIgnored(context);
    }

    public static boolean isAirplaneModeOn(Context context) {
        return CarrierDeviceUtils.isAirplaneModeOn(context);
    }

    public static boolean is5GModConnected(Context context) {
        return CarrierDeviceUtils.is5GModConnected(context);
    }

    public static JSONObject getSupportedFeaturesJson(Context context) {
        return CarrierDeviceUtils.getSupportedFeaturesJson(context);
    }

    /**
     * Hardware MAC id of the Wi-Fi interface, read once and kept. Empty when the interface is not
     * there or hides its address.
     */
    public static String getCachedString() {
        if (cachedMacId == null) {
            String macId = "";
            try {
                // Every interface is checked by name; only "wlan0" is formatted.
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                        continue;
                    }
                    byte[] address = networkInterface.getHardwareAddress();
                    if (address == null) {
                        // When wlan0 hides its address, the search stops and the empty id is what
                        // gets cached.
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    for (byte b : address) {
                        if (builder.length() > 0) {
                            builder.append(':');
                        }
                        // The mask turns the signed byte into 0 to 255, so each octet prints as
                        // two hex digits. For example, bytes 0x0A and -1 become "0A:FF".
                        builder.append(String.format("%02X", b & 0xFF));
                    }
                    macId = builder.toString();
                }
            } catch (Exception e) {
                // A failed enumeration is only logged, and the empty id is still cached below.
                Logger7.debug(TAG, "getCachedString: " + e.getMessage());
            }
            // There is no lock: two threads arriving first may both scan, and both store the same
            // kind of result.
            cachedMacId = macId;
        }
        return cachedMacId;
    }

    /* ---------------------------------------------------------------- apps */

    public static boolean isMVM(Context context) {
        return CarrierDeviceUtils.isMVM(context);
    }

    public static boolean isMVS(Context context) {
        return CarrierDeviceUtils.isMVS(context);
    }

    public static boolean isMVSServiceLibAvailable(Context context) {
        return CarrierDeviceUtils.isMVSServiceLibAvailable(context);
    }

    public static String getMvmVersion(Context context) {
        return CarrierDeviceUtils.getMvmVersion(context);
    }

    public static String getMvsVersion(Context context) {
        return CarrierDeviceUtils.getMvsVersion(context);
    }

    public static boolean disableMVDComponents(Context context) {
        return CarrierDeviceUtils.disableMVDComponents(context);
    }

    public static String getInstallSource(Context context, String packageName) {
        return CarrierDeviceUtils.getInstallSource(context, packageName);
    }

    public static int getUsageDelta(Context context) {
        return CarrierDeviceUtils.getUsageDelta(context);
    }

    /** True when this app hosts the hybrid launch screen. */
    public static boolean isHybrid(Context context) {
        try {
            Intent intent = new Intent(HYBRID_LAUNCH_ACTION);
            // The DEFAULT category is added because activities reached through an implicit intent
            // must declare it. Setting the package keeps the match inside this app.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(context.getPackageName());
            return context.getPackageManager().resolveActivity(intent, 0) != null;
        } catch (Exception e) {
            // Any failure of the lookup counts as not hybrid.
            return false;
        }
    }

    /**
     * Version name of the app that the class ships in: the BuildConfig of the class's package
     * when there is one, else the version of the running package. Never null.
     */
    public static String getVersionNameForClass(Context context, Class<?> cls) {
        try {
            if (cls != null && cls.getPackage() != null) {
                // For a class in package "a.b", this looks up "a.b.BuildConfig" and reads its
                // static VERSION_NAME field through reflection.
                Class<?> buildConfig = Class.forName(cls.getPackage().getName() + ".BuildConfig");
                Object versionName = buildConfig.getField("VERSION_NAME").get(null);
                if (versionName != null) {
                    return versionName.toString();
                }
            }
        } catch (Throwable th) {
            // no BuildConfig in that package: use the package version
        }
        try {
            // The version of the running app package, used when the class's package has no
            // readable BuildConfig.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.versionName != null) {
                return packageInfo.versionName;
            }
        } catch (Exception e) {
            Logger7.debug(TAG, "getVersionNameForClass: " + e.getMessage());
        }
        // An empty string rather than null, so callers can append or compare the result without a
        // null check.
        return "";
    }

    /** Opens a saved PDF in the viewer the user has for it. */
    public static void openPdfFile(String pdfFilePath, Context context) {
        if (TextUtils.isEmpty(pdfFilePath) || context == null) {
            return;
        }
        try {
            // The app's package name serves as the FileProvider authority. If no provider is
            // declared with that authority, or its paths do not cover the file, getUriForFile
            // throws and the exception is logged below.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), new File(pdfFilePath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // The read grant lets the viewer open the content URI. NEW_TASK allows a non-activity
            // context to start the viewer.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger7.debug(TAG, "No PDF viewer: " + e.getMessage());
        } catch (Exception e) {
            Logger7.logException(e);
        }
    }

    /** Transfer counters of the content-transfer client at this host; made on first use. */
    public static ScanStats getScanStats(String clientHost) {
        // Locking the map makes lookup and creation one step, so two threads asking for the same
        // host get the same ScanStats. A null host is a valid HashMap key.
        synchronized (scanStatsByHost) {
            ScanStats scanStats = scanStatsByHost.get(clientHost);
            if (scanStats == null) {
                scanStats = new ScanStats();
                scanStatsByHost.put(clientHost, scanStats);
            }
            return scanStats;
        }
    }

    /* ---------------------------------------------------------------- permissions */

    public static boolean checkPermission(Context context, String permission) {
        return CarrierDeviceUtils.checkPermission(context, permission);
    }

    public static boolean isReadPhoneStateGranted(Context context) {
        // checkSelfPermission exists on the Context only from API 23.
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /* ---------------------------------------------------------------- network and location */

    public static boolean isWifiConnected(Context context) {
        return NetworkUtils.isWifiConnected(context);
    }

    public static boolean isRoaming(Context context) {
        return NetworkUtils.isRoaming(context);
    }

    public static boolean isDataServiceAvailable(Context context) {
        return NetworkUtils.isDataServiceAvailable(context);
    }

    public static boolean isDirectCoverageAvailable(Context context) {
        return NetworkUtils.isDirectCoverageAvailable(context);
    }

    public static boolean isLocationEnabled(Context context) {
        return NetworkUtils.isLocationEnabled(context);
    }

    public static Location getLocation(Context context) {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.getLocation(context);
    }

    /** "WIFI" on Wi-Fi, "5G"/"4G"/"3G" on mobile data by radio type, "NONE" without a connection. */
    @SuppressLint("MissingPermission")
    public static String getNetworkTypeLabel(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a ConnectivityManager or an active network, the result is "NONE".
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            // Any connection other than Wi-Fi is classed by its subtype.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                // Every subtype other than NR and LTE reports "3G", including older and unknown
                // ones.
                default:
                    return "3G";
            }
        } catch (Exception e) {
            // Any failure, such as a missing network-state permission, reports "NONE".
            return "NONE";
        }
    }

    /** Whether the hardware declares LTE (or eHRPD) radio support. */
    public static boolean isHardwareLteSupported(Context context) {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isVerizonLTEDevice(context);
    }

    /** Whether any network of the device reports the LTE subtype. */
    public static boolean hasLteNetworkSubtype(Context context) {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isLTEDevice(context);
    }

    /* ---------------------------------------------------------------- SIM and carrier */

    public static boolean isSimCardPresent(Context context) {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.isSimCardPresent(context);
    }

    public static boolean isDualSim(Context context) {
        return CarrierDeviceUtils.isDualSim(context);
    }

    public static boolean isTwoOrMoreSimsDsds(Context context) {
        return CarrierDeviceUtils.isTwoOrMoreSimsDsds(context);
    }

    public static boolean isSupportedDeviceAndSim(Context context) {
        return CarrierDeviceUtils.isHomeCarrierDeviceAndSim(context);
    }

    public static boolean isHomeCarrierSim(Context context) {
        return CarrierDeviceUtils.isHomeCarrierMccMnc(context);
    }

    /** Whether the carrier sign-on client (its token provider) is installed. */
    public static boolean hasCarrierProvider(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            for (String authority : CARRIER_PROVIDER_AUTHORITIES) {
                if (pm.resolveContentProvider(authority, 0) != null) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger7.debug(TAG, "hasCarrierProvider: " + e.getMessage());
        }
        return false;
    }

    /** Whether the SIM in the default slot is a home carrier SIM. */
    public static boolean isVerizonSim(Context context) {
        // Reads the default SIM's operator code; a missing code counts as not a home carrier SIM.
        return isHomeCarrierCode(getSimOperatorCode(context));
    }

    /** Whether the SIM behind this manager is a home carrier SIM. */
    public static boolean isVerizonMccMncForSim(Context context, TelephonyManager tm) {
        // The same check for the SIM behind the given manager.
        return isHomeCarrierCode(getSimOperatorForSim(context, tm));
    }

    private static boolean isHomeCarrierCode(String mccMnc) {
        if (TextUtils.isEmpty(mccMnc)) {
            return false;
        }
        // The code list is split on '#' for each call, and the input is trimmed before an exact
        // match. For example, " 311480 " matches the first entry, while "31148" matches none.
        for (String code : HOME_CARRIER_MCC_MNC.split("#")) {
            if (code.equals(mccMnc.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A Nexus or Pixel phone (no carrier build) with a home carrier SIM. */
    public static boolean isNexusOnVerizon(Context context) {
        // MODEL can be null, so it is replaced with "" before it is lowercased.
        String model = Build.MODEL == null ? "" : Build.MODEL.toLowerCase();
        // The manufacturer is compared ignoring case; the model is matched by substring on its
        // lowercased form.
        boolean nexus = "google".equalsIgnoreCase(Build.MANUFACTURER) || model.contains("nexus") || model.contains("pixel");
        return nexus && isVerizonSim(context);
    }

    public static boolean isNexusOnHomeCarrier(Context context) {
        return isNexusOnVerizon(context);
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        // Name of the network the device is registered on, as opposed to getSIMOperatorName for
        // the SIM.
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    public static String getSIMOperatorName(Context context) {
        return com.cybemex.mobilefirst.core.utils.DeviceUtils.getSIMOperatorName(context);
    }

    /** MCC + MNC of the SIM. */
    public static String getSimOperatorCode(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getSimOperator();
    }

    /** MCC + MNC of the network the device is registered on. */
    public static String getNetworkOperatorCode(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getNetworkOperator();
    }

    public static String getSimOperatorForSim(Context context, TelephonyManager tm) {
        return tm == null ? null : tm.getSimOperator();
    }

    public static String getNetworkOperatorForSim(Context context, TelephonyManager tm) {
        return tm == null ? null : tm.getNetworkOperator();
    }

    public static String getSimOperatorNameForSim(Context context, TelephonyManager tm) {
        return tm == null ? null : tm.getSimOperatorName();
    }

    /** Managers of every active SIM, in slot order; empty when there is none. */
    public static List<TelephonyManager> getSimTelephonyManagers(Context context) {
        ArrayList<TelephonyManager> managers = CarrierDeviceUtils.getAllSimManagers(context);
        // Never null: a missing list becomes an empty one.
        return managers == null ? new ArrayList<TelephonyManager>() : managers;
    }

    /** Manager of the home carrier SIM, else the default one. */
    public static TelephonyManager getCarrierTelephonyManager(Context context) {
        TelephonyManager tm = CarrierDeviceUtils.getHomeCarrierSimManager(context);
        // Falls back to the default manager when no home carrier SIM is found, so the result is
        // null only when that lookup fails too.
        return tm != null ? tm : getTelephonyManager(context);
    }

    /** Line number (last 10 digits) of each active subscription, mapped to its subscription id. */
    @SuppressLint("MissingPermission")
    public static Map<String, Integer> getMdnSubscriptionIdMap(Context context) {
        Map<String, Integer> mdnToSubId = new LinkedHashMap<String, Integer>();
        // Without READ_PHONE_STATE the map is returned empty, and the subscriptions are never
        // queried.
        if (!isReadPhoneStateGranted(context)) {
            return mdnToSubId;
        }
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> infos = sm == null ? null : sm.getActiveSubscriptionInfoList();
            if (infos != null) {
                for (SubscriptionInfo info : infos) {
                    // A subscription without a readable number is skipped. When two subscriptions
                    // share a number, the later id replaces the earlier one but keeps the first
                    // position in the insertion order.
                    String mdn = lastTenDigits(info.getNumber());
                    if (!TextUtils.isEmpty(mdn)) {
                        mdnToSubId.put(mdn, info.getSubscriptionId());
                    }
                }
            }
        } catch (Exception e) {
            // A failure keeps whatever entries were added before it.
            Logger7.debug(TAG, "getMdnSubscriptionIdMap: " + e.getMessage());
        }
        return mdnToSubId;
    }

    /* ---------------------------------------------------------------- identifiers */

    /** Line number of the default SIM, last 10 digits; null when it cannot be read. */
    public static String getMDN(Context context) {
        // Null also covers a missing permission or manager.
        return getMdnForSim(context, getTelephonyManager(context));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMdnForSim(Context context, TelephonyManager tm) {
        // Without the permission no read is tried, so the result is null rather than an exception.
        if (tm == null || !isReadPhoneStateGranted(context)) {
            return null;
        }
        try {
            // For example, "+1 (555) 123-4567" becomes "5551234567".
            return lastTenDigits(tm.getLine1Number());
        } catch (Exception e) {
            Logger7.debug(TAG, "getMdnForSim: " + e.getMessage());
            return null;
        }
    }

    public static String getIMSI(Context context) {
        return getImsiForSim(context, getTelephonyManager(context));
    }

    public static String getSubscriberId(Context context) {
        return getIMSI(context);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsiForSim(Context context, TelephonyManager tm) {
        try {
            // Any exception is logged and becomes null, including the SecurityException thrown
            // when the permission is missing.
            return tm == null ? null : tm.getSubscriberId();
        } catch (Exception e) {
            Logger7.debug(TAG, "getImsiForSim: " + e.getMessage());
            return null;
        }
    }

    public static String getICCID(Context context) {
        return getIccidForSim(context, getTelephonyManager(context));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIccidForSim(Context context, TelephonyManager tm) {
        try {
            return tm == null ? null : tm.getSimSerialNumber();
        } catch (Exception e) {
            Logger7.debug(TAG, "getIccidForSim: " + e.getMessage());
            return null;
        }
    }

    public static String getIMEI(Context context) {
        // IMEI, getImei2 and getImeiForSim with the default manager all give the same answer.
        return getImei2(context);
    }

    public static String getImei2(Context context) {
        return getImeiForSim(context, getTelephonyManager(context));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImeiForSim(Context context, TelephonyManager tm) {
        try {
            if (tm == null) {
                return null;
            }
            // From API 26 the IMEI is read through getImei; older releases use getDeviceId.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        } catch (Exception e) {
            Logger7.debug(TAG, "getImeiForSim: " + e.getMessage());
            return null;
        }
    }

    /**
     * IMEI of the SIM's device slot. An app without the privileged phone permission gets it from
     * the carrier services provider, from the row of the subscription's line number.
     */
    public static String getImeiNonPrivileged(Context context, TelephonyManager tm, int subId) {
        // Without a manager, one is made for the subscription id from the default manager.
        TelephonyManager simTm = tm != null ? tm : getTelephonyManager(context).createForSubscriptionId(subId);
        String imei = getImeiForSim(context, simTm);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        // The line number picks the matching provider row when the phone itself does not give up
        // its IMEI.
        String mdn = getMdnForSim(context, simTm);
        ArrayList<DeviceIdentifiers> rows = DeviceIdentity.fetchSubscriptions(context);
        if (rows != null) {
            for (DeviceIdentifiers row : rows) {
                if (row == null) {
                    continue;
                }
                // With a known line number, the row whose number has the same last ten digits
                // wins. With no line number, a row is taken only when it is the only row; with two
                // or more rows the result is null.
                if (mdn == null ? rows.size() == 1 : mdn.equals(lastTenDigits(row.getMDN()))) {
                    return row.getIMEI();
                }
            }
        }
        // Null when there are no rows or none matches.
        return null;
    }

    public static String getMEID(Context context) {
        return getMeid(context);
    }

    public static String getMeid(Context context) {
        return getMeidForSim(context, getTelephonyManager(context));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMeidForSim(Context context, TelephonyManager tm) {
        try {
            if (tm == null) {
                return null;
            }
            // From API 26 the MEID is read through getMeid; older releases use getDeviceId, the
            // same call the IMEI path uses there.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getMeid() : tm.getDeviceId();
        } catch (Exception e) {
            Logger7.debug(TAG, "getMeidForSim: " + e.getMessage());
            return null;
        }
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        // May return null; every caller above checks the manager before using it.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String lastTenDigits(String number) {
        if (number == null) {
            return null;
        }
        // Every non-digit is removed first, so spaces, dashes, brackets and '+' do not count
        // toward the ten.
        String digits = number.replaceAll("[^0-9]", "");
        // Only numbers longer than ten digits are cut. Shorter ones, such as "12345", come back
        // whole, and an empty string stays empty.
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /* ---------------------------------------------------------------- formatting and JSON */

    public static String getDateTimeFromMilliSeconds(long milliSeconds) {
        return CarrierDeviceUtils.getDateTimeFromMilliSeconds(milliSeconds);
    }

    public static String getFormmatedTimeFromMilliSeconds(long milliSeconds) {
        return CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(milliSeconds);
    }

    public static String formatElapsedTime(long seconds) {
        return DeviceUtils4.formatElapsedTime(seconds);
    }

    public static String getJsonString(JSONObject parentJson, String keyName) {
        return CarrierDeviceUtils.getJsonString(parentJson, keyName);
    }

    public static JSONObject getJsonObject(JSONObject parentJson, String objectName) {
        return CarrierDeviceUtils.getJsonObject(parentJson, objectName);
    }

    public static boolean isNotOptedOut(String ssid) {
        return CarrierDeviceUtils.isNotOptedOut(ssid);
    }

    public static String encryptPayload(byte[] payloadBytes, PublicKey publicKey, String provider)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Forwards to CarrierDeviceUtils and passes on its checked exceptions unchanged.
        return CarrierDeviceUtils.encryptPayload(payloadBytes, publicKey, provider);
    }
}
