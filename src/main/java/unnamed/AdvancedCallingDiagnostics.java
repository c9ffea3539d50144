/*
 * Reports the state of advanced-calling features (VoLTE, VoLTE video, VoWiFi and its roaming
 * preference) as "YES", "NO", a roaming preference or "NOT RETRIEVABLE", either as a JSON object
 * or through boolean checks. There are two read paths. The unified path reads named keys through
 * Settings.getSetting and checks Settings.getErrorReason. The legacy path picks a five-slot key
 * array by Build.MANUFACTURER, reads each key from the platform System, Global or Secure tables,
 * and maps the integer to a label. buildDiagJson chooses the path and turns any failure into a
 * null result. isVowifiAllowed uses buildDiagJson as a fallback when the unified check fails.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.pelvatix.provider.Settings;

import org.json.JSONObject;

public class AdvancedCallingDiagnostics {

    /**
     * Sentinel returned by readSettingAsString and getMappedSettingValue, and compared
     * case-insensitively by getMappedSettingValue and isVowifiAllowed; the unified helpers use the
     * same text as a literal.
     */
    private final String notRetrievable = "NOT RETRIEVABLE";
    private final String NOT_APPLICABLE = "NOT APPLICABLE";

    /**
     * These labels are the JSON keys written by buildLegacyDiagJson, and isVowifiAllowed reads
     * advancedCallingLabel back from that JSON.
     */
    private String advancedCallingLabel = "Advanced Calling Enabled";
    private String volteLabel = "VoLTE Enabled";
    private String volteVideoLabel = "VoLTE Video Enabled";
    private String vowifiLabel = "VoWiFi Enabled";
    private String vowifiRoamingLabel = "VoWiFi Roaming Preference";

    /**
     * Each key array has five slots matched by position to the labels: 0 advanced calling, 1
     * VoLTE, 2 VoLTE video, 3 VoWiFi, 4 roaming preference. Slots 0 and 1 hold the same key, so
     * those two entries always report the same value.
     */
    private String[] lgeSettingKeys = new String[]{
                                        "assist_dial_ota_sid",        // Advanced Calling
                                        "assist_dial_ota_sid",        // VoLTE
                                        "voice_calling_user_check",   // VoLTE Video
                                        "wfc_ims_enabled",            // VoWiFi
                                        "wfc_ims_roaming_enabled"};   // VoWiFi Roaming Preference

    private String[] motorolaSettingKeys = new String[]{
                                        "volte_vt_enabled",           // Advanced Calling
                                        "volte_vt_enabled",           // VoLTE
                                        "vt_ims_enabled",             // VoLTE Video
                                        "wfc_ims_enabled",            // VoWiFi
                                        "wfc_ims_mode"};              // VoWiFi Roaming Preference

    /**
     * A null slot makes buildLegacyDiagJson write notRetrievable without reading anything, so
     * VoLTE video is never read on this array.
     */
    private String[] samsungSettingKeys = new String[]{
                                        "voicecall_type",             // Advanced Calling
                                        "voicecall_type",             // VoLTE
                                        null,                         // VoLTE Video
                                        "wifi_call_enable",           // VoWiFi
                                        "wifi_call_when_roaming"};    // VoWiFi Roaming Preference

    private String[] unusedSettingKeys = new String[]{
                                        null,                         // Advanced Calling
                                        null,                         // VoLTE
                                        null,                         // VoLTE Video
                                        null,                         // VoWiFi
                                        null};                        // VoWiFi Roaming Preference

        /**
         * Returns true whenever Settings.getSetting returns without throwing, whatever the value:
         * "0", "1", any other string and null all set true. Only a thrown Throwable gives false.
         * Every public check calls this first, so each call repeats the probe read.
         */
        public boolean isUnifiedSettingsSupported(Context context) {
            boolean isUnifiedSettingSupported = false;
            try {
                String result = Settings.getSetting(context, "volte_on_off");
                if (result != null && ("0".equals(result) || "1".equals(result))) {
                    isUnifiedSettingSupported = true;
                    DiagLog.logSelfDebug("unified settings supported.");
                } else {
                    isUnifiedSettingSupported = true;
                    DiagLog.logSelfDebug("unified settings supported.");
                }
            } catch (Throwable e) {
                isUnifiedSettingSupported = false;
                DiagLog.logSelfDebug("unified settings not supported. : " + e);
            }
            return isUnifiedSettingSupported;
        }

        /**
         * Because the unified check fails only on an exception, the legacy builder runs only when
         * the probe read throws. Any Throwable here gives null, so callers must handle a null
         * result.
         */
        private JSONObject buildDiagJson(Context context) {
            JSONObject advanceCallingDiagJSON = null;
            try {
                if (isUnifiedSettingsSupported(context)) {
                    advanceCallingDiagJSON = buildAdvanceCallingJson(context);
                } else {
                    advanceCallingDiagJSON = buildLegacyDiagJson(context);
                }

                if (advanceCallingDiagJSON != null) {
                    DiagLog.logSelfDebug("advanceCallingDiagJSON : " + advanceCallingDiagJSON.toString());
                }
            } catch (Throwable e) {
                advanceCallingDiagJSON = null;
            }
            return advanceCallingDiagJSON;
        }

        /**
         * Each entry comes from its own read, and the helpers catch their own errors. A single
         * unreadable key therefore becomes "NOT RETRIEVABLE" in its entry instead of discarding
         * the whole object. The outer catch only nulls the result for failures in building the
         * JSON itself.
         */
        private JSONObject buildAdvanceCallingJson(Context context) {
            JSONObject json = null;
            try {
                json = new JSONObject();
                //vowifi allowed
                json.put("VoWiFi Provisioning Allowed",
                        getSettingYesNo(context, "vowifi_allowed"));
                //optin
                json.put("VoWiFi Optin",
                        getSettingYesNo(context, "vowifi_opted_in"));
                //enabled
                json.put("VoWiFi Enabled",
                        getSettingYesNo(context, "vowifi_on_off"));

                //roaming preference
                json.put("VoWiFi Roaming Preference",
                        getRoamingPreference(context, "vowifi_roaming_preference"));

                //volte voice provisioned
                json.put("VoLTE Voice Provisioned",
                        getSettingYesNo(context, "volte_voice_provisioned"));
                //volte video provisioned
                json.put("VoLTE Video Provisioned",
                        getSettingYesNo(context, "volte_lvc_provisioned"));
                json.put("VoLTE EAB Provisioned",
                        getSettingYesNo(context, "volte_eab_provisioned"));
                //volte allowed
                json.put("VoLTE Provisioning Allowed",
                        getSettingYesNo(context, "volte_allow_provisioning"));

                //volte enabled
                json.put("VoLTE Enabled",
                        getSettingYesNo(context, "volte_on_off"));

                //volte video enabled
                json.put("VoLTE Video Enabled",
                        getSettingYesNo(context, "volte_lvc_on_off"));

            } catch (Throwable e) {
                json = null;
                DiagLog.logErrorSelf("Exception in getAdvanceCallingDiagJson : " + e);
            }
            return json;
        }

        /**
         * Value "1" gives YES, and any other non-null value (for example "0" or "2") gives NO. A
         * null value or the error reason "unsupported" gives NOT RETRIEVABLE. If getErrorReason
         * returns null, the equals call throws, the catch runs, and the initial NOT RETRIEVABLE is
         * returned.
         */
        private String getSettingYesNo(Context context, String key) {
            String result = "NOT RETRIEVABLE";
            try {
                String value = Settings.getSetting(context, key);
                if (value != null && !Settings.getErrorReason().equals("unsupported")) {
                    result = "1".equals(value) ? "YES" : "NO";
                } else {
                    result = "NOT RETRIEVABLE";
                }
            } catch (Throwable e) {
                DiagLog.logErrorSelf("Exception in getAdvanceCallingDiagJson -> getSetting : " + e);
            }
            return result;
        }


        /**
         * Boolean form of getSettingYesNo. An unreadable, unsupported or failing key gives false,
         * so callers cannot tell "off" apart from "not readable".
         */
        private boolean isSettingEnabled(Context context, String key) {
            boolean result = false;
            try {
                String value = Settings.getSetting(context, key);
                DiagLog.logSelfDebug("getUnifiedSettingFor key " + key + " result " + value);
                if (value != null && !Settings.getErrorReason().equals("unsupported")) {
                    result = "1".equals(value);
                }
            } catch (Throwable e) {
                DiagLog.logErrorSelf("Exception in getAdvanceCallingDiagJson -> getSetting : " + e);
            }
            return result;
        }

        public boolean isVolteProvisioned(Context context) {
            if (isUnifiedSettingsSupported(context) == true) {
                // Short-circuit OR: the video key is read only when the voice key is not "1".
                return isSettingEnabled(context, "volte_voice_provisioned") ||
                        isSettingEnabled(context, "volte_lvc_provisioned");
            }
            return false;
        }

        public boolean isVolteEnabled(Context context) {
            if (isUnifiedSettingsSupported(context) == true) {
                return isSettingEnabled(context, "volte_on_off") ||
                        isSettingEnabled(context, "volte_lvc_on_off");
            }
            return false;
        }

        public boolean isAdvanceCallingAllowed(Context context) {
            if (isUnifiedSettingsSupported(context) == true) {
                // The logged value and the returned value come from two separate reads of the same
                // key.
                DiagLog.logSelfDebug("isAdvanceCallingAllowed " + isSettingEnabled(context, "volte_allow_provisioning"));
                return isSettingEnabled(context, "volte_allow_provisioning");
            }
            return false;
        }

        public boolean isVowifiAllowed(Context context) {
            boolean isVowifiEnabled = false;
            if (isUnifiedSettingsSupported(context) == true) {
                return isSettingEnabled(context, "vowifi_allowed");
            } else {
                // Fallback path. buildDiagJson runs the unified check again; if that now succeeds,
                // the unified JSON has no advancedCallingLabel key, so getString throws and false
                // is returned.
                JSONObject advanceCallingDiagJSON = buildDiagJson(context);
                try {
                    String isSupported = advanceCallingDiagJSON.getString(advancedCallingLabel);
                    // Any value other than the sentinel counts as allowed. For example, an
                    // advanced-calling key value of 22 maps to "NO", and this still sets true. A
                    // null JSON or a missing key throws into the catch and returns false.
                    if (!isSupported.equalsIgnoreCase(notRetrievable)) {
                        //Enable wfc
                        isVowifiEnabled = true;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
            return isVowifiEnabled;
        }

        public boolean isVowifiEnabled(Context context) {
            if (isUnifiedSettingsSupported(context) == true) {
                return isSettingEnabled(context, "vowifi_on_off");
            }
            return false;
        }

        /**
         * "1" gives Cellular Preferred and any other non-null value gives Wifi Preferred. This
         * differs from the legacy roaming mappings in getMappedSettingValue.
         */
        private String getRoamingPreference(Context context, String key) {
            String result = "NOT RETRIEVABLE";
            try {
                String value = Settings.getSetting(context, key);
                if (value != null && !Settings.getErrorReason().equals("unsupported")) {
                    result = "1".equals(value) ? "Cellular Preferred" : "Wifi Preferred";
                } else {
                    result = "NOT RETRIEVABLE";
                }
            } catch (Throwable e) {
                DiagLog.logErrorSelf("Exception in getAdvanceCallingDiagJson -> getSetting : " + e);
            }
            return result;
        }

        /**
         * A null key array (manufacturers with no mapping) gives a null result. Each slot is
         * filled independently, with notRetrievable for a null key.
         */
        private JSONObject buildLegacyDiagJson(Context context) {
            String[] settingKeys = getLegacySettingKeys();
            if (settingKeys == null) return null;

            try {
                JSONObject json = new JSONObject();

                if (null != settingKeys[0]) {
                    json.put(advancedCallingLabel, getMappedSettingValue(context, settingKeys[0]));
                } else {
                    json.put(advancedCallingLabel, notRetrievable);
                }

                if (null != settingKeys[1]) {
                    json.put(volteLabel, getMappedSettingValue(context, settingKeys[1]));
                } else {
                    json.put(volteLabel, notRetrievable);
                }

                if (null != settingKeys[2]) {
                    json.put(volteVideoLabel, getMappedSettingValue(context, settingKeys[2]));
                } else {
                    json.put(volteVideoLabel, notRetrievable);
                }

                if (null != settingKeys[3]) {
                    json.put(vowifiLabel, getMappedSettingValue(context, settingKeys[3]));
                } else {
                    json.put(vowifiLabel, notRetrievable);
                }

                if (null != settingKeys[4]) {
                    json.put(vowifiRoamingLabel, getMappedSettingValue(context, settingKeys[4]));
                } else {
                    json.put(vowifiRoamingLabel, notRetrievable);
                }

                return json;
            } catch (Exception e) {

            }
            return null;
        }

        /**
         * Dispatches on the key name to a per-key integer mapping. Any key not listed falls to the
         * final branch and is reported as notRetrievable.
         */
        private String getMappedSettingValue(Context context, String key) {
            String setting = readSettingAsString(context, key);

            DiagLog.logSelfDebug("Key : " + key + " : Value: " + setting);

            // The setting is never null here. It is either a decimal integer string or the
            // sentinel, so the Integer.valueOf calls below always receive a number.
            if (setting.equalsIgnoreCase(notRetrievable)) {
                return setting;
            }
            // For this key, 0 gives YES, 22 gives NO, and anything else, such as 5, gives the
            // sentinel.
            if (key.equals("assist_dial_ota_sid")) {
                switch (Integer.valueOf(setting).intValue()) {
                    case 0:
                        return "YES";
                    case 22:
                        return "NO";
                    default:
                        return notRetrievable;
                }
            } else if (key.equals("wfc_ims_mode")) {
                // For this key, 1 means Cellular Preferred and 2 means Wifi Preferred. Under the
                // next branch, 0 and 1 carry those meanings instead.
                switch (Integer.valueOf(setting).intValue()) {
                    case 1:
                        return "Cellular Preferred";
                    case 2:
                        return "Wifi Preferred";
                    default:
                        return notRetrievable;
                }
            } else if (key.equals("wfc_ims_roaming_enabled") || key.equals("wifi_call_when_roaming")) {
                switch (Integer.valueOf(setting).intValue()) {
                    case 0:
                        return "Cellular Preferred";
                    case 1:
                        return "Wifi Preferred";
                    default:
                        return notRetrievable;
                }
            } else if (key.equals("wfc_ims_enabled") && Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
                switch (Integer.valueOf(setting).intValue()) {
                    case 0:
                        return "NO";
                    case 1:
                        return "YES";
                    default:
                        return notRetrievable;
                }
            } else if (key.equals("voice_calling_user_check") || key.equals("voicecall_type")) {
                // For these keys the mapping is inverted: 0 gives YES and 1 gives NO.
                switch (Integer.valueOf(setting).intValue()) {
                    case 0:
                        return "YES";
                    case 1:
                        return "NO";
                    default:
                        return notRetrievable;
                }
            } else if (key.equals("wifi_call_enable") || key.equals("vt_enabled") ||
                    key.equals("vt_ims_enabled") || key.equals("volte_vt_enabled") ||
                    key.equals("wfc_ims_enabled")) {
                // General enabled flags: 0 gives NO, 1 gives YES, and any other integer gives the
                // sentinel.
                switch (Integer.valueOf(setting).intValue()) {
                    case 0:
                        return "NO";
                    case 1:
                        return "YES";
                    default:
                        return notRetrievable;
                }
            } else {
                return notRetrievable;
            }
        }

        // Looks the key up in System, then Global, then Secure settings
        private String readSettingAsString(Context context, String key) {
            try {
                try {
                    // Settings.System.getInt throws SettingNotFoundException when the key is
                    // absent or not an integer, which moves the lookup on to the next table.
                    return String.valueOf(android.provider.Settings.System.getInt(context.getContentResolver(), key));
                } catch (android.provider.Settings.SettingNotFoundException e) {
                    try {
                        // The Global table exists only from API 17. On older devices the lookup
                        // stops here and the Secure table is never tried.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            return String.valueOf(android.provider.Settings.Global.getInt(context.getContentResolver(), key));
                        } else {
                            return notRetrievable;
                        }
                    } catch (android.provider.Settings.SettingNotFoundException e1) {
                        try {
                            return String.valueOf(android.provider.Settings.Secure.getInt(context.getContentResolver(), key));
                        } catch (android.provider.Settings.SettingNotFoundException e2) {

                        }
                    }
                }
                // Reached only after the Secure lookup also throws SettingNotFoundException.
                return notRetrievable;
            } catch (Throwable e) {
                DiagLog.logErrorSelf("Setting throwable exception :" + e);
                return notRetrievable;
            }
        }

        private String[] getLegacySettingKeys() {
            // The manufacturer string is compared case-insensitively. The last two branches both
            // return null, which makes buildLegacyDiagJson return null.
            if (Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
                return lgeSettingKeys;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("motorola")) {
                return motorolaSettingKeys;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                return samsungSettingKeys;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                return null;
            } else {
                // Other manufacturers have no known setting keys
                return null;
            }
        }
}
