/*
 * Shared keys and settings for the app. It covers string keys for fragment names, launch types,
 * tabs and payment details; intent action names; integer dialog type codes; request field names;
 * and a few timing and retry values. Most fields are final constants. updateView, WIFI_SSID,
 * TEST_MDN and TEST_MAC are mutable statics, so any code can reassign them and every later reader
 * sees the new value.
 */
package com.cybemex.geofencing.smart.utils;

/**
 * {@link Constants} - Holds all the application constants
 */

public class Constants {

    // Activty keys
    public static final String ACTIVITY = "ACTIVITY";

    /**
     * Fragment keys. Most values spell a fragment class name, but PAYMENT_REVIEW_FRAGMENT maps to
     * CART, so its value cannot be guessed from its name.
     */
    public static final String SEARCH_FRAGMENT = "SearchProductFragment";
    public static final String SMART_ZONE_NOT_FOUND = "SmartZoneNotfoundFragment";
    public static final String CART_FRAGMENT = "SmartCartItemFragment";
    public static final String SMART_APP_FRAGMENT = "SmartAppFragment";
    public static final String PAYMENT_REVIEW_FRAGMENT = "CART";
    public static final String CART_PAYMENT_ORDER_CONF_FRAGMENT = "PaymentOrderConfirmationFragment";

    //Launch types
    public static final String LAUNCH_HOMEPAGE = "URL_Home";
    /**
     * Launch type values share the URL_ prefix. SOURCE_DEALS is a separate lowercase value, not a
     * launch type.
     */
    public static final String LAUNCH_DEALS = "URL_Deals";
    public static final String LAUNCH_DEVICEWALL = "URL_Devicewall";
    public static final String SOURCE_DEALS = "deals";

    // WebView link
    public static final String WEB_LINK = "WEBVIEW";

    // Activty keys
    public static final String DIALOG = "DIALOG";
    public static final String INPUT_DIALOG = "INPUTDIALOG";
    public static final String FRAG_PRDDTL = "PRDDTL";
    public static final String REQUEST_SPECIALIST = "RequestSpecialist";
    public static final String DONT_ADD_BACK_TO_STACK = "@##@";
    public static final String BUTTON_TYPE_SEARCH = "Search";
    /**
     * Same string as URL_DOACTION. They are separate fields, so changing one leaves the other
     * unchanged.
     */
    public static final String PROD_URL = "https://api.example/geofencing/instore/doAction/";

    //notification upgrade
    public static final String NOTI_UPGRADE_ELIGIBLE = "upgradeeligibility";
    /**
     * Keys used to pass tab settings.
     */
    public static final String TAB_TITLE = "tabTitle";
    public static final String TAB_IS_EXPLORE_LAUNCH = "exploreLaunch";
    public static final String TAB_SEARCH_TERM = "searchTerm";
    public static final String TAB_ZONE_TYPE = "zoneType";
    /**
     * Same key string as TAB_ZONE_TYPE, so a value stored under either constant is read back by
     * the other.
     */
    public static final String WALL_ZONE_TYPE = "zoneType";
    public static final String PRODUCT_REVIEW_CARD_NAME = "reviews";
    public static final String PRODUCT_COMPATABILITY_CARD_NAME = "compatibleDevices";
    public static final String ACTION_RESULT = "RESULT";
    /**
     * Intent action strings must match an intent filter exactly, so these fully qualified values
     * cannot be shortened or renamed on one side only.
     */
    public static final String SMART_TNC_ACTION = "com.cybemex.geofencing.smart.ACTION_TERMS_CONDITION";
    public static final String DEALS_INTENT = "com.cybemex.geofencing.smart.ACTION_DEALS";
    public static final String MVS_SMART_TNC_ACTION = "com.cybemex.geofencing.smart.ACTION_SMART_MVS_TNC";
    public static final String ACTION_MVS_SMART_APP = "com.cybemex.geofencing.smart.ACTION_SMART_MVS";
    public static final String ACTION_MVM_SMART_APP = "com.cybemex.geofencing.smart.ACTION_SMART";
    /**
     * Holds the name of the AnalyticsName.ManageBTFound field, not that field's reported label.
     */
    public static final String MANAGE_BT_FOUND = "ManageBTFound";

