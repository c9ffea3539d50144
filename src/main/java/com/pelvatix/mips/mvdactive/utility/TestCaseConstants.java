/*
 * Holds the shared codes, keys and settings used across the app: integer ids for single test cases
 * and test groups, upgrade request status codes, pass, fail, reset and skip outcome codes, and
 * string keys for intent actions, extras and search parameters. Several fields are not final, so
 * they act as process-wide state that any caller can overwrite, for example the launch point,
 * report time, server-supplied model and confirmation number. setEnvUrls changes ACTIVE_ENV and
 * the four server base URL fields together, and isLowerEnv reads that same ACTIVE_ENV. For that
 * reason setEnvUrls has to run before any code reads the URL fields if a non-default environment
 * is wanted.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.content.Context;

public class TestCaseConstants {
    public static final String CUSTOM_TEST_CASE_BROADCAST = "com.ttest.custombrodcast";
    public static final String CUSTOM_BROADCAST_LAUNCH_SOFTWARE_TEST = "com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS";

    public static final String TETHERED_BROADCAST = "com.ttest.close_activity";

    /**
     * Upgrade status codes form their own numbering, with INSTALL_SUCCESS at 10 apart from the 0
     * to 7 run. The -1 here is also used by HEADER_TITLE, so a bare value does not show which set
     * it came from.
     */
    public static final int STATUS_REQUEST_MVS_UPGRADE_NOT_AVAILABLE = 1;
    public static final int STATUS_REQUEST_MVS_UPGRADE_AVAILABLE = 0;
    public static final int STATUS_REQUEST_MVS_UPGRADE_FROM_MVDACTIVE = -1;
    public static final int STATUS_REQUEST_MVS_UPGRADE_DEFAULT_VALUE = -2;
    public static final int STATUS_REQUEST_MVS_UPGRADE_DOWNLOAD_COMPLETE = 2;
    public static final int STATUS_REQUEST_MVS_UPGRADE_DOWNLOAD_FAILED = 3;
    public static final int STATUS_REQUEST_MVS_UPGRADE_INSTALL_COMPLETE = 4;
    public static final int STATUS_REQUEST_MVS_UPGRADE_INSTALL_FAILED = 5;
    public static final int STATUS_REQUEST_MVS_UPGRADE_INSTALL_SUCCESS = 10;
    public static final int STATUS_REQUEST_MVS_UPGRADE_FAILURE_UNKNOWN = 6;
    public static final int STATUS_REQUEST_MVS_UPGRADE_NETWORK_ERROR = 7;

    /**
     * SPEAKER at 27 fills the gap between EARPIECE (26) and VIBRATE (28) in the test-case id
     * sequence below.
     */
    public static final int SPEAKER = 27;

    /**
     * At -1, HEADER_TITLE sits outside every positive test-case and group id defined here.
     */
    public static final int HEADER_TITLE = -1;

    public static final int CODE_REQUEST_MVS_UPGRADE = 0;

    /**
     * Test-case ids run from 1 to 40 in order, with SPEAKER filling 27, then continue with 45, 46
     * and 50. Values 41 to 44 and 47 to 49 are unused here, and a new test should take an unused
     * number because TtestDetails orders and compares by id alone.
     */
    public static final int POWER_UP_TIME = 1;
    public static final int SDCARD = 2;
    public static final int LIGHT_SENSOR = 3;
    public static final int MAGNETOMETER_SENSOR = 4;
    public static final int ACCELEROMETER = 5;
    public static final int PROXIMITY = 6;
    public static final int SIM = 7;
    public static final int WIFI_SCAN = 8;
    public static final int BLUETOOTH_SCAN = 9;
    public static final int GPS = 10;
    public static final int POWER_BUTTON = 11;
    public static final int VOLUME_DOWN = 12;
    public static final int VOLUME_UP = 13;
    public static final int BACK_KEY = 14;
    public static final int SETTINGS = 15;
    public static final int FLASH = 16;
    public static final int BADPIXEL = 17;
    public static final int TOUCH = 18;
    public static final int CAMERA = 19;
    public static final int VIDEO = 20;
    public static final int CHARGING = 21;
    public static final int USB = 22;
    public static final int HDMI = 23;
    public static final int HOME = 24;
    public static final int HEADSET_JACK = 25;
    public static final int EARPIECE = 26;
    public static final int VIBRATE = 28;
    public static final int NFC = 29;
    public static final int FRONT_CAMERA = 30;
    public static final int AUDIO_RECORDING = 31;
    public static final int REMOVABLE_SDCARD = 32;
    public static final int GYROSCOPE_SENSOR = 33;
    public static final int PRESSURE_SENSOR = 34;
    public static final int BRIGHTNESS = 35;
    public static final int DEVICE_SLEEP = 36;
    public static final int SOFT_KEYBOARD = 37;
    public static final int ROOTING = 38;
    public static final int NOTIFICATION_LED_LIGHT = 39;
    public static final int SEARCH_KEY = 40;
    public static final int BATTERY_HEALTH = 46;
    public static final int SPEN = 45;
    public static final int BRIGHTNESS_AUTO_PASS = 50;
    /**
     * Group ids start at 100, so they cannot collide with the single test-case ids above, which
     * stay at 50 or below.
     */
    public static final int GROUP_APP_ISSUES = 100;
    public static final int GROUP_POWER_BATTERY = 101;
    public static final int GROUP_AUDIO_HEADSET = 102;
    public static final int GROUP_DISPLAY_TOUCH = 103;
    public static final int GROUP_BLUETOOTH_WIFI = 104;
    public static final int GROUP_GPS = 105;
    public static final int GROUP_CAMERA = 106;
    public static final int GROUP_ALL_MANUAL_TEST = 107;
    public static final String MANUAL = "Manual";
    public static final String AUTOMATIC = "Automatic";

    public static final String INTENT_EXTRA_TESTCASE_DETAILS = "TESTCASESELECTED";
    public static final String PARCABLE_OBJECT_KEY = "PARCABLE_OBJECT_KEY";

    public static final String STORE_ID = "STORE_ID";

    public static final String STORE_NAME = "STORE_NAME";

    /**
     * The string outcomes PASS, FAIL and SKIP have integer counterparts just below. There the
     * integers also include RESET, so the two forms do not map one to one.
     */
    public static final String TEST_CASE_PASS = "PASS";
    public static final String TEST_CASE_FAIL = "FAIL";
    public static final String TEST_CASE_SKIP = "SKIP";
    public static final String IS_STORE_BASED_POUND = "IS_STORE_BASED_POUND";

    /**
     * TtestDetails copies TEST_CASE_TYPE_PASS and TEST_CASE_TYPE_FAIL into its SUCCESS and FAIL
     * fields when its class is initialized.
     */
    public static final int TEST_CASE_TYPE_PASS = 1;
    public static final int TEST_CASE_TYPE_FAIL = 2;
    public static final int TEST_CASE_TYPE_RESET = 3;
    public static final int TEST_CASE_TYPE_SKIP = 4;

    /**
     * These non-final statics start empty and are filled at runtime. Being static, they are shared
     * by the whole process and keep their values until they are reassigned or the process ends.
     */
    public static String LAUNCH_POINT_FROM = "";

    public static String REPORT_TIME_TO_SAVE = "";

    /**
     * The copies are taken once at class initialization, so assigning STORE_IDKEY or STORE_NAMEKEY
     * later leaves STORE_ID and STORE_NAME unchanged.
     */
    public static String STORE_IDKEY = STORE_ID;
    public static String STORE_NAMEKEY = STORE_NAME;

    public static String DEVICE_MODEL_FROM_SERVER = "";

    /**
     * ACTIVE_ENV starts as "PROD", which matches the initial URL values below, so the PROD
     * addresses apply until setEnvUrls is called with another name.
     */
    public static String ACTIVE_ENV = "PROD";

    public static String CONFIRMATION_NUMBER_FROM_SERVER = "";
    public static String SEARCH_TESTCASE = "SEARCH_TESTCASE";

    /**
     * These are query parameter names for a search request, except SEARCH_NO_ITEM_FOUND_PARAMETER,
     * which holds a message text rather than a key.
     */
    public static String SEARCH_CMD = "cmd";
    public static String SEARCH_IMEI_PARAMETER  = "imei";
    public static String SEARCH_MDN_PARAMETER  = "mdn";
    public static String SEARCH_OSTYPE_PARAMETER = "ostype";
    public static String SEARCH_OSVERSION_PARAMETER = "osversion";
    public static String SEARCH_MANUFACTURE_PARAMETER = "manufacture";
    public static String SEARCH_MODEL_PARAMETER = "model";
    public static String SEARCH_NO_ITEM_FOUND_PARAMETER = "No result found";


    public static String GROUP_INFO = "GROUP_INFO";
    public static String LAUNCH_MODE = "launch_mode";
    public static String LAUNCH_POINT_FROM_MVM = "MVDSearch";
    public static String LAUNCH_POINT_FROM_POUND_CALL = "POUNDCALL";
    public static String COMPONENT_MVM_PACKAGE  = "com.cybemex.hss.myverizon";
    public static String COMPONENT_MVM_RECEVIER  = "com.pelvatix.mips.selfdiagnostic.receiver.SelfLauncherReceiver";
    public static String LAUNCH_FROM_MVM  = "com.pelvatix.mips.mvdactive.launchmvdactive";
    public static String LAUNCH_SELF_FROM_MVM  = "UNIFIED_SELF_LAUNCH";
    public static String LAUNCH_DHC_BROADCAST  = "com.pelvatix.mips.selfdiagnostic.LAUNCH_DHC_MF";
    /**
     * LAUNCH_SOURCE_KEY is paired with one of the three LAUNCH_SOURCE_VALUE strings below, so a
     * reader of the extra can tell which screen started the launch.
     */
    public static String LAUNCH_SOURCE_KEY = "MVDACTIVE_LAUNCH_DHC_SOURCE_KEY";
    public static String LAUNCH_SOURCE_VALUE_FROMRESULT = "MVDACTIVE_LAUNCH_DHC_FROM_RESULT";
    public static String LAUNCH_SOURCE_VALUE_FROMHAMBURGER = "MVDACTIVE_LAUNCH_DHC_FROM_HAMBURGER";
    public static String LAUNCH_SOURCE_VALUE_FROMRGROUP = "MVDACTIVE_LAUNCH_DHC_FROM_GROUP";
    public static String LAUNCH_SELF_FROM_MVM_ACTION =  "com.pelvatix.mips.mvdactive.cleaner.MVDActiveStoreCheckReceiver";
    public static String LAUNCH_MVM_PLAYSTORE = "https://play.google.com/store/apps/details?id=com.cybemex.hss.myverizon";

    // status codes
    public static int STATUS_SUCCESS = 200;
    /**
     * The numbers follow HTTP status codes, with 500 given the outside-hours meaning under these
     * names.
     */
    public static int STATUS_NOT_FOUND = 404;
    public static int STATUS_OUTSIDE_HOURS = 500;

    /**
     * These mutable flags are process-wide, so a change made by one screen is seen by every later
     * reader.
     */
    public static boolean isNewCamera2FlashLight = true;

    public static boolean isDrawtouchline = false;
    public static boolean isMultitouch = true;

    public static final String ACTION_RUN_AUTOMATIC_TEST_CASE = "com.pelvatix.mips.mvdactive.RUNAUTOMATIC";
    public static final String NOT_MY_DEVICE_POUND = "NOTMYDEVICE";
    /**
     * These are the values that can be carried as the pound-intent value, alongside
     * NOT_MY_DEVICE_POUND above.
     */
    public static final String POUNT_INTENT_VALUE_NO_POUND = "NOPOUND";
    public static final String POUNT_INTENT_VALUE_KEY = "KEYPOUND";
    public static final String POUNT_INTENT_VALUE_TEST = "TEST";
    public static final String POUNT_INTENT_VALUE_VAL = "VAL";

    /**
     * Scheme and host are used together as the two parts of a custom URI that starts the automatic
     * test run.
     */
    public static final String URI_SCHEME = "mvdactive";
    public static final String URI_HOST = "launchautomatictestcase";

    public static String DAMAGE_QUESTION_ANSWERS = "DAMAGE_QUESTION_ANSWERS";

    public static String SOFTWAREUPDATE_ACTION_PROGRESS =   "com.pelvatix.mips.services.REQUEST_MVS_UPGRADE";
    public static String SOFTWAREUPDATE_ACTION_COMPLETED =  "com.pelvatix.mips.services.MVS_UPGRADE_STATUS";
    public static String SOFTWAREUPDATE_ACTION_STATUSCODE = "status";
    public static String SOFTWAREUPDATE_ACTION_STATUSERROR = "error";
    public static String SOFTWAREUPDATE_ACTION_REQUEST_MVS_UPDATE = "MVS_UPDATE";
    public static final int SOFTWAREUPDATE_ID = 512;

    /**
     * The starting values are the same as the PROD case in setEnvUrls, so the two places have to
     * be kept identical.
     */
    public static String serverUrl = "https://diag.example/active/api";
    public static String URL_DOACTION = "https://portal.example/geofencing/instore/doAction/mvda/";
    public static String URL_DOACTION_SMART = "https://portal.example/geofencing/instore/doAction/";

    public static String DAMAGE_IMAGE_DOWNLOAD_LINK = "https://diag.example/active/";

    /**
     * Assigns ACTIVE_ENV first and then matches the name case-sensitively; each matched case
     * overwrites all four URL fields together. A name such as "prod" or "QA" still becomes
     * ACTIVE_ENV but leaves the URLs as they were. A null name throws NullPointerException at the
     * switch after ACTIVE_ENV has already been set to null.
     */
    public static void setEnvUrls(String env) {
        ACTIVE_ENV = env;
        switch (env) {
            case "PROD":
                serverUrl = "https://diag.example/active/api";
                DAMAGE_IMAGE_DOWNLOAD_LINK = "https://diag.example/active/";
                URL_DOACTION = "https://portal.example/geofencing/instore/doAction/mvda/";
                URL_DOACTION_SMART = "https://portal.example/geofencing/instore/doAction/";
                break;
            case "SIT":
                serverUrl = "http://portal-esit.example/sit01/active/api";
                DAMAGE_IMAGE_DOWNLOAD_LINK = "http://portal-esit.example/sit01/active/";
                // SIT and PREPROD share the same doAction URLs, and they differ from DEV's only in
                // the scheme used for URL_DOACTION.
                URL_DOACTION = "http://portal-edev.example/dev03/geofencing/instore/doAction/mvda/";
                URL_DOACTION_SMART = "https://portal-edev.example/dev03/geofencing/instore/doAction/";
                break;
            case "PREPROD":
                serverUrl = "https://diag-preprod.example/active/api";
                DAMAGE_IMAGE_DOWNLOAD_LINK = "https://diag-preprod.example/active/";
                URL_DOACTION = "http://portal-edev.example/dev03/geofencing/instore/doAction/mvda/";
                URL_DOACTION_SMART = "https://portal-edev.example/dev03/geofencing/instore/doAction/";
                break;
            case "DEV":
                serverUrl = "https://diag-dev.example/active/api";
                DAMAGE_IMAGE_DOWNLOAD_LINK = "https://portal-edev.example/dev01/active/";
                URL_DOACTION = "https://portal-edev.example/dev03/geofencing/instore/doAction/mvda/";
                URL_DOACTION_SMART = "https://portal-edev.example/dev03/geofencing/instore/doAction/";
                break;
        }
    }

    /**
     * Returns true for any value other than exactly "PROD", including unmatched names set through
     * setEnvUrls and null.
     */
    public static boolean isLowerEnv(Context context) {
        return !"PROD".equals(TestCaseConstants.ACTIVE_ENV);
    }
}
