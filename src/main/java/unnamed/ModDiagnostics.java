/*
 * Reads diagnostic values stored under mod_ setting keys through Settings and turns them into JSON
 * for reporting. getModDiagJson builds one flat object with nine fields, and get5GModSettings
 * builds an object nested into Device, Battery and Network sections. Every raw read goes through
 * getModSetting or get5GSetting, which catch failures and return placeholder text instead. The
 * evaluate helpers then turn numeric codes into readable labels by comparing them with platform
 * constants. No state is kept between calls, so each call reads every setting again and the
 * methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.pelvatix.provider.Settings;

import org.json.JSONObject;

/**
 * Stateless holder of static helpers; nothing is cached, so two calls can return different values
 * if the settings change in between.
 */
public class ModDiagnostics {
    /**
     * Returns the flat diagnostics object, or null if anything in the process throws. The snapped
     * flag decides whether real readings are fetched or every field gets the placeholder.
     */
    public static JSONObject getModDiagJson(Context context) {
        JSONObject mod = new JSONObject();
        String snapStatus = null;
        try {
            snapStatus = AdvanceCallingDiag.getYesNoSetting(context, "mod_hw_snapped");
            // Only the exact uppercase "YES" leads to the detailed readings; any other answer
            // takes the placeholder branch.
            if (snapStatus.equals("YES")) {
                // getUnifiedJson returns null on failure, so mod can be null from here on, which
                // is why the logging below checks for it.
                mod = ModDiagnostics.getUnifiedJson(context);
            } else {
                // Uses the same nine keys that getUnifiedJson writes, so a consumer sees the same
                // shape whether or not the hardware is snapped.
                mod.put("Snap Availability","NOT RETRIEVABLE");
                mod.put("Hardware Snapped","NOT RETRIEVABLE");
                mod.put("Devices Connected", "NOT RETRIEVABLE");
                mod.put("Hardware PID/VID", "NOT RETRIEVABLE");
                mod.put("Hardware UID", "NOT RETRIEVABLE");
                mod.put("Firmware Version", "NOT RETRIEVABLE");
                mod.put("Status", "NOT RETRIEVABLE");
                mod.put("Error Code", "NOT RETRIEVABLE");
                mod.put("Connected Device Count", "NOT RETRIEVABLE");
            }
            // Skips the debug log when getUnifiedJson failed and returned null, so toString is
            // never called on null.
            if (mod != null) {
                Logger7.debug("getMODDiagJson : " + mod.toString());
            }
        } catch (Throwable e) {
            // Drops any partly filled object so that a caller gets either a complete result or
            // null, never a half-built one.
            mod = null;
            Logger7.error("Exception in getMODDiagJson : " + e);
        }
        return mod;
    }

    /**
     * Fills the nine fields one at a time, each read followed by its put. The two yes/no fields
     * come from AdvanceCallingDiag and the rest come from getModSetting.
     */
    private static JSONObject getUnifiedJson(Context context){
        JSONObject mod = new JSONObject();
        String availability, snapped, sku, hwid, uid, firmware, status,
                errorCode, count;
        try {
            // getModSetting catches its own failures and never returns null, so a failure here can
            // only come from the yes/no reads or from put.
            availability = AdvanceCallingDiag.getYesNoSetting(context, "mod_hw_snap_availability");
            mod.put("Snap Availability",availability);
            snapped = AdvanceCallingDiag.getYesNoSetting(context, "mod_hw_snapped");
            mod.put("Hardware Snapped",snapped);
            sku = getModSetting(context,"mod_hw_sku");
            mod.put("Devices Connected",sku);
            hwid = getModSetting(context,"mod_hw_pidvid");
            mod.put("Hardware PID/VID",hwid);
            uid = getModSetting(context,"mod_hw_uid");
            mod.put("Hardware UID", uid);
            firmware = getModSetting(context,"mod_hw_firmware");
            mod.put("Firmware Version",firmware);
            status = getModSetting(context,"mod_hw_su_status");
            mod.put("Status",status);
            errorCode = getModSetting(context,"mod_hw_su_error");
            mod.put("Error Code",errorCode);
            count = getModSetting(context,"mod_hw_count");
            mod.put("Connected Device Count",count);
        } catch (Throwable e) {
            // On any throwable the partial object is discarded and null is returned;
            // getModDiagJson passes that null on.
            mod = null;
            Logger7.error("Exception in RDDMODDiag getUnifiedJSon : " + e);
        }

        return mod;
    }

