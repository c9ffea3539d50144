/*
 * Produces a JSON snapshot of calling-feature settings for diagnostics. getAdvanceCallingDiagJson
 * first probes the unified provider with isUnifiedSettingsSupported. On success it fills ten
 * labelled entries through getYesNoSetting and getRoamingPreferenceSetting. Otherwise it picks a
 * manufacturer key array, reads each key as an integer from the System, Global or Secure tables,
 * and maps that number to a label. Unreadable or unmapped values become the string NOT
 * RETRIEVABLE, while an unrecognised manufacturer or a failure of the whole build yields null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.pelvatix.provider.Settings;

import org.json.JSONObject;

/**
 * Collects calling-feature settings into a JSON object, either from the unified keys read through
 * com.pelvatix.provider.Settings or, when those are unavailable, from per-manufacturer system
 * settings.
 */
public class AdvanceCallingDiag {



    /**
     * Output labels for the vendor path. Each vendor array below is read by position: index 0
     * feeds this label, 1 VoLTE, 2 VoLTE Video, 3 VoWiFi and 4 the roaming preference. The unified
     * path writes the same texts as literals, so renaming one here does not rename it there.
     */
    public static String advancedCallingKey = "Advanced Calling Enabled";
    public static String voLteKey = "VoLTE Enabled";
    public static String voLteVideoKey = "VoLTE Video Enabled";
    public static String voWifiKey = "VoWiFi Enabled";
    public static String voWifiRoamingKey = "VoWiFi Roaming Preference";

    /* Keys to get the value of the settings:
Advanced Calling
VoLTE
VoLTE Video
VoWiFi
VoWiFi Setting
     */

    public static String[] lgeSettingKeys = {
            "assist_dial_ota_sid",
            "assist_dial_ota_sid",
            "voice_calling_user_check",
            "wfc_ims_enabled",
            "wfc_ims_roaming_enabled",
    };

    /**
     * Motorola reads volte_vt_enabled for both the advanced-calling and VoLTE slots, so those two
     * outputs always match. Its roaming slot uses wfc_ims_mode, which maps 1 and 2 rather than the
     * 0/1 scheme the other vendors' roaming keys use.
     */
    public static String[] motorolaSettingKeys = {
            "volte_vt_enabled",
            "volte_vt_enabled",
            "vt_enabled",
            "wfc_ims_enabled",
            "wfc_ims_mode",
    };

    /**
     * Samsung's slot 2 is null, so VoLTE Video is always reported as NOT RETRIEVABLE.
     * voicecall_type, shared by slots 0 and 1, is mapped inverted: 0 gives YES and 1 gives NO.
     */
    public static String[] samsungSettingKeys = {
            "voicecall_type",
            "voicecall_type",
            null,
            "wifi_call_enable",
            "wifi_call_when_roaming",
    };

    public static String[] noVendorSettingKeys = {
            null,
            null,
            null,
            null,
            null,
    };

    /**
     * Decides which path getAdvanceCallingDiagJson takes. Support means volte_on_off, or failing
     * that wifi_on, came back as a clean flag. Any Throwable from the provider counts as
     * unsupported instead of propagating.
     */
    public static boolean isUnifiedSettingsSupported(Context context) {

        boolean result = false;
        try {
            // assume that if we can read these keys, we can read all of them
            String key1 = "volte_on_off";
            String value = Settings.getSetting(context, key1);
            result = isSettingSupported(key1, value);

            // Fallback probe: a null or non-flag volte_on_off value such as "2" still lets wifi_on
            // establish support.
            if (!result) {
                String key2 = "wifi_on";
                String value2 = Settings.getSetting(context, key2);
                result = isSettingSupported(key2, value2);
            }

            Logger7.debug("unified settings support result: " + result);
        } catch (Throwable e) {
            result = false;
            Logger7.debug("unified settings not supported. : " + e);
        }

        return result;
    }


