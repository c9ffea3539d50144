/*
 * Gives the app static access to a private preference file named SelfDiagnosticsPrefs, plus the
 * string constants used as its keys. One static handle is filled lazily by initPreferences on the
 * first typed get, put or remove, so callers pass a context on every call instead of initializing
 * it first. Long, int and boolean writes go through applyEditor, which prefers the asynchronous
 * apply() and falls back to commit(); string writes and removals are synchronized and commit
 * directly. Missing keys read as -1, false or an empty string, and getPlatformValue alone reads
 * the app's default preference file instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsHelper {
    /**
     * Key names passed to the accessors below. The fields are public and not final, so reassigning
     * one changes the key every later caller reads and writes, and data stored under the old name
     * stays in the file.
     */
    public static String ONE_TIME_ANIM_DONE = "onetimeanimdone";
    public static String SIM_TYPE = "simtype";
    public static String LAUNCH_COUNT = "launchcount";
    public static String LAUNCH_MOBILE_FIRST = "launchmobilefirst";
    public static String NOTIFICATION = "notification";
    public static String DAY_VALUE = "dayvalue";
    public static String NOTIFICATION_REQUEST_CODE = "notificationrequestcode";
    public static String NOTIFICATION_ON_STATE = "notificationonstate";
    public static String NOTIFICATION_HOURS = "notificationhours";
    public static String NOTIFICATION_MINUTES = "notificationminutes";
    public static String NOTIFICATION_AMPM = "notificationampm";
    public static String NOTIFICATION_AUTO_SET = "notificationautoset";
    public static String SPRING_CLEAN_AUTO_SET = "springcleanautoset";
    public static String NOTIFICATION_DISABLE = "notificationdisable";
    public static String NOTIFICATION_CALL_TIME = "notificationcalltime";
    public static String HIGH_RISK_APP_CALL_TIME = "highriskappcalltime";
    public static String IS_STORE_CHECK_DONE = "isStoreCheckDone";

    public static String IS_MVD_STORE_FLOW = "isMvdStoreFlow";

    public static String SC_CLEAN_CACHE = "scCleanCache";
    public static String SC_BRIGHTNESS = "scBrightness";
    public static String SC_TIMEOUT = "scTimeout";
    public static String SC_LOCATION = "scLocation";
    public static String SC_NFC = "scNFC";
    public static String SC_POWER_CYCLE = "scPowerCycle";
    public static String SC_INTERNAL_STORAGE = "scInternalStorage";
    public static String SC_EXTERNAL_STORAGE = "scExternalStorage";
    public static String SC_APPS_DRAINING_BATTERY = "scAppsDrainingBattery";
    public static String SC_DUPLICATE_PHOTOS = "scDuplicatePhotos";
    public static String SC_BURST_PHOTOS = "scBurstPhotos";

    public static String SC_NOTIFICATION_IGNORED_COUNT = "scNotificationIgnoredCount";

    public static String S_PERIODIC_RUN_TEST = "sPeriodicRunTest";

    public static String SC_SYSTEM_ENABLED = "scSystemEnabled";
    public static String SC_USER_MODIFIED = "scUserModified";
    public static String SC_CHECK_TO_STOP_STATE = "scCheckToStopState";

    public static String ASS_AP_VE_CH = "assApVeCh";
    public static String IS_NETWORK_USAGE_ALLOW = "isNetworkUsageAllow";
    public static String IS_APP_USAGE_ACCESS_ALLOW = "isAppUsageAccessAllow";
    public static String IS_APP_NETWORK_USAGE_USER_ACCEPTED = "isAppNetworkUsageUserAccepted";

    // Routine check (spring clean) flags set by the system check and the first run.
    public static String springCleanActive = "springCleanActive";
    public static String springCleanAltEnabled = "springCleanAltEnabled";
    public static String springCleanDaysKey = "springCleanDays";
    public static String flagC = "flagC";
    public static String flagI = "flagI";
    public static String flagJ = "flagJ";
    public static String flagK = "flagK";
    public static String flagL = "flagL";
    public static String flagM = "flagM";
    public static String flagN = "flagN";
    public static String flagO = "flagO";
    public static String flagP = "flagP";
    public static String flagQ = "flagQ";
    public static String flagR = "flagR";
    public static String flagS = "flagS";
    public static String notifyA = "notifyA";
    public static String notifyB = "notifyB";
    public static String notifyC = "notifyC";
    public static String notifyD = "notifyD";
    public static String notifyE = "notifyE";
    public static String notifyF = "notifyF";
    public static String notifyG = "notifyG";
    public static String notifyH = "notifyH";
    public static String notifyI = "notifyI";
    public static String notifyJ = "notifyJ";
    public static String notifyK = "notifyK";
    public static String introShown = "introShown";
    public static String introDone = "introDone";
    public static String oneTimeDone = "oneTimeDone";
    public static String resetDone = "resetDone";
    public static String appVersionKey = "appVersion";
    public static String KEY_ALARM_SCHEDULED = "alarmScheduled";
    public static String KEY_NOTIFICATION_FLAG = "notificationFlag";
    public static String KEY_DEFAULTS_APPLIED = "defaultsApplied";
    public static String KEY_DEFAULT_SETTING_PRIMARY = "defaultSettingPrimary";
    public static String KEY_DEFAULT_SETTING_SECONDARY = "defaultSettingSecondary";
    public static String KEY_SETUP_DONE = "setupDone";
    public static String KEY_SETUP_FLAG_1 = "setupFlag1";
    public static String KEY_SETUP_FLAG_2 = "setupFlag2";
    public static String KEY_ALL_PERMISSIONS_GRANTED = "allPermissionsGranted";
    public static String KEY_LAUNCH_STATE = "launchState";
    public static String FIRST_RUN_KEY = "firstRun";
    public static String WRITE_SETTING_KEY = "writeSetting";
    public static String CLEANING_TASKS_PREF_KEY = "cleaningTasksSet";
    public static String PREF_ALARM_DAY = "alarmDayOfWeek";
    public static String NOTIFICATION_SECOND_PREF = "notificationSeconds";
    /**
     * Takes the value of NOTIFICATION_SECOND_PREF when the class initializes, so while neither
     * field is reassigned both address the same stored entry and a write through one overwrites
     * what the other reads.
     */
    public static String SPRING_CLEAN_SECOND = NOTIFICATION_SECOND_PREF;
    public static String NOTIFICATION_DAYS_PREF = "notificationDays";
    public static String NOTIFICATION_DAYS_STRING_PREF = "notificationDaysString";
    public static String NOTIFICATION_DAYS_EXTRA_PREF = "notificationDaysExtra";
    public static String NOTIFICATION_SERVER_FLAG_PREF = "notificationServerFlag";

    // Intent extras of the clean-up result screens.
    public static String EXTRA_SCREEN_TYPE = "screenType";
    public static String EXTRA_ENTRY_POINT = "entryPoint";
    public static String EXTRA_SOURCE = "source";

    /**
     * Shared by all typed accessors; it stays null until initPreferences succeeds, which is why
     * each of them checks it before use.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Resolved once when the class loads; null means the Editor type has no apply() method and
     * applyEditor commits instead.
     */
    private static final Method applyMethod = findApplyMethod();

    /**
     * Stores the handle for the private SelfDiagnosticsPrefs file and reports whether that worked.
     * Any exception, such as the NullPointerException from a null context, is swallowed and yields
     * false, leaving the field as it was.
     */
    public static boolean initPreferences(Context context) {
        try {
            sharedPreferences = context.getSharedPreferences("SelfDiagnosticsPrefs", Context.MODE_PRIVATE);

            return true;

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Writes a long through applyEditor. There is no second null check after initialization, so
     * while the handle is still unset the call must receive a context that lets initPreferences
     * succeed.
     */
    public static void putLong(Context context, String key, long value) {
        if (sharedPreferences == null)
            initPreferences(context);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putLong(key, value);
        applyEditor(prefEditor);
    }

    /**
     * Returns -1 both for a missing key and when the file cannot be opened, so a stored -1 cannot
     * be told apart from no value.
     */
    public static long getLong(Context context, String key) {
        if (sharedPreferences == null)
            initPreferences(context);
        if (sharedPreferences != null) {
            return sharedPreferences.getLong(key, -1);
        } else {
            return -1;
        }
    }

    /**
     * Same flow as putLong, for int values, with the same need for a usable context while the
     * handle is unset.
     */
    public static void putInt(Context context, String key, int value) {
        if (sharedPreferences == null)
            initPreferences(context);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(key, value);
        applyEditor(prefEditor);
    }

    /**
     * As in getLong, -1 stands for a missing key, an unopened file or a stored -1.
     */
    public static int getInt(Context context, String key) {
        if (sharedPreferences == null)
            initPreferences(context);
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, -1);
        } else {
            return -1;
        }
    }

    /**
     * Same flow as putLong, for boolean values.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if (sharedPreferences == null)
            initPreferences(context);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(key, value);
        applyEditor(prefEditor);
    }

    /**
     * Defaults to false, so a key that was never written reads the same as one explicitly set to
     * false.
     */
    public static boolean getBoolean(Context context, String key) {
        if (sharedPreferences == null)
            initPreferences(context);
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, false);
        } else {
            return false;
        }
    }


    /**
     * Reads a string from the app's default preference file rather than SelfDiagnosticsPrefs, so
     * values saved with putString are not visible here. It logs whether the key exists and returns
     * an empty string when it does not.
     */
    public static String getPlatformValue(Context context, String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String platformValue = "";
        if (sharedPref != null) {
            DiagLog.logSelfDebug("platformValue key = "+key+" exist = "+sharedPref.contains(key));
            platformValue = sharedPref.getString(key, "");
        }
        return platformValue;
    }

    // Looks up Editor.apply() so that older platforms fall back to commit()
    private static Method findApplyMethod() {
        try {
            Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
            return cls.getMethod("apply");
        } catch (NoSuchMethodException e) {
            // Leaving null here makes every later applyEditor call use commit().
            return null;
        }
    }

    /**
     * Saves an editor's pending changes. apply() updates memory at once and writes to disk in the
     * background; if the reflective call throws, control falls through to commit(), which writes
     * synchronously, so the change is still attempted.
     */
    public static void applyEditor(SharedPreferences.Editor editor) {
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException | IllegalAccessException ex) {
            }
        }
        editor.commit();
    }



    /**
     * Synchronized on the class, unlike the typed putters, and commits synchronously instead of
     * using applyEditor. A null context makes it a no-op even when the handle is already open.
     */
    public synchronized static void putString(Context context, String key, String value) {
        if (sharedPreferences == null)
            initPreferences(context);
        if (context != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * Returns an empty string for a missing key and, whatever is stored, whenever the context is
     * null.
     */
    public synchronized static String getString(Context context, String key) {
        String value = "";
        if (sharedPreferences == null)
            initPreferences(context);
        if (context != null) {
            value = sharedPreferences.getString(key, "");
        }
        return value;
    }

    /**
     * Deletes one key with a synchronous commit; like putString, it does nothing when the context
     * is null.
     */
    public synchronized static void removeKey(Context context, String key) {
        if (sharedPreferences == null)
            initPreferences(context);
        if (context != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.commit();
        }
    }
}
