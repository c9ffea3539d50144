/*
 * Builds the user-analytics upload for the window fromTime to toTime as one JSON string. Twenty
 * sections, each from its own builder, go into an inner object stored under UserAnalytics. Most
 * sections receive the window, while Platform, ApplicationChanges and ConfiguartionChanges are
 * built from the context alone. The outer object carries xid and the same version, feature and
 * device fields as the root of the battery-cycle upload.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class UserAnalyticsJson {

    /**
     * Sections are built one after another, so a Throwable from any builder or put skips the rest.
     * The method then returns null rather than a partial object, and callers must handle that
     * null.
     */
    public static String buildUserAnalyticsJson(String xid, long fromTime, long toTime, Context context) {
        JSONObject userAnalyticsJSON = new JSONObject(), finalUserAnalyticsJSON = new JSONObject();
        String data = null;
        try {


            finalUserAnalyticsJSON.put("xid", xid);
            userAnalyticsJSON.put("LifePowerCharging", LifePowerChargingJson.getLifePowerChargingJson(fromTime, toTime, context));
            userAnalyticsJSON.put("ProblematicApps", OverallUsageJson.getOverallUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("BrightnessSetting", DisplayStatsJson.getBrightnessSettingsJson(fromTime, toTime, context));
            userAnalyticsJSON.put("ScreenTimeoutSetting", DisplayStatsJson.getTimeoutSettingsJson(fromTime, toTime, context));
            userAnalyticsJSON.put("LiveWallpaperUsed", DisplayStatsJson.getLiveWallPaperJson(fromTime, toTime, context));
            userAnalyticsJSON.put("GPS", GpsUsageJson.getGpsUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("WiFi", WifiUsageJson.getWifiUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("ScreenUsage", ScreenUsageJson.getScreenUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("BluetoothBatteryUsage", UsageJsonBuilder.getBluetoothUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("CellularBatteryUsage", UsageJsonBuilder.getCellularUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("PhoneBatteryUsage", UsageJsonBuilder.getPhoneUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("IdleBatteryUsage", UsageJsonBuilder.getIdleUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("HandOver", HandOverJson.getHandOverJson(fromTime, toTime, context));
            userAnalyticsJSON.put("AppsUsingData", DataUsageJsonBuilder.getDataUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("AppsUsingGPS", UsageJsonBuilder.getAppGpsUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("AppsUsingPartialWakelock", UsageJsonBuilder.getPartialWakelockUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("AppsUsingFullWakelock", UsageJsonBuilder.getFullWakelockUsageJson(fromTime, toTime, context));
            userAnalyticsJSON.put("Platform", PlatformUsageJson.getPlatformUsageJson(context));
            userAnalyticsJSON.put("ApplicationChanges", ApplicationChangesJson.getApplicationChangesJson(context));
            userAnalyticsJSON.put("ConfiguartionChanges", SettingsChangesJson.getSettingsChangesJson(context));
            finalUserAnalyticsJSON.put("UserAnalytics", userAnalyticsJSON);

            // Metadata is added only after every section succeeded. DataVer 13 matches the value
            // AppBatteryCycleData writes in its root envelope.
            finalUserAnalyticsJSON.put("DataVer", "13");
            finalUserAnalyticsJSON.put("AppVer", CarrierDeviceUtils.getAppVersion(context));
            finalUserAnalyticsJSON.put("MVSVersion", CarrierDeviceUtils.getMvsVersion(context));
            finalUserAnalyticsJSON.put("OSFirmware", CarrierDeviceUtils.getOsVersionFingerprint());
            finalUserAnalyticsJSON.put("Features",  CarrierDeviceUtils.getSupportedFeaturesJson(context));
            finalUserAnalyticsJSON.put("SDKINT", Build.VERSION.SDK_INT + "");
            finalUserAnalyticsJSON.put("Make", Build.MANUFACTURER);
            finalUserAnalyticsJSON.put("Model", Build.MODEL);

            data = finalUserAnalyticsJSON.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            data = null;
        }
        return data;
    }


}