    /**
     * Reads one setting and turns both a null value and an unsupported error reason into "NOT
     * RETRIEVABLE". Unlike get5GSetting it never returns "unsupported", so the flat report has a
     * single placeholder.
     */
    private static String getModSetting(Context context, String setting) {
        String ret = null;
        try {
            ret = Settings.getSetting(context,setting);
            // The error reason is checked even when a value came back, so a non-null value is
            // still replaced when Settings reports "unsupported".
            if(ret == null || Settings.getErrorReason().equals("unsupported")) {
                ret = "NOT RETRIEVABLE";
            }
        } catch (Throwable e) {
            Logger7.error("Exception in getMODSetting : " + e);
            ret = "NOT RETRIEVABLE";
        }
        return ret;
    }

    /**
     * Returns null when DeviceUtils reports no 5G mod, or when anything throws, and otherwise
     * returns the three-section object. The helper calls catch their own failures, so a throw here
     * most likely comes from put.
     */
    public static JSONObject get5GModSettings(Context context) {
        JSONObject json = new JSONObject();
        JSONObject jsonDevice = new JSONObject();
        JSONObject jsonNetwork = new JSONObject();
        JSONObject jsonBattery = new JSONObject();
        try {
            if (DeviceUtils.is5GModConnected(context)) {
                // Uses this class's getYesNoSetting, not the AdvanceCallingDiag one used by
                // getModDiagJson. Here only the raw value "1" becomes "YES".
                String connectedBattery = getYesNoSetting(context, "mod_hw_snapped");
                String snapAvailabilityBattery = getYesNoSetting(context, "mod_hw_snap_availability");

                // Each evaluate helper reads its own key and maps it to a label. When no mapping
                // matches they fall back to "NOT PLUGGED" or "NOT RETRIEVABLE".
                String chargeSource = evaluateBatterySource(context, "mod_batt_charge_source");
                String healthStat = evaluateHealthStat(context, "mod_batt_health_stat");
                String batteryStat = evaluateBatteryStatus(context, "mod_batt_stat");

                String simState = evaluateSimState(context, "mod_sim_state");
                String networkType = evaluateNetworkType(context, "mod_network_type");
                String serviceState = evaluateServiceState(context, "mod_service_state");
                String batteryTemp = evaluateBatteryTemperature(context, "mod_batt_temp");

                jsonDevice.put("Mod Connected", connectedBattery);
                jsonDevice.put("Snap Availability", snapAvailabilityBattery);
                jsonDevice.put("PID/VID", get5GSetting(context, "mod_hw_pidvid"));
                jsonDevice.put("UID", get5GSetting(context, "mod_hw_uid"));
                jsonDevice.put("Firmware", get5GSetting(context, "mod_hw_firmware"));
                jsonDevice.put("Software Update Status", get5GSetting(context, "mod_hw_su_status"));
                jsonDevice.put("Software Update Error", get5GSetting(context, "mod_hw_su_error"));
                jsonDevice.put("Connected Device Count", get5GSetting(context, "mod_hw_count"));
                jsonDevice.put("Description", get5GSetting(context, "mod_hw_desc"));
                jsonDevice.put("IMEI", get5GSetting(context, "mod_system_id_imei"));

                jsonBattery.put("Charge Source", chargeSource);
                jsonBattery.put("Health Status", healthStat);
                // The "%" suffix is added without a check, so a placeholder reading shows up as
                // "NOT RETRIEVABLE%". The voltage field below adds " mV" in the same way.
                jsonBattery.put("Percentage", get5GSetting(context, "mod_batt_percent") + "%");
                jsonBattery.put("Battery Status", batteryStat);
                jsonBattery.put("Technology", get5GSetting(context, "mod_batt_tech"));
                jsonBattery.put("Temperature", batteryTemp);
                jsonBattery.put("Voltage", get5GSetting(context, "mod_batt_volt") + " mV");

                jsonNetwork.put("5G Mod MTN", get5GSetting(context, "mod_5g_mdn"));
                jsonNetwork.put("Sim State", simState);
                jsonNetwork.put("Network Type", networkType);
                jsonNetwork.put("Service State", serviceState);
                String setting = get5GSetting(context, "mod_network_5g_data");
                // The unit is added only to a real reading; for example "-95" becomes "-95 dbm".
                // Both placeholders are compared case-insensitively and passed through unchanged.
                if (!setting.equalsIgnoreCase("NOT RETRIEVABLE") && !setting.equalsIgnoreCase("unsupported")){
                    jsonNetwork.put("5G Signal Strength", setting +" dbm");

                } else{
                    jsonNetwork.put("5G Signal Strength", setting);
                }
                String setting2 = get5GSetting(context, "mod_network_snr");
                 // Same rule as the signal strength above: "12" becomes "12 db", while either
                 // placeholder is stored as it is.
                 if (!setting2.equalsIgnoreCase("NOT RETRIEVABLE") && !setting2.equalsIgnoreCase("unsupported") ){
                    jsonNetwork.put("5G SNR", setting2 +" db");

                } else {
                     jsonNetwork.put("5G SNR", setting2);
                }

                // The sections are attached only after all of them are filled, so an exception
                // above leaves nothing attached and the method returns null.
                json.put("Device", jsonDevice);
                json.put("Battery", jsonBattery);
                json.put("Network", jsonNetwork);
            } else {
                Logger7.debug("5GMod is not connected");
                // A disconnected mod gives null rather than an empty object, so callers must check
                // for null before using the result.
                return null;
            }
        } catch (Throwable e) {
            Logger7.debug("get5GModSettings exception: " + e.getMessage());
            return null;
        }
        return json;
    }

