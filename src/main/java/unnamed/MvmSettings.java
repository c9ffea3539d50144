package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * MvmSettings stores all settings related to MVM in one place.
 */
public class MvmSettings {
    public static String KEY_ALLOWNEXTCALL = "allowNextcall";
    public static final String KEY_BYPASS_TAB_SSO = "byPassTabSSO";
    public static final String KEY_CACHE_VERSION = "cache_version";
    public static final String KEY_CRASH_LOGS = "crashLogs";
    public static final String KEY_CRASH_LOGS_LIST = "crashLogsList";
    public static final String KEY_CUSTOMER_TYPE = "cust_type";
    public static final String KEY_DEEP_LINK_FLAG = "deepLinkFlag";
    public static final String KEY_DEVICEH = "deviceH";
    public static final String KEY_DEVICEM = "deviceM";
    public static final String KEY_DEVICETIMESTAMP = "deviceTimeStamp";
    public static final String KEY_DEVICE_LOCALE = "locale";
    public static final String KEY_DEVICE_MDN_HASH_MAP = "deviceMdnHashMap";
    public static String KEY_DONOTINTERCEPT = "doNotIntercept";
    public static final String KEY_ENABLE_LEGACY_SSO = "enableLegacySSO";
    public static final String KEY_ERROR_LOGS = "errorsLogs";
    public static final String KEY_ERROR_LOGS_LIST = "errorsLogsList";
    public static final String KEY_FORMFACTOR = "formfactor";
    public static final String KEY_GWR_MASTER_COUNT = "gwrMCount";
    public static final String KEY_GWR_NOTIFICATION_TIME = "gwrDisplayTime";
    public static final String KEY_H = "h";
    public static final String KEY_IS_611_ENABLED = "is611Eligible";
    public static final String KEY_IS_WHITELIST_MDN = "isMdnInIVRTbl";
    public static final String KEY_LANGUAGE_SELECTION = "language";
    public static final String KEY_M = "m";
    public static final String KEY_MDNSPECIFIC_HASH = "mdnhash";
    public static final String KEY_MVM_REGISTERED_FLAG = "mvmRegisterAck";
    public static final String KEY_PARAM_GEOFENCING_ENABLED = "geofencingEnabled";
    public static final String KEY_PARAM_MVM_REGISTER = "mvmRegisterInd";
    public static final String KEY_POUNDENABLED = "poundEnabled";
    public static final String KEY_POUNDFLAG = "poundFlag";
    public static final String KEY_POUND_AUDIO_COUNTER = "poundAudioCounter";
    public static final String KEY_POUND_VALUE_SHARED_PREF = "poundValueSP";
    public static final String KEY_PREF_IS_AM_REGISTERED = "IS_AM_REGISTERED";
    public static final String KEY_REGISTERED_CLIENT_VERSION = "registeredClientVersion";
    public static final String KEY_REGISTER_DEVICE = "registerDevice";
    public static final String KEY_REMEMBER_ME = "rememberMe";
    public static final String KEY_RM_CT = "RM_CT";
    public static final String KEY_RM_INT = "rm_int";
    public static final String KEY_RM_INT_COUNTER = "RM_INTERCEPT";
    public static final String KEY_SEARCH_TUTORIAL = "Search Tut SCR";
    public static final String KEY_SETTINGS_DEVICE_MDN = "deviceMdn";
    public static final String KEY_SETTINGS_DEVICE_SSO_TOKEN = "ssoToken";
    public static final String KEY_SETTINGS_DISABLE_LAUNCH_INTERCEPT = "doNotShow";
    public static final String KEY_SETTINGS_RATE_DIALOG_ALREDY_SHOWN = "rateDialogAlreadyShown";
    public static final String KEY_SETTINGS_REMIND_ME_LATER = "remindMeLater";
    public static final String KEY_SETTINGS_VNS_MOTTOKEN = "MOTTOKEN";
    public static final String KEY_SETTINGS_dmRegisterAck = "dmRegisterAck";
    /**
     * Same string as KEY_MVM_REGISTERED_FLAG, so both constants address one stored entry.
     */
    public static final String KEY_SETTINGS_mvmRegisterAck = "mvmRegisterAck";
    public static String KEY_SKIPNEXTCALL = "skipNextCall";
    public static final String KEY_SSO_TOKEN = "spcvalue";
    public static final String KEY_STATIC_CACHE = "static_cache_version";
    public static final String KEY_SYSTEM_FLAGS = "systemFlags";
    public static final String KEY_TIME_PAUSED = "time_paused";
    public static final String KEY_TOGGLE_PREF = "intercept_pref";
    public static final String KEY_TUTORIAL = "MVM TUT SCR";
    public static final String KEY_U = "u";
    public static final String KEY_VNS_MASTER_FLAG = "vnsLibEnabled";
    public static final String KEY_VOICE_TUTORIAL = "Voice Tut SCR";
    public static final String KEY_WAP_FLAG = "wapFlag";
    public static final String KEY_WELCOME_CT = "WELCOME_CT";
    public static final String KEY_WELCOME_INT = "welcome_int";
    public static final String KEY_WELCOME_INT_COUNTER = "WELCOME_INTERCEPT";
    public static final String KEY_WIFI_PREPAY_SWITCH_FLAG = "wifiSwitchFlag";
    public static final String MOT = "mot";
    public static final String MVM_APPNAME = "MVM";
    public static final String PARAM_APPNAME = "appName";
    public static final String PARAM_GEOFENCING = "geofencing";
    /**
     * Stored as a string of digits rather than a number.
     */
    public static final String VALUE_CACHE_VERSION_DEFAULT = "1334222007962";
    public static final String VALUE_ENGLISH_LANGUAGE = "english";
    public static final String VALUE_MVM_REGISTER_NO = "N";
    public static final String VALUE_MVM_REGISTER_YES = "Y";
    public static final String VALUE_MVM_UNREGISTER = "U";
    public static final String VALUE_POSTPAY = "postpay";
    public static final String VALUE_PREPAY = "prepay";
    public static final String VALUE_PREPAY_MF = "prepay_mf";
    public static final String VALUE_SPANISH_LANGUAGE = "spanish";
    public static final String VALUE_UNKNOWN = "unknown";
    public static final String VALUE_WAP = "wap";