    /**
     * Accepts only the exact strings "0" and "1", so null, "true" or " 1" all return false.
     */
    private static boolean isSettingSupported(String key, String value) {
        boolean result = false;
        if (value != null && ("0".equals(value) || "1".equals(value))) {
            result = true;
            Logger7.debug("unified settings supported for key: " + key);
        }
        return result;
    }


    /**
     * A null return means either the vendor path has no key array for this manufacturer or the
     * build threw. A single unreadable setting does not cause null; it appears as NOT RETRIEVABLE
     * inside the object.
     */
    public static JSONObject getAdvanceCallingDiagJson(Context context) {
        JSONObject jsonObject = null;

        try {
            if (isUnifiedSettingsSupported(context)) {
                jsonObject = buildAdvanceCallingDiagJson(context);
            } else {
                jsonObject = getDeviceCallingJson(context);
            }

            if (jsonObject != null) {

                Logger7.debug("advanceCallingDiagJSON : " + jsonObject.toString());

            }

        } catch (Throwable e) {
            jsonObject = null;
        }
        return jsonObject;
    }


    /**
     * Each getter catches its own errors and returns NOT RETRIEVABLE, so one bad key does not void
     * the object. This catch only fires if put itself throws, and then the whole result becomes
     * null.
     */
    private static JSONObject buildAdvanceCallingDiagJson(Context context) {

        JSONObject advanceCallingDiagJSON = new JSONObject();

        try {
            advanceCallingDiagJSON.put("VoWiFi Provisioning Allowed", getYesNoSetting(context, "vowifi_allowed"));
            advanceCallingDiagJSON.put("VoWiFi Optin", getYesNoSetting(context, "vowifi_opted_in"));
            advanceCallingDiagJSON.put("VoWiFi Enabled", getYesNoSetting(context, "vowifi_on_off"));
            advanceCallingDiagJSON.put("VoWiFi Roaming Preference", getRoamingPreferenceSetting(context, "vowifi_roaming_preference"));
            advanceCallingDiagJSON.put("VoLTE Voice Provisioned", getYesNoSetting(context, "volte_voice_provisioned"));
            advanceCallingDiagJSON.put("VoLTE Video Provisioned", getYesNoSetting(context, "volte_lvc_provisioned"));
            advanceCallingDiagJSON.put("VoLTE EAB Provisioned", getYesNoSetting(context, "volte_eab_provisioned"));
            advanceCallingDiagJSON.put("VoLTE Provisioning Allowed", getYesNoSetting(context, "volte_allow_provisioning"));
            advanceCallingDiagJSON.put("VoLTE Enabled", getYesNoSetting(context, "volte_on_off"));
            advanceCallingDiagJSON.put("VoLTE Video Enabled", getYesNoSetting(context, "volte_lvc_on_off"));
        } catch (Throwable e) {
            advanceCallingDiagJSON = null;
            Logger7.error("Exception in getAdvanceCallingDiagJson : " + e);

        }

        return advanceCallingDiagJSON;
    }

    /**
     * Yields YES only for exactly "1"; any other readable value, for example "0" or "2", gives NO.
     * The result stays NOT RETRIEVABLE when the value is null or when Settings.getErrorReason,
     * checked after the read, reports unsupported.
     */
    public static String getYesNoSetting(Context context, String key) {
        String result = "NOT RETRIEVABLE";
        try {
            String value = Settings.getSetting(context, key);
            if (value != null && !Settings.getErrorReason().equals("unsupported")) {
                result = "1".equals(value) ? "YES" : "NO";
            }
        } catch (Throwable e) {
            Logger7.error("Exception in getAdvanceCallingDiagJson -> getSetting : " + e);
        }
        return result;
    }

    /**
     * Uses the same guard as getYesNoSetting, but "1" means Cellular Preferred and anything else
     * Wifi Preferred. The vendor keys wfc_ims_roaming_enabled and wifi_call_when_roaming map the
     * other way round (0 is Cellular Preferred), so the two paths cannot share a mapper.
     */
    private static String getRoamingPreferenceSetting(Context context, String key) {
        String result = "NOT RETRIEVABLE";
        try {
            String value = Settings.getSetting(context, key);
            if (value != null && !Settings.getErrorReason().equals("unsupported")) {
                result = "1".equals(value) ? "Cellular Preferred" : "Wifi Preferred";
            }
        } catch (Throwable e) {
            Logger7.error("Exception in getAdvanceCallingDiagJson -> getSetting : " + e);
        }
        return result;
    }