    /**
     * Returns the raw value, "NOT RETRIEVABLE" when the read gives null or throws, or
     * "unsupported" when Settings reports that reason. It never returns null, so callers can call
     * string methods on the result.
     */
    public static String get5GSetting(Context context, String setting){
        String result ="";
        try {
            result = Settings.getSetting(context,setting);
            Logger7.debug("get5GSetting result: "+setting+", "+result);
            if(result == null){
                result = "NOT RETRIEVABLE";
            }
            // Runs after the null check, so "unsupported" wins over both a real value and the null
            // placeholder. For example, a null read with reason "unsupported" returns
            // "unsupported".
            if (Settings.getErrorReason().equals("unsupported")){
                result = "unsupported";
            }
        } catch (Throwable e) {
            // Also covers a failure in getErrorReason itself, so even an unsupported setting can
            // come back as "NOT RETRIEVABLE" here.
            result = "NOT RETRIEVABLE";
        }
        return result;
    }

    /**
     * Maps a plug-type code to a label. Any unmatched value, including either placeholder, gives
     * "NOT PLUGGED" rather than a retrieval placeholder.
     */
    public static String evaluateBatterySource(Context context, String setting){
        String result = "NOT PLUGGED";
        try {
            String batterySource =get5GSetting(context,setting);
            // The constant is turned into a string and compared with the reading, so "1" only
            // matches if the stored value is exactly that digit text; " 1" does not match.
            if(String.valueOf(BatteryManager.BATTERY_PLUGGED_AC).equalsIgnoreCase(batterySource)){
                result = "AC";
            }
            else if (String.valueOf(BatteryManager.BATTERY_PLUGGED_USB).equalsIgnoreCase(batterySource)){
                result = "USB";
            }
            else if (String.valueOf(BatteryManager.BATTERY_PLUGGED_WIRELESS).equalsIgnoreCase(batterySource)){
                result = "WIRELESS";
            }
        } catch (Throwable e) {
            Logger7.debug("Throwable in evaluateBatterySource: "+e.getMessage());
            result = "NOT PLUGGED";
        }
        return result;
    }

    /**
     * Maps a BatteryManager health code to a label; an unknown code or a placeholder leaves "NOT
     * RETRIEVABLE".
     */
    public static String evaluateHealthStat(Context context, String setting){
        String result = "NOT RETRIEVABLE";
        try {
            String batteryStat =get5GSetting(context,setting);
            if (String.valueOf(BatteryManager.BATTERY_HEALTH_GOOD).equalsIgnoreCase(batteryStat)){
                result = "GOOD";
            }
            else if (String.valueOf(BatteryManager.BATTERY_HEALTH_COLD).equalsIgnoreCase(batteryStat)){
                result = "COLD";
            }
            else if (String.valueOf(BatteryManager.BATTERY_HEALTH_DEAD).equalsIgnoreCase(batteryStat)){
                result = "DEAD";
            }
            else if (String.valueOf(BatteryManager.BATTERY_HEALTH_OVERHEAT).equalsIgnoreCase(batteryStat)){
                result = "OVERHEAT";
            }
            else if (String.valueOf(BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE).equalsIgnoreCase(batteryStat)){
                result = "OVER VOLTAGE";
            }
            else if (String.valueOf(BatteryManager.BATTERY_HEALTH_UNKNOWN).equalsIgnoreCase(batteryStat)){
                result = "UNKNOWN";
            }
            else if (String.valueOf(BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE).equalsIgnoreCase(batteryStat)){
                result = "UNSPECIFIED FAILURE";
            }
        } catch (Throwable e) {
            // On failure the default label stays, because result is only changed after a match.
            Logger7.debug("Throwable in evaluateHealthStat: "+e.getMessage());
        }
        return result;
    }