    /**
     * Selector values: 0 for shared preferences, 1 for cookies.
     */
    public static final int KEY_STORE_IN_SHAREDPREFERENCE = 0;
    public static final int KEY_STORE_IN_COOKIES = 1;

    private static final String TAG = "grq";
    private static MvmSettings mvmSettings = null;
    private Context mContext;
    private Gson gson;
    private SharedPreferences sharedPreferences;

    /** Enabled flag. */
    private boolean enabled;

    /** Cached copy of system flags. */
    private SystemFlags cachedFlags;

    private MvmSettings() {

    }

    private MvmSettings(Context context) {
        mContext = context;
        sharedPreferences = context.getSharedPreferences("MVMSettings",
                Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Sets system flags as JSON.
     *
     * @param flags SystemFlags as a JSONObject.
     */
    public void saveSystemFlags(JsonObject flags) {
        // A null argument leaves both the stored flags and the cached copy untouched.
        if (flags == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().putString(KEY_SYSTEM_FLAGS, flags.toString()).apply();
        } else {
            // For pre-Gingerbread, use commit().
            sharedPreferences.edit().putString(KEY_SYSTEM_FLAGS, flags.toString()).commit();
        }

        // The device MDN hash map is also written under its own key, so
        // getMap(KEY_DEVICE_MDN_HASH_MAP) can read it without going through SystemFlags.
        if (flags.has(KEY_DEVICE_MDN_HASH_MAP)) {
            JsonObject deviceMdnHash = flags.getAsJsonObject(KEY_DEVICE_MDN_HASH_MAP);

            if (deviceMdnHash != null) {
                putString3(KEY_DEVICE_MDN_HASH_MAP, deviceMdnHash.toString(), true);
            }
        }

        // Drops the parsed copy so the next getSystemFlags() call parses the JSON just written
        // instead of returning stale flags.
        cachedFlags = null;
    }

    /**
     * Returns the system flags, parsing them from shared preferences on
     * first use.
     *
     * @return System flags, or null if none are stored
     */
    public SystemFlags getSystemFlags() {

        // Parsed once and reused until saveSystemFlags() stores new flags. A missing key yields
        // null and nothing is cached, so the lookup repeats on every call.
        if (cachedFlags == null) {
            String jsonString = sharedPreferences.getString(KEY_SYSTEM_FLAGS, "");

            // The empty-string default marks "never saved".
            if (jsonString.equals("")) {
                return null;
            }

            JsonElement systemFlagsJson = new JsonParser().parse(jsonString);

            if (systemFlagsJson == null) {
                return null;
            }

            cachedFlags = gson.fromJson(systemFlagsJson, SystemFlags.class);
        }

        return cachedFlags;
    }

    /**
     * Returns the singleton instance of settings.
     *
     * @return Singleton instance of settings
     */
    public static final synchronized MvmSettings getInstance(Context context) {
        if (mvmSettings == null) {
            mvmSettings = new MvmSettings(context);
        }
        return mvmSettings;
    }


    /**
     * Returns null until getInstance(Context) has been called once; it never creates the instance.
     */
    public static final synchronized MvmSettings peekInstance() {
        return mvmSettings;
    }

    /**
     * Same as getInstance(Context).
     */
    public static final MvmSettings get(Context context) {
        return getInstance(context);
    }

    /**
     * Same as peekInstance(): null until getInstance(Context) has been called once.
     */
    public static final MvmSettings getDefault() {
        return peekInstance();
    }

    /**
     * Returns whether the voice search tutorial should be shown based on
     * shared preferences values.
     *
     * @return Whether the tutorial should be shown
     */
    public boolean shouldShowSearchTutorial() {
        // getSystemFlags() is null while no flags are stored, in which case the tutorial is not
        // shown. The tutorial is shown until KEY_SEARCH_TUTORIAL is stored as true,
        // since getBoolean defaults to false.
        SystemFlags flags = getSystemFlags();
        return flags != null && flags.isVoiceSearchEnabled() && (!getBoolean(KEY_SEARCH_TUTORIAL));
    }

    /**
     * Returns whether the MVM tutorial should be shown based on
     * shared preferences values.
     *
     * @return Whether the tutorial should be shown
     */
    public boolean shouldShowMvmTutorial() {
        // A missing key reads as false, so the tutorial shows until KEY_TUTORIAL is set to true.
        return !getBoolean(KEY_TUTORIAL);
    }


    /**
     * Returns whether the voice assist tutorial should be shown based on
     * shared preferences values.
     *
     * @return Whether the tutorial should be shown
     */
    public boolean shouldShowVoiceTutorial() {
        // getSystemFlags() is null while no flags are stored, in which case the tutorial is not
        // shown. The tutorial shows until KEY_VOICE_TUTORIAL is stored as true.
        SystemFlags flags = getSystemFlags();
        return flags != null && flags.isVoiceAssistEnabled() && (!getBoolean(KEY_VOICE_TUTORIAL));
    }

    /**
     * Stores a string value to an id.
     *
     * @param id    Id of the key
     * @param value String value to store
     * @return always true
     */
    public boolean putString3(String id, String value, boolean multipleWrite) {
        // On the apply() path the write happens asynchronously, so the returned true does not
        // confirm it reached disk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().putString(id, value).apply();
        } else {
            // For pre-Gingerbread, use commit().
            sharedPreferences.edit().putString(id, value).commit();
        }

        return true;
    }

    /**
     * Stores a boolean value to an id.
     *
     * @param id    Id of the key
     * @param value Boolean value to store
     * @return always true
     */
    public boolean putBoolean3(String id, boolean value, boolean multipleWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().putBoolean(id, value).apply();
        } else {
            // For pre-Gingerbread, use commit().
            sharedPreferences.edit().putBoolean(id, value).commit();
        }

        return true;
    }

