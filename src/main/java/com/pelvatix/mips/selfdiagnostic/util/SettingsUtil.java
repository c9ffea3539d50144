/*
 * Gives the test cases one class of static calls. Most methods hand straight to AppUtils or
 * CarrierDeviceUtils under the names the runner expects, and a few compute their own result.
 * formatTime and getStartTimeOfTheDay do plain arithmetic, getApplicationJSONArray and
 * hotSpotClientList turn readings into JSON, and disableSELFComponents switches off this app's
 * receivers through the package manager. No state is kept between calls; errors in the JSON and
 * file methods are logged and what was built so far is returned.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CarrierDeviceUtils;
import unnamed.ResultItem;

/**
 * Settings, storage and app facts read by the self diagnostic test cases. The readings are the
 * ones the device health checks make (AppUtils); the names are the ones the test case runner
 * and its screens use.
 */
public class SettingsUtil {

    /** Receivers of the self diagnostics, turned off when the carrier service runs them instead. */
    private static final String[] SELF_COMPONENTS = {
            "com.pelvatix.mips.selfdiagnostic.util.SelfLauncherReceiver",
            "com.pelvatix.mips.selfdiagnostic.util.PoundDiagOutgoignCallReceiver"};

    public static String formatSize(long size) {
        return AppUtils.formatSize(size);
    }

    /** A duration in seconds as e.g. "1 hr 5 min" or "12 min". */
    public static String formatTime(int seconds) {
        // Leftover seconds under a minute are dropped, e.g. 3930 gives "1 hr 5 min" and 45 gives
        // "0 min".
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min";
        }
        return minutes + " min";
    }

    public static Date getPastDate(int daysAgo) {
        return AppUtils.getPastDate(daysAgo);
    }

    /** Midnight of the date's day, in milliseconds. */
    public static long getStartTimeOfTheDay(Date date) {
        // Calendar.getInstance() uses the device's default time zone, so the same Date can give a
        // different midnight on a device set to another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static HashMap<String, String> getBatteryInfo(Context context) {
        return AppUtils.getBatteryInfo(context);
    }

    public static boolean getLiveWallPaperStatus(Context context) {
        return AppUtils.isLiveWallpaperSet(context);
    }

    public static int getBrightnessMode(Context context) {
        return AppUtils.getBrightnessMode(context);
    }

    public static int getBrightnessValue(Context context) {
        return AppUtils.getBrightnessLevel(context);
    }

    public static boolean isDataRoamingEnabled(Context context) {
        return AppUtils.isDataRoamingEnabled(context);
    }

    public static boolean isGPSOn(Context context) {
        return AppUtils.isLocationEnabled(context);
    }

    public static int getNetworkTimeStatus(Context context) {
        return AppUtils.getAutoTimeState(context);
    }

    public static int getScreenTimeOut(Context context) {
        return AppUtils.getScreenTimeout(context);
    }

    public static boolean getMobileDataState(Context context) {
        return AppUtils.isMobileDataEnabled(context);
    }

    public static long getTotalInternalMemorySize() {
        return AppUtils.getTotalInternalMemory();
    }

    public static long getAvailableInternalMemorySize() {
        return AppUtils.getFreeInternalMemory();
    }

    public static long getTotalExternalMemorySize() {
        return AppUtils.getExternalTotalSize();
    }

    public static long getAvailableExternalMemorySize() {
        return AppUtils.getExternalFreeSize();
    }

    public static AppUtils.StoragePathInfo getRemovableStorageDetails() {
        return AppUtils.getSecondaryStorageInfo();
    }

    /** Size of the cache and temporary files the clean-up would remove. */
    public static long getTotalCachesize(Context context) {
        // This is the sum of the three batch sizes AppUtils reports: trash files, app cache files
        // and junk files.
        return AppUtils.getTrashFiles(context).getBatchSize() + AppUtils.getAppCacheFiles(context).getBatchSize()
                + AppUtils.getJunkFiles(context).getBatchSize();
    }

    /** Apps installed from unknown sources: packageName and appName of each. */
    public static JSONArray getApplicationJSONArray(Context context) {
        JSONArray array = new JSONArray();
        ArrayList<ResultItem> apps = AppUtils.getUnknownSourceApps(context);
        for (ResultItem app : apps) {
            try {
                JSONObject json = new JSONObject();
                // Each item's label is stored as packageName and its description as appName. An
                // item whose JSON fails is logged and left out, so the array can be shorter than
                // the list.
                json.put("packageName", app.getLabel());
                json.put("appName", app.getDescription());
                array.put(json);
            } catch (JSONException e) {
                LogUtil.d("getApplicationJSONArray " + e.getMessage());
            }
        }
        return array;
    }

    /** Where the package was installed from (store name or "Unknown"). */
    public static String getSource(String packageName, Context context) {
        return CarrierDeviceUtils.getInstallSource(context, packageName);
    }

    /** True when the hotspot is on without a password. */
    public static boolean getHotSpotCheck(Context context) {
        return AppUtils.isHotspotUnsecured(context);
    }

    public static boolean isHotSpotEnabled(Context context) {
        return AppUtils.isHotspotEnabled(context);
    }

    /** The hotspot and the devices connected to it (from the ARP table). */
    public static JSONObject hotSpotClientList(Context context) {
        // Starts from AppUtils' hotspot info and adds a clients array to that same object.
        JSONObject json = AppUtils.getHotspotInfo(context);
        JSONArray clients = new JSONArray();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/net/arp"));
            // The first line of /proc/net/arp is the column header, so it is read and dropped
            // before the loop.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // Columns are split on runs of spaces: the IP address comes first and the hardware
                // address fourth.
                String[] columns = line.split(" +");
                // Entries with an all-zero hardware address are incomplete ARP entries and are not
                // counted as clients.
                if (columns.length >= 4 && !"00:00:00:00:00:00".equals(columns[3])) {
                    JSONObject client = new JSONObject();
                    client.put("ip", columns[0]);
                    client.put("mac", columns[3]);
                    clients.put(client);
                }
            }
            // The clients key is added only after the whole file is read. If reading fails, the
            // caller gets the hotspot info without it.
            json.put("clients", clients);
        } catch (IOException | JSONException e) {
            LogUtil.d("hotSpotClientList " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // read already
                }
            }
        }
        return json;
    }

    /**
     * Each receiver is disabled on its own with DONT_KILL_APP, so the running process stays up,
     * and a failure on one is logged without stopping the other.
     */
    public static void disableSELFComponents(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String component : SELF_COMPONENTS) {
            try {
                packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), component),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                LogUtil.d("disableSELFComponents " + component + " " + e.getMessage());
            }
        }
    }
}