    /**
     * Same value as AnalyticsName.APP_NAME, held in a separate field.
     */
    public static final String APP_NAME = "SmartApp";


    public static final String URL_DOACTION = "https://api.example/geofencing/instore/doAction/";

    /**
     * Mutable shared flag that starts false. Any class can set it, and it stays set until
     * something resets it.
     */
    public static boolean updateView = false;

    public static final int HTTP_CONNECTION_TIME_OUT = 61000;
    /**
     * WIFI_SSID, TEST_MDN and TEST_MAC are not final, so code can replace them at runtime.
     */
    public static String WIFI_SSID  = "936F-A";
    public static String TEST_MDN = "5555550100";
    public static String TEST_MAC = "0015fffc3ff5";

    public static final String Save_Credit_Card = "savecreditcard";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String PAYMENT_NEWCC = "new_cc";
    public static final String PAYMENT_STORECC = "store_cc";
    public static final String PAYMENT_BTA = "bta";
    public static final String C_CARD_CVV = "c_card_cvv";
    public static final String C_CARD_NUMBER = "c_card_no";
    public static final String C_CARD_NUMBER_LAST_FOUR = "card_no_last_four";
    public static final String CARD_ZIP_CODE = "card_zipcode";
    public static final String CARD_EXP = "card_exp";
    public static final String NAME_ON_CARD = "name_on_card";

    /**
     * RETRY_LIMIT and EXIT_SCAN_THRESHOLD are both 3 but are independent. Changing one does not
     * change the other.
     */
    public static final int RETRY_LIMIT = 3;
    public static final int EXIT_SCAN_THRESHOLD = 3;
    public static final int ZONING_TOAST_TIME = 3000;

    /**
     * Dialog type codes run from 0 to 10 with no gaps, and COM_ERROR is part of the same sequence.
     * A new code needs an unused number, such as 11, so that codes stay distinct.
     */
    public static final int DIALOG_MESSAGE = 0;
    public static final int DIALOG_INPUT = 1;
    public static final int DIALOG_PROGRESS = 2;
    public static final int DIALOG_REMOVE_CONFIRM = 3;
    public static final int DIALOG_NUMBER_PICKER = 4;
    public static final int DIALOG_PAYMENT_OPTION = 5;
    public static final int DIALOG_CONFIRM = 6;
    public static final int COM_ERROR = 7;
    public static final int DIALOG_INSTOREVIEW_TUTORIAL = 8;
    public static final int DIALOG_USER_FEEDBACK = 9;
    public static final int DIALOG_ADD_TO_CART = 10;

    //Launch type
    public static final String LAUNCH_TYPE = "launchType";

    /**
     * Field-name keys. The J_H_ ones share a prefix distinct from the other J_ keys.
     */
    public static final String J_CMD = "cmd";
    public static final String J_APPVERSION = "appversion";
    public static final String J_MVM_VERSION="mvmversion";
    public static final String J_USERID = "userId";
    public static final String J_OSTYPE = "ostype";
    public static final String J_SESSION_ID = "sessionid";
    public static final String J_MDN = "mdn";
    public static final String J_LOCALTIME = "localtime";
    public static final String J_STOREID = "storeId";
    public static final String J_HEADER = "header";
    public static final String J_H_APPID = "appid";
    public static final String J_H_CLIENTID = "clientid";
    public static final String J_H_USER = "user";
    public static final String J_H_PASSWORD = "password";
    public static final String J_UNPASSWORD= "unpassword";
    // Default interval for BLE Scan in milliseconds
    public static final int BLE_SCAN_DURATION_EXPLORE_MODE = 10000; // duration for scanning for explore mode
    /**
     * At 20000 ms, a non-explore scan lasts 20 s, twice the 10 s used in explore mode.
     */
    public static final int BLE_SCAN_DURATION_NON_EXPLORE_MODE = 20000; // duration for scanning for non explore mode

    /**
     * Key strings for store-presence, relaunch and notification-type values.
     */
    public static final String IS_INVZSTORE="isInStore";
    public static final String IS_MVMRELAUNCHED="hasRelaunched";
    public static final String NOTIFI_TYPE = "notifytype";
}
