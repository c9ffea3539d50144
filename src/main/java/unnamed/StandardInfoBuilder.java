/*
 * Assembles the standard diagnostics report as one JSON string: the caller's xid, a Standard
 * object whose sections come from per-area helpers, and a block of app, OS and device metadata.
 * The only choice made here is which TelephonyManager the network section reads, based on the SIM
 * setup. Any Throwable discards the whole report and returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class StandardInfoBuilder {


    public static String buildStandardJson(Context context, String xid, boolean useAlienApis) {
        String standardInfoJsonString = null;

        try {
            JSONObject standardInfoJsonObject = new JSONObject();
            standardInfoJsonObject.put("xid", xid);


            JSONObject jsonObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so a helper that returns null, as
            // MemoryInfoHelper and StorageInfoHelper do on failure, leaves its section out instead
            // of failing the report.
            jsonObject.put("Device", DeviceInfo7.getDeviceInfo(context, useAlienApis));
            jsonObject.put("Battery", BatteryInfo.getBatteryInfo(context));
            jsonObject.put("Wifi", WifiDetails.getWifiInfo(context));
            jsonObject.put("Bluetooth", BluetoothInfo.getBluetoothInfo());
            jsonObject.put("Storage", StorageInfoHelper.getStorageJson());
            jsonObject.put("RAM", MemoryInfoHelper.getMemoryJson(context));

            TelephonyManager telephonyManager = null;
            // When isTwoOrMoreSimsDsds and hasMultipleCarrierSims both hold, the manager is bound
            // to the default data subscription if it is valid; the other DSDS cases use
            // CarrierDeviceUtils.getCarrierSimManager.
            if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
                if (CarrierDeviceUtils.hasMultipleCarrierSims(context)) {
                    int defaultSubId = SubscriptionManager.getDefaultDataSubscriptionId();
                    if (defaultSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).createForSubscriptionId(defaultSubId);
                    } else {
                        telephonyManager = CarrierDeviceUtils.getCarrierSimManager(context);
                    }
                } else {
                    telephonyManager = CarrierDeviceUtils.getCarrierSimManager(context);
                }

            } else {
                // default to TelephonyManager(context)
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }

            jsonObject.put("Network", NetworkDiagnostics.getNetworkDiagJson(context, telephonyManager));

            jsonObject.put("IPAddress", IpAddressCollector.getIpAddresses());
            jsonObject.put("Security", VspInfo.getSecurityStatus(context));
            jsonObject.put("Advanced Calling", AdvanceCallingDiag.getAdvanceCallingDiagJson(context));
            jsonObject.put("Modularity", ModDiagnostics.getModDiagJson(context));

            // The DSDS section is added only when CarrierDeviceUtils.isDualSim is true.
            if (CarrierDeviceUtils.isDualSim(context)) {
                jsonObject.put("DSDS", DualSimDiag.getDualSimDiag(context));
            }


            standardInfoJsonObject.put("Standard", jsonObject);


            standardInfoJsonObject.put("DataVer", "13");
            String appVersion = CarrierDeviceUtils.getAppVersion(context);
            String mvsVersion = CarrierDeviceUtils.getMvsVersion(context);
            standardInfoJsonObject.put("AppVer", appVersion);
            standardInfoJsonObject.put("MVSVersion", mvsVersion);
            standardInfoJsonObject.put("OSFirmware", CarrierDeviceUtils.getOsVersionFingerprint());
            standardInfoJsonObject.put("SDKINT", "" + android.os.Build.VERSION.SDK_INT);
            standardInfoJsonObject.put("Features", CarrierDeviceUtils.getSupportedFeaturesJson(context));
            standardInfoJsonObject.put("Make", android.os.Build.MANUFACTURER);
            standardInfoJsonObject.put("Model", android.os.Build.MODEL);

            // The report is serialized once all sections are in; an exception from any helper
            // above reaches the empty catch, and the method returns null.
            standardInfoJsonString = standardInfoJsonObject.toString();

        } catch (Throwable e) {
        }

        return standardInfoJsonString;
    }

}