    /**
     * Stores a int value to an id.
     *
     * @param id    Id of the key
     * @param value Int value to store
     * @return always true
     */
    public boolean putInt2(String id, int value, boolean multipleWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().putInt(id, value).apply();
        } else {
            // For pre-Gingerbread, use commit().
            sharedPreferences.edit().putInt(id, value).commit();
        }

        return true;
    }

    public boolean putFloat2(String id, float value, boolean multipleWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().putFloat(id, value).apply();
        } else {
            // For pre-Gingerbread, use commit().
            sharedPreferences.edit().putFloat(id, value).commit();
        }

        return true;
    }

    /**
     * Stores a long value to an id.
     *
     * @param id    Id of the key
     * @param value Long value to store
     * @return always true
     */
    public boolean putLong2(String id, long value, boolean multipleWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().putLong(id, value).apply();
        } else {
            // For pre-Gingerbread, use commit().
            sharedPreferences.edit().putLong(id, value).commit();
        }
        return true;
    }

    /**
     * Short names for the typed put methods above; each stores the value under id and returns true.
     */
    public boolean putString(String id, String value, boolean multipleWrite) {
        return putString3(id, value, multipleWrite);
    }

    public boolean put(String id, String value, boolean multipleWrite) {
        return putString3(id, value, multipleWrite);
    }

    public boolean putBoolean(String id, boolean value, boolean multipleWrite) {
        return putBoolean3(id, value, multipleWrite);
    }

    public boolean put(String id, boolean value, boolean multipleWrite) {
        return putBoolean3(id, value, multipleWrite);
    }

    public boolean putInt(String id, int value, boolean multipleWrite) {
        return putInt2(id, value, multipleWrite);
    }

    public boolean putLong(String id, long value, boolean multipleWrite) {
        return putLong2(id, value, multipleWrite);
    }

    public boolean removeKey(String id) {
        FileLogger2.debug(TAG, "Removing KEY >>>> " + id);
        // Null, empty and absent keys return false without touching storage.
        if (id == null || id.equals("") || !containsKey(id)) {
            return false;
        }

        // apply() gives no result, so on that path the method reports true whenever the key
        // existed.
        boolean isRemoved = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // For Gingerbread and above, use apply().
            sharedPreferences.edit().remove(id).apply();
        } else {
            // For pre-Gingerbread, use commit().
            isRemoved = sharedPreferences.edit().remove(id)
                    .commit();
        }

        FileLogger2.debug(TAG, "isRemoved >>>>>>>> " + isRemoved);
        return isRemoved;
    }

    /**
     * The map is stored as a JSON string under id and read back by getMap(id). A null map, or a
     * null or empty id, stores nothing and returns false.
     */
    public boolean putMap(String id, Map<String, String> items, boolean multipleWrite) {
        if (items == null || id == null || id.equals("")) {
            return false;
        }

        return putString3(id, gson.toJson(items, Map.class), true);
    }

    public Map<String, String> getMap(String id) {
        if (id == null || id.equals("")) {
            return null;
        }

        String keyValue = getString(id);

        // Returns null both when the key is absent and when it holds an empty string.
        if (keyValue == null || keyValue.equals("")) {
            return null;
        }

        // The result is Gson's generic Map for Map.class, not a typed Map<String, String>.
        return gson.fromJson(keyValue, Map.class);
    }

    /**
     * Checks to see if a particular ID exists in SharedPreferences.
     *
     * @param id Id of key
     * @return Whether the key exists
     */
    public boolean containsKey(String id) {
        return sharedPreferences.contains(id);
    }

    /**
     * Retrieves the String for a particular key.
     *
     * @param id Id of key
     * @return String value for key
     */
    public String getString(String id) {
        return sharedPreferences.getString(id, null);
    }

    /**
     * Retrieves the boolean for a particular key.
     *
     * @param id Id of key
     * @return Boolean value for key
     */
    public boolean getBoolean(String id) {
        // Absent keys read as false, which the tutorial checks treat as "not yet shown".
        return sharedPreferences.getBoolean(id, false);
    }

    /**
     * Retrieves the int for a particular key.
     *
     * @param id Id of key
     * @return Int value for key
     */
    public int getInt(String id) {
        return sharedPreferences.getInt(id, 0);
    }

    /**
     * Retrieves the long for a particular key.
     *
     * @param id Id of key
     * @return Long value for key
     */
    public long getLong(String id) {
        return sharedPreferences.getLong(id, 0L);
    }

    /**
     * Retrieves a String value given a key. If the key doesn't exist, returns
     * the specified default value.
     *
     * @param id           Id of key
     * @param defaultValue Default value to return if the key isn't set
     * @return String value for key
     */
    public String getStringOrDefault(String id, String defaultValue) {
        return sharedPreferences.getString(id, defaultValue);
    }

    /**
     * Retrieves a boolean value given a key. If the key doesn't exist, returns
     * the specified default value.
     *
     * @param id           Id of key
     * @param defaultValue Default value to return if the key isn't set
     * @return Boolean value for key
     */
    public boolean getBooleanOrDefault(String id, boolean defaultValue) {
        return sharedPreferences.getBoolean(id, defaultValue);
    }

    /**
     * Retrieves a int value given a key. If the key doesn't exist, returns the
     * specified default value.
     *
     * @param id           Id of key
     * @param defaultValue Default value to return if the key isn't set
     * @return Int value for key
     */
    public int getIntOrDefault(String id, int defaultValue) {
        return sharedPreferences.getInt(id, defaultValue);
    }

    /**
     * Retrieves a long value given a key. If the key doesn't exist, returns the
     * specified default value.
     *
     * @param id           Id of key
     * @param defaultValue Default value to return if the key isn't set
     * @return Long value for key
     */
    public long getLongOrDefault(String id, long defaultValue) {
        return sharedPreferences.getLong(id, defaultValue);
    }


    /**
     * Sets the enabled flag.
     *
     * @param enabled New value of the flag
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean clearAll() {
        // Uses commit() on every API level, so the result reports whether the clear was written.
        return sharedPreferences.edit().clear().commit();
    }

    /**
     * SystemFlags holds the system flags parsed from the stored JSON.
     */
    public class SystemFlags {
        @SerializedName("enableVoiceSearch")
        private boolean voiceSearchEnabled;

        @SerializedName("enableVoiceAssist")
        private boolean voiceAssistEnabled;

        @SerializedName("timeToWaitForReview")
        private int timeToWaitForReview;

        @SerializedName("remindReviewCount")
        private int remindReviewCount;

        @SerializedName("canReviewApp")
        private boolean reviewAllowed;

        @SerializedName("reviewPageTypes")
        private List<String> reviewPageTypes;

        public boolean isVoiceSearchEnabled() {
            return voiceSearchEnabled;
        }

        public boolean isVoiceAssistEnabled() {
            return voiceAssistEnabled;
        }

        public boolean isReviewAllowed() {
            return reviewAllowed;
        }

        public List<String> getReviewPageTypes() {
            return reviewPageTypes;
        }

        public int getRemindReviewCount() {
            return remindReviewCount;
        }

        public int getTimeToWaitForReview() {
            return timeToWaitForReview;
        }

    }
}
