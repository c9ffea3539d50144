/*
 * Contract for gathering device diagnostics. Each getter takes a Context and returns one category,
 * mostly as a JSONObject; download booster and application data come back as JSONArrays. Callers
 * pick the categories they need one call at a time. The remaining methods report whether
 * collection is on, save current data, or end the service binding.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Source of the device diagnostics data as JSON, one call per kind of data: from the bound
 * diagnostics service when it is there, else collected on the device (MvdMobileWrapper).
 */
public interface DeviceInfoProvider2 {

    JSONObject getRamUsageInfo(Context context);

    JSONObject getNetworkInfo(Context context);

    JSONObject getBatteryInfo(Context context);

    JSONObject getBluetoothInfo(Context context);

    JSONObject getWifiInfo(Context context);

    JSONObject getDeviceInfo(Context context);

    JSONObject getVspDataInfo(Context context);

    JSONObject getIpAddressInfo(Context context);

    JSONObject getReportDataInfo(Context context);

    JSONObject getHandoverInfo(Context context);

    JSONObject getPlatformInfo(Context context);

    JSONObject getPartialWakelockUsageInfo(Context context);

    JSONObject getFullWakelockUsageInfo(Context context);

    JSONObject getGpsInfo(Context context);

    JSONObject getMemoryUsageInfo(Context context);

    JSONArray getDownloadBoosterInfo(Context context);

    /**
     * The only method that declares a checked IOException; callers must catch it or pass it on.
     */
    JSONArray getApplicationInfo(Context context) throws IOException;

    JSONObject getLiveWallpaperInfo(Context context);

    JSONObject getTimeoutInfo(Context context);

    JSONObject getScreenUsageInfo(Context context);

    JSONObject getBrightnessInfo(Context context);

    JSONObject getAppBatteryUsageInfo(Context context);

    JSONObject getPhoneBatteryUsageInfo(Context context);

    JSONObject getIdleBatteryUsageInfo(Context context);

    JSONObject getCellularBatteryUsageInfo(Context context);

    JSONObject getBluetoothBatteryUsageInfo(Context context);

    JSONObject getWifiBatteryUsageInfo(Context context);

    JSONObject getAppsGpsUsageInfo(Context context);

    /**
     * The window is given as two longs, start first and end second, in milliseconds.
     */
    JSONObject getUsageSummary(Context context, long startTimeMs, long endTimeMs);

    boolean isDataCollectionEnabled(Context context);

    void saveCurrentData(Context context);

    void unbindRddService(Context context);
}