    /**
     * Maps a BatteryManager status code to a label, with "NOT RETRIEVABLE" for anything unmatched.
     */
    public static String evaluateBatteryStatus(Context context, String setting){
        String result = "NOT RETRIEVABLE";
        try {
            String batteryStat =get5GSetting(context,setting);
            if(String.valueOf(BatteryManager.BATTERY_STATUS_CHARGING).equalsIgnoreCase(batteryStat)){
                result = "CHARGING";
            }
            else if ((String.valueOf(BatteryManager.BATTERY_STATUS_DISCHARGING).equalsIgnoreCase(batteryStat)) ||
                    (String.valueOf(BatteryManager.BATTERY_STATUS_NOT_CHARGING).equalsIgnoreCase(batteryStat))){
                // Both the discharging and the not-charging codes are shown as "DISCHARGING", so
                // the report does not tell these two states apart.
                result = "DISCHARGING";
            }
            else if (String.valueOf(BatteryManager.BATTERY_STATUS_FULL).equalsIgnoreCase(batteryStat)){
                result = "FULL";
            }
            else if (String.valueOf(BatteryManager.BATTERY_STATUS_UNKNOWN).equalsIgnoreCase(batteryStat)){
                result = "UNKNOWN";
            }

        } catch (Throwable e) {
            Logger7.debug("Throwable in evaluateBatteryStatus: "+e.getMessage());
        }
        return result;
    }

