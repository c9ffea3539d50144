/*
 * Builds a flat JSON object of device facts for a diagnostics report: build and hardware strings,
 * carrier SIM identifiers, display, locale, settings toggles and uptime. getDeviceInfo is the
 * entry point and fills keys in a fixed order. It calls the private readers below and helpers in
 * CarrierDeviceUtils and DeviceUtils5, most of which turn a status into a fixed label such as
 * "YES"/"NO" or "ENABLED"/"DISABLED". Which SIM identifier keys appear depends on LTE support and
 * on how many home-carrier SIMs are found. Any Throwable during assembly discards the whole
 * object, so callers get null.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class DeviceInfo7 {

    /**
     * isDevReleaseType is only forwarded to getRootedStatus, where true makes the "Rooted" value
     * "NOT RETRIEVABLE" instead of running the root check.
     */
    public static JSONObject getDeviceInfo(Context context, boolean isDevReleaseType){

        JSONObject deviceInfoJsonObj=null;

        try {
            deviceInfoJsonObj = new JSONObject();

            deviceInfoJsonObj.put("Model",getDeviceModel());
            deviceInfoJsonObj.put("Manufacturer",getDeviceManufacturer());
            deviceInfoJsonObj.put("Kernel Version",getKernelVersion());
            deviceInfoJsonObj.put("Build ID",getBuildId());
            deviceInfoJsonObj.put("Single-SKU",CarrierDeviceUtils.isSingleSkuDevice()?"YES":"NO");
            deviceInfoJsonObj.put("Feature Phone",DeviceUtils5.isBasicPhone(context)?"YES":"NO");
            deviceInfoJsonObj.put("CDMA-LESS Device",CarrierDeviceUtils.isCdmalessDevice()?"YES":"NO");
            deviceInfoJsonObj.put("Build Display", getBuildDisplay());
            deviceInfoJsonObj.put("Android Debug Enabled",isAdbEnabled(context));
            deviceInfoJsonObj.put("Device ID",getDeviceId(context));
            deviceInfoJsonObj.put("Baseband Version",CarrierDeviceUtils.getRadioVersion());

            // On a DSDS device with two or more SIMs the home-carrier SIM's manager is looked up.
            // If that lookup throws, verizonSimManager stays null and is still passed to the
            // per-SIM readers below. With fewer SIMs the default TelephonyManager is used.
            boolean twoOrMoreSims = CarrierDeviceUtils.isTwoOrMoreSimsDsds(context);
            TelephonyManager verizonSimManager = null;
            if(twoOrMoreSims){
                try {
                    verizonSimManager = CarrierDeviceUtils.getHomeCarrierSimManager(context);
                } catch (Exception e) {
                    Logger7.debug("No verizon sim found");
                }
            } else {
                verizonSimManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }

            deviceInfoJsonObj.put("DSDS Capable",CarrierDeviceUtils.isDualSim(context)?"YES":"NO");

            deviceInfoJsonObj.put("MDN",CarrierDeviceUtils.formatMdnWithHyphens(context, DeviceUtils5.getMdnForSim(context, verizonSimManager)));

            // The LTE branch reports IMEI, IMSI and ICCID for the chosen SIM. The other branch
            // reports MEID instead, and only when it is non-null and non-empty.
            if(CarrierDeviceUtils.isLteSupported(context)){
                deviceInfoJsonObj.put("IMEI",DeviceUtils5.getImeiForSim(context, verizonSimManager));

                deviceInfoJsonObj.put("IMSI",DeviceUtils5.getImsiForSim(context, verizonSimManager));

                deviceInfoJsonObj.put("ICCID",DeviceUtils5.getIccidForSim(context, verizonSimManager));

                // A second home-carrier SIM is taken as index 1 of getHomeCarrierSimManagers and
                // gets its own "... 2" keys. Otherwise, a multi-SIM device only adds the other
                // carrier SIM's IMEI as "IMEI 2".
                if(CarrierDeviceUtils.hasMultipleHomeCarrierSims(context)){
                    TelephonyManager secondVerizonSimManager = CarrierDeviceUtils.getHomeCarrierSimManagers(context).get(1);
                    deviceInfoJsonObj.put("MDN 2",CarrierDeviceUtils.formatMdnWithHyphens(context, DeviceUtils5.getMdnForSim(context, secondVerizonSimManager)));
                    deviceInfoJsonObj.put("IMSI 2",DeviceUtils5.getImsiForSim(context, secondVerizonSimManager));
                    deviceInfoJsonObj.put("ICCID 2",DeviceUtils5.getIccidForSim(context, secondVerizonSimManager));
                    deviceInfoJsonObj.put("IMEI 2",DeviceUtils5.getImeiForSim(context, secondVerizonSimManager));
                } else if (twoOrMoreSims) {
                    deviceInfoJsonObj.put("IMEI 2",DeviceUtils5.getImeiForSim(context, CarrierDeviceUtils.getOtherCarrierSim(context)));
                }
            } else {

                String meid = DeviceUtils5.getMeidForSim(context, verizonSimManager);
                if(meid != null && !meid.isEmpty()){
                    deviceInfoJsonObj.put("MEID",meid);
                }

                // The second SIM's MEID is added without the empty check applied to the first
                // MEID, so "MEID 2" can hold an empty or null value.
                if(CarrierDeviceUtils.hasMultipleHomeCarrierSims(context)){
                    TelephonyManager secondVerizonSimManager = CarrierDeviceUtils.getHomeCarrierSimManagers(context).get(1);
                    deviceInfoJsonObj.put("MDN 2",CarrierDeviceUtils.formatMdnWithHyphens(context, DeviceUtils5.getMdnForSim(context, secondVerizonSimManager)));
                    deviceInfoJsonObj.put("MEID 2",DeviceUtils5.getMeidForSim(context, secondVerizonSimManager));
                }

            }

            deviceInfoJsonObj.put("Screen Size",getScreenSize(context));
            deviceInfoJsonObj.put("Language",getLanguage());
            deviceInfoJsonObj.put("Time Zone",getTimeZone());
            deviceInfoJsonObj.put("OS Version",getOSVersion());
            deviceInfoJsonObj.put("Rooted",getRootedStatus(context,isDevReleaseType));
            deviceInfoJsonObj.put("Screen Timeout",getScreenTimeout(context));
            deviceInfoJsonObj.put("NFC",getNfcStatus(context));
            deviceInfoJsonObj.put("Standalone GPS",getGpsStatus(context));
            deviceInfoJsonObj.put("Network Location Provider",getNetworkLocationStatus(context));
            deviceInfoJsonObj.put("Talk Back", CarrierDeviceUtils.isAccessibilityEnabled(context) ? "Enabled" : "Disabled");
            deviceInfoJsonObj.put("Safe Mode", CarrierDeviceUtils.getSafeModeStatus2(context));
            deviceInfoJsonObj.put("Last Factory Reset", CarrierDeviceUtils.getLastFdrTimestamp(context));
            // Boot time is derived by subtracting uptime from wall-clock time, e.g. now
            // 1,000,000,000 ms minus elapsed 3,600,000 ms gives 996,400,000 ms. A wall-clock
            // change since boot shifts this value but not the elapsed part.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long lastPowerOnTimestamp=System.currentTimeMillis()-elapsedRealtime;
            // Formatted as "<boot date-time> (<uptime>)", both from CarrierDeviceUtils formatters.
            deviceInfoJsonObj.put("Last Power On", CarrierDeviceUtils.getDateTimeFromMilliSeconds(lastPowerOnTimestamp)+" ("+CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(elapsedRealtime)+")");

        } catch (Throwable e) {
            // Throwing away the partly filled object means a single failing reader makes the whole
            // report null, not just one missing key.
            deviceInfoJsonObj=null;
        }

        return deviceInfoJsonObj;
    }

    /**
     * Any nonzero setting value maps to "YES"; a missing setting or any exception leaves flagVal
     * at 0 and gives "NO".
     */
    private static String isAdbEnabled(Context context){
        int flagVal=0;
        try {
            // Below API 17 the value is read through Settings.Secure using the Global key name,
            // with no default. If the setting is absent it throws, and the catch below turns that
            // into "NO".
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
                flagVal=Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED);
            } else {
                flagVal=Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            }
        } catch (Exception e) {
            Logger7.debug("Exception: "+e.getMessage());
        }

        return ((flagVal==0)?"NO":"YES");
    }

    /**
     * Returns whether the device is rooted; not retrievable on dev builds
     * @param isDevBuild
     * @return
     */
    public static String getRootedStatus(Context context, boolean isDevBuild){
        String rootStatus;

        if(isDevBuild){
            rootStatus="NOT RETRIEVABLE";
        } else{
            rootStatus="NO";
        // Exceptions from the root check are swallowed, so a failed check reports "NO" rather than
        // an error label.
        try{
            if(DeviceUtils4.isDeviceRooted()){
                rootStatus="YES";
            }
            } catch (Exception e) {
            }
        }

        return rootStatus;
    }

    private static String getKernelVersion(){
        // The JVM "os.version" property holds the kernel release string. The fallback label is
        // only used if the property is unset.
        return System.getProperty("os.version", "NOT RETRIEVABLE");
    }

    private static String getLanguage(){
        // Full locale name rendered in the default locale, e.g. "English (United States)" rather
        // than a language code.
        return Locale.getDefault().getDisplayName();
    }

    public static String getTimeZone(){
        // The no-argument form gives the long standard-time name, so it does not change during
        // daylight saving time.
        return TimeZone.getDefault().getDisplayName();
    }

    /**
     * Returns the device model
     * @return A Model name.
     */
    private static String getDeviceModel(){
        return Build.MODEL;
    }

    /**
     * Get Android OS Version
     */
    private static String getOSVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * Get device Manufacturer
     */
    private static String getDeviceManufacturer(){
        // Uppercased with the default locale, so the result can differ on locales with special
        // case rules.
        return Build.MANUFACTURER.toUpperCase();
    }

    private static String getBuildId() {
        return Build.ID;
    }

    private static String getBuildDisplay() {
        return Build.DISPLAY;
    }

    /**
     * Get The Screen Size
     * @param context The context
     * @return The Screen Size
     */
    private static String getScreenSize(Context context){
        String screenSize=null;

        WindowManager wm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Pixel width and height of the default display joined as "W x H", e.g. "1080 x 2340".
            screenSize=wm.getDefaultDisplay().getWidth()+" x "+wm.getDefaultDisplay().getHeight();
        } else {
            screenSize="NOT RETRIEVABLE";
        }

        return screenSize;
    }

    /**
     * Get the screen timeout in seconds
     * @param context
     * @return Screen Timeout in Seconds
     */
    private static String getScreenTimeout(Context context) {
        // The setting is stored in milliseconds. Positive values are divided by 1000 with integer
        // division, e.g. 30000 becomes 30 and 1500 becomes 1. Negative values are kept and
        // reported as "NEVER". A missing setting or an exception leaves 0, reported as "0
        // SECONDS".
        int secondsTimeout = 0;
        try {
            secondsTimeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
            if (secondsTimeout > 0) {
                secondsTimeout /= 1000;
            }
        } catch (Exception e) {
            Logger7.debug("Exception: " + e.getMessage());
        }
        if (secondsTimeout < 0) {
            return "NEVER";
        } else {
            return secondsTimeout + " SECONDS";
        }
    }

    /**
     * Returns the NFC status
     * @param context The Context
     * @return The NFC Status
     */
    private static String getNfcStatus(Context context) {
        String nfcStatus = null;

        // A missing NFC system service and a missing default adapter both report "Feature Not
        // Supported". Only a present adapter yields ENABLED or DISABLED.
        NfcManager nfcMgr = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        if (nfcMgr != null) {
            NfcAdapter adapter = nfcMgr.getDefaultAdapter();
            if (adapter != null) {
                if (adapter.isEnabled()) {
                    nfcStatus = "ENABLED";
                } else {
                    nfcStatus = "DISABLED";
                }
            } else {
                nfcStatus = "Feature Not Supported";
            }
        } else {
            nfcStatus = "Feature Not Supported";
        }

        return nfcStatus;
    }

    /**
     * Returns the GPS Status
     * @param context The Context
     * @return The GPS Status
     */
    private static String getGpsStatus(Context context){
        String gpsStatus=null;
        // A missing LocationManager is reported as "DISABLED", not as unsupported, so the two
        // cases look the same in the report.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(lm!=null){
            if(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                gpsStatus="ENABLED";
            } else {
                gpsStatus="DISABLED";
            }
        } else {
            gpsStatus="DISABLED";
        }


        return gpsStatus;
    }

    /**
     * Returns the Network Location Provider Status
     * @param context The Context
     * @return The Network Location Provider Status
     */
    private static String getNetworkLocationStatus(Context context){
        String networkLocationStatus=null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(lm!=null){
            if(lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                networkLocationStatus="ENABLED";
            } else {
                networkLocationStatus="DISABLED";
            }
        } else {
            networkLocationStatus="DISABLED";
        }

        return networkLocationStatus;
    }

    /**
     * Returns the Device ID
     * @param context
     * @return
     */
    private static String getDeviceId(Context context){
        // Always returns the constant "unsupported"; the context is not read.
        return "unsupported";
    }
}