    /**
     * Fills exactly five entries from the vendor array by position, and a null slot becomes NOT
     * RETRIEVABLE without a read. Returns null when the manufacturer has no array, or when any
     * Exception escapes, for example an array with fewer than five entries.
     */
    public static JSONObject getDeviceCallingJson(Context context) {

        String[] settingKeys = getVendorSettingKeys();

        if (settingKeys == null) {
            return null;
        }

        try {
            JSONObject jsonFinal = new JSONObject();
            String advanceCallingKey = settingKeys[0];
            if (advanceCallingKey != null) {
                jsonFinal.put(AdvanceCallingDiag.advancedCallingKey, getMappedSettingValue(context, advanceCallingKey));
            } else {
                jsonFinal.put(AdvanceCallingDiag.advancedCallingKey, "NOT RETRIEVABLE");
            }


            String volteKey = settingKeys[1];
            if (volteKey != null) {
                jsonFinal.put(voLteKey, getMappedSettingValue(context, volteKey));
            } else {
                jsonFinal.put(voLteKey, "NOT RETRIEVABLE");
            }


            String voluteVideoKey = settingKeys[2];
            if (voluteVideoKey != null) {
                jsonFinal.put(voLteVideoKey, getMappedSettingValue(context, voluteVideoKey));
            } else {
                jsonFinal.put(voLteVideoKey, "NOT RETRIEVABLE");
            }


            String voWifiKey = settingKeys[3];
            if (voWifiKey != null) {
                jsonFinal.put(AdvanceCallingDiag.voWifiKey, getMappedSettingValue(context, voWifiKey));
            } else {
                jsonFinal.put(AdvanceCallingDiag.voWifiKey, "NOT RETRIEVABLE");
            }


            String voWifiRoamingKey = settingKeys[4];

            if (voWifiRoamingKey != null) {
                jsonFinal.put(AdvanceCallingDiag.voWifiRoamingKey, getMappedSettingValue(context, voWifiRoamingKey));
            } else {
                jsonFinal.put(AdvanceCallingDiag.voWifiRoamingKey, "NOT RETRIEVABLE");
            }


            return jsonFinal;
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * readRawSetting yields either String.valueOf of an int or the sentinel, and the sentinel
     * returns early, so every Integer.valueOf below gets a parsable number. Within each branch
     * only the listed codes get a label; any other number, and any key named in no branch, becomes
     * NOT RETRIEVABLE.
     */
    private static String getMappedSettingValue(Context context, String key) {

        String value = readRawSetting(context, key);

        Logger7.debug("Key : " + key + " : Value: " + value);

        if (value.equalsIgnoreCase("NOT RETRIEVABLE")) {
            return value;
        }

        // For assist_dial_ota_sid, 0 gives YES and 22 gives NO, while a stored 5 would give NOT
        // RETRIEVABLE. LGE reads this key for slots 0 and 1, so advanced calling and VoLTE report
        // the same value there.
        if (key.equals("assist_dial_ota_sid")) {
            int val = Integer.valueOf(value);

            switch (val) {
                case 0:
                    value = "YES";
                    break;
                case 22:
                    value = "NO";
                    break;
                default:
                    value = "NOT RETRIEVABLE";
                    break;
            }
        } else if (key.equals("wfc_ims_mode")) {
            // wfc_ims_mode is the only key mapped from 1 and 2, so a stored 0 falls to NOT
            // RETRIEVABLE.
            int val = Integer.valueOf(value);

            switch (val) {
                case 1:
                    value = "Cellular Preferred";
                    break;
                case 2:
                    value = "Wifi Preferred";
                    break;
                default:
                    value = "NOT RETRIEVABLE";
                    break;
            }
        } else if (key.equals("wfc_ims_roaming_enabled") ||
                key.equals("wifi_call_when_roaming")) {
            // 0- Cellular preferred, 1-Wifi preferred
            int val = Integer.valueOf(value);

            switch (val) {
                case 0:
                    value = "Cellular Preferred";
                    break;
                case 1:
                    value = "Wifi Preferred";
                    break;
                default:
                    value = "NOT RETRIEVABLE";
                    break;
            }
        } else if (key.equals("wfc_ims_enabled") &&
                Build.MANUFACTURER.equalsIgnoreCase("LGE")) {

            // This LGE-only branch maps 1 to YES and 0 to NO. On other makers the same key fails
            // the manufacturer test and reaches the general flag branch below, which gives the
            // same results.
            int val = Integer.valueOf(value);
            switch (val) {
                case 1:
                    value = "YES";
                    break;
                case 0:
                    value = "NO";
                    break;
                default:
                    value = "NOT RETRIEVABLE";
                    break;
            }

        } else if (key.equals("voice_calling_user_check") ||
                key.equals("voicecall_type")) {
            // inverted: 0 means enabled
            int val = Integer.valueOf(value);

            switch (val) {
                case 1:
                    value = "NO";
                    break;
                case 0:
                    value = "YES";
                    break;
                default:
                    value = "NOT RETRIEVABLE";
                    break;
            }


        } else if (key.equals("wifi_call_enable") ||
                key.equals("vt_enabled") ||
                key.equals("vt_ims_enabled") ||
                key.equals("volte_vt_enabled") ||
                key.equals("wfc_ims_enabled")) {

            // Plain flags where 1 is YES and 0 is NO. This covers the VoWiFi keys of Samsung and
            // Motorola and Motorola's vt_enabled video key.
            int val = Integer.valueOf(value);

            switch (val) {
                case 0:
                    value = "NO";
                    break;
                case 1:
                    value = "YES";
                    break;
                default:
                    value = "NOT RETRIEVABLE";
                    break;
            }


        } else {
            value = "NOT RETRIEVABLE";
        }

        return value;
    }

    /**
     * Looks the key up in System, then Global, then Secure, moving on only when getInt throws
     * SettingNotFoundException, which the platform also throws for a stored non-integer. The first
     * table with an integer wins, so a System entry hides the same key in Secure. Any other
     * Throwable ends the search with NOT RETRIEVABLE.
     */
    private static String readRawSetting(Context context, String key) {
        String value;
        try {
            try {
                value = String.valueOf(android.provider.Settings.System.getInt(context.getContentResolver(), key));
            } catch (android.provider.Settings.SettingNotFoundException e2) {
                //Global
                try {
                    value = String.valueOf(android.provider.Settings.Global.getInt(context.getContentResolver(), key));
                } catch (android.provider.Settings.SettingNotFoundException e) {
                    //Secure
                    try {
                        value = String.valueOf(android.provider.Settings.Secure.getInt(context.getContentResolver(), key));
                    } catch (android.provider.Settings.SettingNotFoundException e1) {
                        value = "NOT RETRIEVABLE";
                    }
                }

            }
        } catch (Throwable t) {
            Logger7.error("Setting throwable exception :" + t);
            value = "NOT RETRIEVABLE";
        }


        return value;
    }


    /**
     * Build.MANUFACTURER is matched case-insensitively, so "Samsung" and "SAMSUNG" both select the
     * Samsung array. HTC and every other maker get null, which makes getDeviceCallingJson return
     * null. The shared public array is returned itself, so a caller writing into it changes later
     * lookups.
     */
    private static String[] getVendorSettingKeys() {
        String[] settingKeys = null;
        if (Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
            settingKeys = lgeSettingKeys;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("motorola")) {
            settingKeys = motorolaSettingKeys;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            settingKeys = samsungSettingKeys;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
            settingKeys = null;
        } else {
            settingKeys = null;
        }

        return settingKeys;
    }


}
