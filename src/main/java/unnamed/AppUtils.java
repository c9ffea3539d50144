package unnamed;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.utils.DeviceUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device-health helpers of the self diagnostics screens: the settings each check reads (and the
 * few it changes for self cleaning), storage and cache sizes, the date keys of the alert history
 * ("MM/dd/yyyy", as TestCaseManager.formatDateDaysAgo writes them) and their display forms, and
 * the whitelist of packages the battery, location and permission checks leave out. The general
 * app helpers (back/cancel actions, progress values, dp conversion) come from AppUtils2.
 */
public class AppUtils extends AppUtils2 {

    /** Key format of the alert history maps, as written by TestCaseManager.formatDateDaysAgo. */
    private static final String DATE_KEY_FORMAT = "MM/dd/yyyy";

    /** Packages the scans never report besides system apps and this app itself. */
    private static final String[] WHITELISTED_PACKAGES = {
            "com.android.vending", "com.google.android.gms", "com.google.android.gsf",
            "com.android.systemui", "com.android.phone", "android"};

    private static AppUtils instance;

    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * Whether the data usage summary can be read on this device (network usage history
     * permission and the stats service); the app data usage check (test 47) and the network
     * usage permission row depend on it.
     */
    public boolean isSupported(Context context) {
        return DataUsageSummary.isDataUsageSummarySupported(context);
    }

    /** The collector of the usage, battery and data usage figures (service or local). */
    public static DeviceInfoProvider2 getDeviceInfoProvider() {
        return new MvdMobileWrapper();
    }

    // ---- sizes ----