    /**
     * Maps a SIM state code to a label. The literal check comes first, so it wins if a later
     * constant has the same value.
     */
    public static String evaluateSimState(Context context, String setting){
        String result = "NOT RETRIEVABLE";
        try {
            String batteryStat =get5GSetting(context,setting);
            // 10 is the platform's "SIM loaded" state
            if(String.valueOf(10).equalsIgnoreCase(batteryStat)){
                result = "LOADED";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_UNKNOWN).equalsIgnoreCase(batteryStat)){
                result = "UNKNOWN";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_ABSENT).equalsIgnoreCase(batteryStat)){
                result = "ABSENT";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_PIN_REQUIRED).equalsIgnoreCase(batteryStat)){
                result = "PIN REQUIRED";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_PUK_REQUIRED).equalsIgnoreCase(batteryStat)){
                result = "PUK REQUIRED";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_NETWORK_LOCKED).equalsIgnoreCase(batteryStat)){
                result = "NETWORK LOCKED";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_READY).equalsIgnoreCase(batteryStat)){
                result = "READY";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_NOT_READY).equalsIgnoreCase(batteryStat)){
                result = "NOT READY";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_PERM_DISABLED).equalsIgnoreCase(batteryStat)){
                result = "PERM DISABLED";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_CARD_IO_ERROR).equalsIgnoreCase(batteryStat)){
                result = "CARD IO ERROR";
            }
            else if (String.valueOf(TelephonyManager.SIM_STATE_CARD_RESTRICTED).equalsIgnoreCase(batteryStat)){
                result = "CARD RESTRICTED";
            }

        } catch (Throwable e) {
            Logger7.debug("Throwable in evaluateSimState: "+e.getMessage());
        }
        return result;
    }

    /**
     * Maps a network type code to a label by trying each branch in order; the first match wins,
     * and no match leaves "NOT RETRIEVABLE".
     */
    public static String evaluateNetworkType(Context context, String setting) {
        String result = "NOT RETRIEVABLE";
        try {
            String networkType =get5GSetting(context,setting);
            if(String.valueOf(TelephonyManager.NETWORK_TYPE_LTE).equalsIgnoreCase(networkType)){
                result = "LTE";
            }
            else if (String.valueOf(14).equalsIgnoreCase(networkType)){
                result = "MOD LTE";
            } else if (String.valueOf(TelephonyManager.NETWORK_TYPE_NR).equalsIgnoreCase(networkType)){
                result = "NEW RADIO";
            } else if (String.valueOf(21).equalsIgnoreCase(networkType)){
                result = "ULTRA WIDE BAND";
            } else if (String.valueOf(TelephonyManager.NETWORK_TYPE_UNKNOWN).equalsIgnoreCase(networkType)){
                result = "UNKNOWN";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_GPRS).equalsIgnoreCase(networkType)){
                result = "GPRS";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_EDGE).equalsIgnoreCase(networkType)){
                result = "EDGE";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_UMTS).equalsIgnoreCase(networkType)){
                result = "UMTS";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_CDMA).equalsIgnoreCase(networkType)){
                result = "CDMA";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_EVDO_0).equalsIgnoreCase(networkType)){
                result = "EVDO_0";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_EVDO_A).equalsIgnoreCase(networkType)){
                result = "EVDO_A";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_1xRTT).equalsIgnoreCase(networkType)){
                result = "1xRTT";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_HSDPA).equalsIgnoreCase(networkType)){
                result = "HSDPA";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_HSUPA).equalsIgnoreCase(networkType)){
                result = "HSUPA";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_HSPA).equalsIgnoreCase(networkType)){
                result = "HSPA";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_IDEN).equalsIgnoreCase(networkType)){
                result = "IDEN";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_EVDO_B).equalsIgnoreCase(networkType)){
                result = "EVDO_B";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_HSPAP).equalsIgnoreCase(networkType)){
                result = "HSPAP";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_GSM).equalsIgnoreCase(networkType)){
                result = "GSM";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_TD_SCDMA).equalsIgnoreCase(networkType)){
                result = "SCDMA";
            }else if (String.valueOf(TelephonyManager.NETWORK_TYPE_IWLAN).equalsIgnoreCase(networkType)){
                result = "IWLAN";
            }

        } catch (Throwable e) {
            Logger7.debug("Throwable in evaluateNetworkType: "+e.getMessage());
        }
        return result;
    }


    /**
     * Maps one of four ServiceState codes to a label; any other code or a placeholder gives "NOT
     * RETRIEVABLE".
     */
    public static String evaluateServiceState(Context context, String setting) {
        String result = "NOT RETRIEVABLE";
        try {
            String serviceState =get5GSetting(context,setting);
            if(String.valueOf(ServiceState.STATE_IN_SERVICE).equalsIgnoreCase(serviceState)){
                result = "IN SERVICE";
            }
            else if (String.valueOf(ServiceState.STATE_OUT_OF_SERVICE).equalsIgnoreCase(serviceState)){
                result = "OUT OF SERVICE";
            } else if (String.valueOf(ServiceState.STATE_EMERGENCY_ONLY).equalsIgnoreCase(serviceState)){
                result = "EMERGENCY ONLY";
            } else if (String.valueOf(ServiceState.STATE_POWER_OFF).equalsIgnoreCase(serviceState)){
                result = "POWER OFF";
            }

        } catch (Throwable e) {
            Logger7.debug("Throwable in evaluateServiceState: "+e.getMessage());
        }
        return result;
    }

    /**
     * Formats the reading as Fahrenheit and Celsius. A non-numeric value such as a placeholder
     * makes parseInt throw, which is caught, and the result stays "NOT RETRIEVABLE".
     */
    public static String evaluateBatteryTemperature(Context context, String setting){
        String result = "NOT RETRIEVABLE";
        try {
            String batteryTemperature = get5GSetting(context, setting);
            // The setting is reported in tenths of a degree Celsius
            int temp = Integer.parseInt(batteryTemperature)/10;
            // Fahrenheit is computed from the already truncated Celsius. For example, "257"
            // becomes 25 C, then 25*1.8+32 = 77.0, giving "77 F / 25 C". Integer division rounds
            // toward zero, so "-55" becomes -5 C and 23 F.
            int fahrenheitTemp = (int)((temp*1.8)+32);
            result = new StringBuilder().append(String.valueOf(fahrenheitTemp)).append(" F / ").append(String.valueOf(temp)).append(" C").toString();
        } catch (Throwable e){
            Logger7.debug("throwable in evaluateBatteryTEmperature: "+e.getMessage());
        }
        return result;
    }

    /**
     * Returns "YES" only for the exact text "1". Zero, the placeholders and any other value all
     * give "NO", so an unreadable setting looks the same as a negative one.
     */
    public static String getYesNoSetting(Context context, String key){
        String result = "NO";
        String setting = get5GSetting(context,key);
        if ("1".equals(setting)){
            result = "YES";
        }
        return result;
    }
}