    /** Byte count as a short text with one decimal, e.g. 1536 gives "1.5 KB". */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(size) / Math.log10(1024));
        if (group >= units.length) {
            group = units.length - 1;
        }
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static long getTotalInternalMemory() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static long getFreeInternalMemory() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    public static long getExternalTotalSize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static long getExternalFreeSize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    /** Path of a removable storage volume (SD card). */
    public static class StoragePathInfo {
        private String path;

        public StoragePathInfo(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * The first mounted volume under /storage that is not the emulated primary storage; its
     * path is null when there is none.
     */
    public static StoragePathInfo getSecondaryStorageInfo() {
        File storageRoot = new File("/storage");
        File[] volumes = storageRoot.listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                String name = volume.getName();
                if (name.equals("emulated") || name.equals("self") || !volume.isDirectory() || !volume.canRead()) {
                    continue;
                }
                return new StoragePathInfo(volume.getAbsolutePath() + "/");
            }
        }
        return new StoragePathInfo(null);
    }

    /** Files in the trash folders of the shared storage. */
    public static FileBatch getTrashFiles(Context context) {
        File root = Environment.getExternalStorageDirectory();
        return collectFiles(new File[]{new File(root, ".Trash"), new File(root, ".trash"), new File(root, "LOST.DIR")}, null);
    }

    /** Files in the cache folders that apps keep on the shared storage. */
    public static FileBatch getAppCacheFiles(Context context) {
        File dataRoot = new File(Environment.getExternalStorageDirectory(), "Android/data");
        ArrayList<File> cacheDirs = new ArrayList<>();
        File[] apps = dataRoot.listFiles();
        if (apps != null) {
            for (File app : apps) {
                cacheDirs.add(new File(app, "cache"));
            }
        }
        if (context != null && context.getCacheDir() != null) {
            cacheDirs.add(context.getCacheDir());
        }
        return collectFiles(cacheDirs.toArray(new File[0]), null);
    }

    /** Thumbnail caches and temporary or log files of the shared storage. */
    public static FileBatch getJunkFiles(Context context) {
        File root = Environment.getExternalStorageDirectory();
        ArrayList<File> files = new ArrayList<>();
        long size = collectFiles(new File(root, "DCIM/.thumbnails"), null, files, 0)
                + collectFiles(root, new String[]{".tmp", ".temp", ".log"}, files, 0);
        FileBatch batch = new FileBatch();
        batch.setFiles(files);
        batch.setBatchSize(size);
        return batch;
    }

    private static FileBatch collectFiles(File[] dirs, String[] suffixes) {
        ArrayList<File> files = new ArrayList<>();
        long size = 0;
        for (File dir : dirs) {
            size += collectFiles(dir, suffixes, files, 0);
        }
        FileBatch batch = new FileBatch();
        batch.setFiles(files);
        batch.setBatchSize(size);
        return batch;
    }

    private static long collectFiles(File dir, String[] suffixes, ArrayList<File> files, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null || depth > 8) {
            return 0;
        }
        long size = 0;
        for (File child : children) {
            if (child.isDirectory()) {
                size += collectFiles(child, suffixes, files, depth + 1);
            } else if (suffixes == null || endsWithAny(child.getName().toLowerCase(Locale.US), suffixes)) {
                files.add(child);
                size += child.length();
            }
        }
        return size;
    }

    private static boolean endsWithAny(String name, String[] suffixes) {
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the app may read the cache sizes of other apps (usage access). When collect is
     * true and access is given, the total cache size of all installed apps is stored as the
     * TestCaseManager's last update value, which the cache check reads as the junk size.
     */
    public static boolean checkCacheAccessApi26(Context context, boolean collect) {
        if (!hasUsageAccess(context)) {
            return false;
        }
        if (collect && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long total = 0;
            try {
                StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                UUID uuid = StorageManager.UUID_DEFAULT;
                HashSet<Integer> countedUids = new HashSet<>();
                for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
                    if (!countedUids.add(info.uid)) {
                        continue;
                    }
                    try {
                        StorageStats stats = statsManager.queryStatsForUid(uuid, info.uid);
                        total += stats.getCacheBytes();
                    } catch (Exception ignored) {
                        // apps sharing a uid or gone meanwhile
                    }
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("checkCacheAccessApi26 " + e.getMessage());
            }
            TestCaseManager.getInstance().setLastUpdateTime(total);
        }
        return true;
    }

    /**
     * Before API 26 the shared-storage caches are readable with the storage permission; when
     * collect is true their size is stored as the TestCaseManager's last update value.
     */
    public static boolean checkCacheAccess(Context context, boolean collect) {
        if (!hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        if (collect) {
            TestCaseManager.getInstance().setLastUpdateTime(getAppCacheFiles(context).getBatchSize());
        }
        return true;
    }

    private static boolean hasUsageAccess(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /** Total size of the text messages (bodies) and multimedia parts on the device. */
    public static long getMessagesSize(Context context) {
        long size = 0;
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(Uri.parse("content://sms"), new String[]{"body"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String body = cursor.getString(0);
                size += body == null ? 0 : body.length();
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("getMessagesSize sms " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        cursor = null;
        try {
            cursor = resolver.query(Uri.parse("content://mms/part"), new String[]{"_data", "text"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String data = cursor.getString(0);
                String text = cursor.getString(1);
                if (!TextUtils.isEmpty(data)) {
                    size += new File(data).length();
                } else if (text != null) {
                    size += text.length();
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("getMessagesSize mms " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return size;
    }

    // ---- settings read by the checks ----

    /** Settings.System screen brightness mode: 0 manual, 1 automatic. */
    public static int getBrightnessMode(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
    }

    public static int getBrightnessLevel(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * Sets the brightness mode, and the level too when the mode is manual. False when the app
     * may not write system settings.
     */
    public static boolean setScreenBrightness(Context context, int mode, int level) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                return false;
            }
            ContentResolver resolver = context.getContentResolver();
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, level);
            }
            return true;
        } catch (Exception e) {
            DiagLog.logSelfDebug("setScreenBrightness " + e.getMessage());
            return false;
        }
    }

    /** Screen-off timeout in ms; -1 (or Integer.MAX_VALUE stored by some devices) is never. */
    public static int getScreenTimeout(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
    }

    public static boolean setScreenTimeout(Context context, int timeoutMs) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                return false;
            }
            return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeoutMs);
        } catch (Exception e) {
            DiagLog.logSelfDebug("setScreenTimeout " + e.getMessage());
            return false;
        }
    }

    /** 1 when airplane mode is on, else 0. */
    public static int getAirplaneModeState(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    /** 1 when the time is taken from the network, else 0. */
    public static int getAutoTimeState(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
    }

    public static boolean isLiveWallpaperSet(Context context) {
        try {
            return WallpaperManager.getInstance(context).getWallpaperInfo() != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDataRoamingEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DATA_ROAMING, 0) == 1;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Turns location off where the app holds the secure settings permission; otherwise opens
     * the location settings for the user.
     */
    public static void disableLocation(Context context) {
        try {
            if (hasPermission(context, Manifest.permission.WRITE_SECURE_SETTINGS)) {
                Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
                return;
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("disableLocation " + e.getMessage());
        }
        openSettings(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** NFC can only be switched by the user: opens the NFC settings when a change is asked. */
    public static void setNfcEnabled(Context context, boolean enabled) {
        if (isNfcEnabled(context) != enabled) {
            openSettings(context, Settings.ACTION_NFC_SETTINGS);
        }
    }

    public static boolean isHapticEnabled(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }

    public static boolean isDeveloperOptionsEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    /**
     * True when background data is restricted for the app (data saver on), which the restricted
     * background data check shows as yellow.
     */
    public static boolean isBackgroundDataAllowed(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        return cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    private static void openSettings(Context context, String action) {
        try {
            Intent intent = new Intent(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            DiagLog.logSelfDebug("openSettings " + action + " " + e.getMessage());
        }
    }

    /** Asks the system to restart; without the reboot permission the power menu is left to the user. */
    public static void restartDevice(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            powerManager.reboot(null);
        } catch (Exception e) {
            DiagLog.logSelfDebug("restartDevice " + e.getMessage());
        }
    }

    // ---- network and SIM ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Mobile data switch, read from the telephony manager (or the global setting before API 26). */
    public static boolean isMobileDataEnabled(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && tm != null) {
                return tm.isDataEnabled();
            }
        } catch (SecurityException e) {
            DiagLog.logSelfDebug("isMobileDataEnabled " + e.getMessage());
        }
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 1) == 1;
    }

    /** Whether the probe URL answers with 204; a captive portal's page or redirect does not count (run off the main thread). */
    public static boolean isInternetReachable(Context context) {
        if (!isNetworkConnected(context)) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http://clients3.google.com/generate_204").openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            return code == 204;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The preferred network mode setting (e.g. 10 for LTE/GSM/WCDMA/CDMA). */
    public static int getNetworkType(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "preferred_network_mode", -1);
    }

    /** 0 when the SIM is ready, 1 when there is no SIM, 2 when it is locked or not active. */
    public static int getSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = tm == null ? TelephonyManager.SIM_STATE_UNKNOWN : tm.getSimState();
        if (state == TelephonyManager.SIM_STATE_READY) {
            return 0;
        }
        if (state == TelephonyManager.SIM_STATE_ABSENT) {
            return 1;
        }
        return 2;
    }

    public static boolean isCdmaDevice(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    }

    public static String getMDN(Context context) {
        return DeviceUtils.getMDN(context);
    }

    // ---- hotspot ----

    public static boolean isHotspotEnabled(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }

    private static WifiConfiguration getHotspotConfiguration(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Method method = wifiManager.getClass().getMethod("getWifiApConfiguration");
            return (WifiConfiguration) method.invoke(wifiManager);
        } catch (Exception e) {
            return null;
        }
    }

    /** True when the hotspot is on and open (no password). */
    public static boolean isHotspotUnsecured(Context context) {
        if (!isHotspotEnabled(context)) {
            return false;
        }
        WifiConfiguration configuration = getHotspotConfiguration(context);
        return configuration != null && TextUtils.isEmpty(configuration.preSharedKey)
                && configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE);
    }

    /** Name and security of the hotspot, as the extra data of the hotspot check. */
    public static JSONObject getHotspotInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            WifiConfiguration configuration = getHotspotConfiguration(context);
            info.put("enabled", isHotspotEnabled(context));
            info.put("ssid", configuration == null ? "" : configuration.SSID);
            info.put("secured", configuration != null && !TextUtils.isEmpty(configuration.preSharedKey));
        } catch (JSONException e) {
            DiagLog.logSelfDebug("getHotspotInfo " + e.getMessage());
        }
        return info;
    }

    // ---- battery ----

    /**
     * Battery figures of the sticky battery broadcast: HEALTH (e.g. "GOOD"), TEMPERATURE (degrees C), VOLTAGE
     * (mV), PERCENTAGE ("42%"), STATUS, PLUGGED and TECHNOLOGY.
     */
    public static HashMap<String, String> getBatteryInfo(Context context) {
        HashMap<String, String> info = new HashMap<>();
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return info;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int percent = scale > 0 ? (int) (level * 100f / scale) : level;
        info.put("PERCENTAGE", percent + "%");
        info.put("HEALTH", healthName(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)));
        info.put("TEMPERATURE", String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
        info.put("VOLTAGE", String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)));
        info.put("STATUS", String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)));
        info.put("PLUGGED", String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
        String technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        info.put("TECHNOLOGY", technology == null ? "" : technology);
        return info;
    }

    /** GOOD, OVERHEAT, DEAD, OVER_VOLTAGE, FAILURE, COLD or UNKNOWN. */
    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "GOOD";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "OVERHEAT";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "DEAD";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "OVER_VOLTAGE";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "FAILURE";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "COLD";
            default:
                return "UNKNOWN";
        }
    }

    // ---- apps ----

    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Icon of the installed package, or the default app icon. */
    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (Exception e) {
            return pm.getDefaultActivityIcon();
        }
    }

    /**
     * Packages the scans leave out: this app, system apps and the platform services listed
     * above.
     */
    public static boolean isWhitelisted(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        for (String whitelisted : WHITELISTED_PACKAGES) {
            if (whitelisted.equals(packageName)) {
                return true;
            }
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** "System", "Preloaded" (an updated system app) or "Downloaded"; "" when not installed. */
    public static String getAppType(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                return "Preloaded";
            }
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return "System";
            }
            return "Downloaded";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * User apps not installed from an app store (no installer recorded): label = package name,
     * description = app name.
     */
    public static ArrayList<ResultItem> getUnknownSourceApps(Context context) {
        ArrayList<ResultItem> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
                    || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            String installer = null;
            try {
                installer = pm.getInstallerPackageName(info.packageName);
            } catch (Exception ignored) {
                // not installed any more
            }
            if (TextUtils.isEmpty(installer)) {
                ResultItem item = new ResultItem();
                item.setLabel(info.packageName);
                item.setDescription(String.valueOf(pm.getApplicationLabel(info)));
                apps.add(item);
            }
        }
        return apps;
    }

    /** Opens the system app info screen of the package. */
    public static void openAppInfo(Context context, String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            DiagLog.logSelfDebug("openAppInfo " + e.getMessage());
        }
    }

    /**
     * The data usage summary JSON (apps array of pname, aname, source, vn, vc and the mobile
     * foreground/background and Wi-Fi foreground/background byte counts mfg, mbg, wfg, wbg) as a
     * TestRun. Per app the mobile bytes go to firstInstallTime (foreground) and lastUpdateTime
     * (background), the Wi-Fi bytes to dataSize (foreground) and cacheSize (background), which
     * the data usage screens add up.
     */
    public static TestRun parseDataUsage(JSONObject usage) throws JSONException {
        TestRun testRun = new TestRun();
        ArrayList<AppInfo3> apps = new ArrayList<>();
        if (usage != null) {
            testRun.setStartTime(usage.optLong("starttime"));
            testRun.setEndTime(usage.optLong("endtime"));
            testRun.setElapsedTime(usage.optLong("endtime") - usage.optLong("starttime"));
            JSONArray array = usage.optJSONArray("apps");
            long total = 0;
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                AppInfo3 info = new AppInfo3();
                info.setAppPackageName(app.optString("pname"));
                info.setAppName(app.optString("aname"));
                info.setAppLabel(app.optString("source"));
                info.setAppVersion(app.optString("vn"));
                info.setAppVersionCode(app.optInt("vc"));
                info.setFirstInstallTime(app.optLong("mfg"));
                info.setLastUpdateTime(app.optLong("mbg"));
                info.setDataSize(app.optLong("wfg"));
                info.setCacheSize(app.optLong("wbg"));
                total += app.optLong("mfg") + app.optLong("mbg") + app.optLong("wfg") + app.optLong("wbg");
                apps.add(info);
            }
            testRun.setTotalBytes(total);
        }
        testRun.setApps(apps);
        testRun.setFinished(true);
        return testRun;
    }

    // ---- launch, upload ----

    /** 1 when the diagnostics run inside the main app, else 0 (stand-alone launch). */
    public static int getLaunchMode(Context context) {
        return PrefsHelper.getInt(context, PrefsHelper.LAUNCH_MOBILE_FIRST) == 1 ? 1 : 0;
    }

    /** Uploads run only on a connected network. */
    public static boolean isUploadEnabled(Context context) {
        return context != null && isNetworkConnected(context);
    }

    /** The app is ready to record alerts once its preferences can be opened. */
    public static boolean isAppReady(Context context) {
        return context != null && PrefsHelper.initPreferences(context);
    }

    // ---- device ----

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.DEVICE == null ? "" : Build.DEVICE;
    }

    // ---- dates of the alert history ----

    private static Date parseDateKey(String key) {
        try {
            return new SimpleDateFormat(DATE_KEY_FORMAT, Locale.US).parse(key);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Sorts the "MM/dd/yyyy" keys newest first; unreadable keys go last. */
    public static void sortList(List<String> dateKeys) {
        Collections.sort(dateKeys, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                Date a = parseDateKey(first);
                Date b = parseDateKey(second);
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                return b.compareTo(a);
            }
        });
    }

    /** "Today", "Yesterday" or e.g. "Monday, Dec 7" for a "MM/dd/yyyy" key. */
    public static String getDisplayTitle(String dateKey) {
        Date date = parseDateKey(dateKey);
        if (date == null) {
            return dateKey;
        }
        SimpleDateFormat keyFormat = new SimpleDateFormat(DATE_KEY_FORMAT, Locale.US);
        if (keyFormat.format(date).equals(TestCaseManager.formatDateDaysAgo(0))) {
            return "Today";
        }
        if (keyFormat.format(date).equals(TestCaseManager.formatDateDaysAgo(1))) {
            return "Yesterday";
        }
        return new SimpleDateFormat("EEEE, MMM d", Locale.getDefault()).format(date);
    }

    /** The day that many days ago, e.g. "Dec 8", for the "from - to" history subtitles. */
    public static String formatDaysAgo(int daysAgo) {
        return new SimpleDateFormat("MMM d", Locale.getDefault()).format(getPastDate(daysAgo));
    }

    /** Date and time of a moment, e.g. "Dec 8, 3:05 PM". */
    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** Start (midnight) of the day that many days ago. */
    public static Date getPastDate(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long toMillis(Date date) {
        return date == null ? 0 : date.getTime();
    }

    // ---- search screen (voice assistant) ----

    /** Last search answers, by the search key they were asked for. */
    private static final HashMap<String, Object> SAVED_RESPONSES = new HashMap<>();

    /** A string of the default preferences, "" when unset. */
    public static String getPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /** Stores the value under the key in the default preferences; null removes it. */
    public static void setPreference(Context context, String value, String key) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /** Keeps the answer for the search key (an empty key when none is set). */
    public static void saveResponse(Object response, String key) {
        synchronized (SAVED_RESPONSES) {
            SAVED_RESPONSES.put(key == null ? "" : key, response);
        }
    }

    /** Opens the default messaging app. */
    public static void openSmsApp(Context context) {
        try {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            DiagLog.logSelfDebug("openSmsApp " + e.getMessage());
        }
    }

    /** Opens the mail app's inbox; false when no app can show it. */
    public static boolean canOpenMailbox(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://ui.email.android.com/view/mailbox"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the URI with the app that handles it. */
    public static void openUri(String uri, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            DiagLog.logSelfDebug("openUri " + e.getMessage());
        }
    }
}
