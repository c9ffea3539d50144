/*
 * Holds shared string keys, values and action names, a few integers and a group of boolean flags
 * as public static fields of one class. None of the fields is final, so each is process-wide state
 * that any code can read or reassign. Readers see whatever value was last stored, not a fixed
 * constant.
 */
package unnamed;

public class AppConstants2 {

    public static String ADD_TO_CALENDAR                = "addToCalendar";
    public static String SEND_TEXT_REMINDER             = "sendTextReminder";
    public static String TAB                            = "tab";
    public static String STORE_NUMBER                   = "storeNumber";
    /**
     * Capitalized, unlike CANCEL_LOWER below, so a case-sensitive equals treats the two as
     * different values.
     */
    public static String CANCEL                         = "Cancel";
    public static String CALL_STORE                     = "callStore";
    public static String UPGRADE                        = "upgrade";
    /**
     * The value contains spaces and matches WORKSHOP_FRAGMENT only as a suffix, so the two names
     * are not interchangeable.
     */
    public static String FIND_WORKSHOP_FRAGMENT         = "Find Workshop Fragment";
    public static String KEY_CATEGORY                   = "category";
    public static String KEY_ID                         = "id";
    public static String KEY_TITLE                      = "title";
    public static String KEY_BUTTONS                    = "buttons";
    public static String KEY_ACTION                     = "action";
    public static String KEY_PARAMS                     = "params";
    public static String KEY_SOUND                      = "sound";
    public static String KEY_PAGETYPE                   = "pageType";
    public static String CHECK_IN                       = "checkIn";
    public static String OATH                           = "oath";
    /**
     * Distinct from TRANS_ID below: one holds the full word and the other the short form, so the
     * two keys never match each other.
     */
    public static String KEY_TRANSACTION_ID             = "transactionId";
    public static String TEXT                           = "text";
    public static String ICON                           = "icon";
    public static String LOGO                           = "logo";
    public static String COLOR                          = "color";
    public static String STATUS_DESC                    = "statusDesc";
    public static String TEMPLATE_ID                    = "templateId";
    public static String TRANS_ID                       = "transId";
    public static String EXPIRATION                     = "expiration";
    public static String DISMISS_ON_ACTION              = "dismissOnAction";
    /**
     * The stored text begins with a lowercase p and differs from EXPIRATION, so it names a
     * separate entry.
     */
    public static String EXPIRATION_INTENT              = "pExpirationIntent";
    public static String RETAIL_MULTI_CHOICE            = "multi-option";
    public static String RETAIL_MAP_CHOICE              = "mapView";
    public static String TIME                           = "time";
    public static String CALLBACK                       = "callback";
    public static String DATA                           = "data";
    /**
     * Both answers are upper case, so a case-sensitive comparison with a lowercase yes or no does
     * not match.
     */
    public static String ANSWER_YES                     = "YES";
    public static String ANSWER_NO                      = "NO";
    public static String CONTENT                        = "content";
    public static String TYPE                           = "type";
    public static String CLIENT_ID                      = "clientId";
    public static String Z_CODE                         = "Z";
    /**
     * Boolean values kept as text. Boolean.parseBoolean turns TRUE_VALUE into true and FALSE_VALUE
     * into false, ignoring case.
     */
    public static String FALSE_VALUE                    = "false";
    /**
     * LAUNCH_URL_PARAM further down holds the same text, so either name yields an equal string.
     */
    public static String LAUNCH_URL                     = "launchURL";
    public static String TRUE_VALUE                     = "true";
    public static String START_TIME                     = "startTime";
    public static String END_TIME                       = "endTime";
    /**
     * Starts with a capital letter, unlike most keys here, and must be matched exactly.
     */
    public static String APPOINTMENT_ID                 = "AppointmentId";
    public static String DEEPLINK                       = "deeplink";
    public static String CANCEL_LOWER                   = "cancel";
    public static String WORKSHOP_FRAGMENT              = "Workshop Fragment";
    public static String INTERACTION                    = "Interaction";
    /**
     * The leading colon is part of the value.
     */
    public static String NEXT                           = ":Next";
    public static String CLEAR                          = "clear";
    public static String INTERSTITIAL                   = "interstitial";
    /**
     * ACTION_EXPIRED, ACTION_BACKGROUND and ACTION_DELAYED below are this string plus one more
     * dotted segment. ACTION_DELIVERED shares only the first segments, so a prefix test on this
     * value matches the first three but not the last.
     */
    public static String EVENT_NOTIFICATION             = "com.cybemex.vns.action.notification";
    public static String TECH                           = "tech";
    public static String ACCOUNT                        = "account";
    public static String FIND_A_STORE                   = "find a store";
    public static String MY_APP                         = "my example app";
    public static String STORE_VISITS                   = "store visits";
    /**
     * Equal to IN_STORE_FEEDBACK followed by a colon and one more segment, so a startsWith test on
     * IN_STORE_FEEDBACK matches both values.
     */
    public static String IN_STORE_FEEDBACK_UNTRIGGERED  = "in store:feedback:untriggered";
    public static String IN_STORE_FEEDBACK              = "in store:feedback";
    public static String FEEDBACK                       = "feedback";
    public static String CHOOSE_STORE                   = "choose store";
    public static String BUY_DATA_GIFT                  = "Buy Data: Give Data Gift";
    public static String DATA_LABEL                     = "Data";
    /**
     * The three integers are not final either, so a value assigned at run time replaces the
     * initial number for every later reader.
     */
    public static int RETRY_LIMIT                       = 3;
    public static int MAX_ITEMS                         = 4;
    public static int DEFAULT_WIDTH                     = 760;
    public static String BEACON                         = "beacon";
    public static String BEACON_STATS                   = "beaconstats";
    public static String WIFI_STATS                     = "wifistats";
    public static String TAB_KEY                        = "tabkey";
    public static String SKU                            = "sku";

    /**
     * Of the eight boolean fields in the class, only IS_ENABLED_DEFAULT starts true. The others
     * start false and keep that until some code assigns them.
     */
    public static boolean IS_ENABLED_DEFAULT            = true;
    public static String ON_ENTRY_BEACON                = "onEntryBeacon";
    public static String EXPLORE_ZONE                   = "exploreZone";
    public static boolean IS_BEACON_SENT                = false;
    public static boolean IS_ENTRY_ENABLED              = false;
    public static boolean IS_EXIT_ENABLED               = false;
    public static boolean IS_EXPLORE_ENABLED            = false;
    public static boolean IS_FLAG_B                     = false;
    public static boolean IS_FLAG_C                     = false;
    public static boolean IS_FLAG_D                     = false;

    public static String BIG_PICTURE                    = "bigPicture";
    public static String ONE_CLICK                      = "oneclick";
    public static String DISMISS                        = "dismiss";
    public static String LAUNCH_URL_PARAM               = "launchURL";
    public static String BROADCAST                      = "broadcast";
    public static String DISRUP_TIME                    = "disrupTime";
    public static String BODY                           = "body";
    public static String LABEL                          = "label";
    public static String STICKY                         = "sticky";
    public static String PICTURE_QUEUE                  = "pictureQueue";
    public static String DRAWABLE                       = "drawable";
    public static String RAW                            = "raw";
    public static String DR_QUEUE                       = "drQueue";
    public static String RETRY                          = "retry";
    public static String TAP                            = "tap";
    public static String PAUSE_MEDIA                    = "pauseMedia";
    public static String MINIMUM_VERSION                = "minimumVersion";
    public static String SHOW_FOREGROUND_ALERT          = "showForegroundAlert";
    public static String ADDITIONAL_DATA                = "additionalData";
    public static String DELETED                        = "deleted";

    /**
     * Android compares permission names and intent action strings exactly, including case, so
     * these values must match character for character wherever they are declared or filtered.
     */
    public static String PERMISSION_ACCESS_SERVICE      = "com.pelvatix.mips.ACCESS_VERIZON_SERVICE";
    public static String ACTION_DELIVERED               = "com.cybemex.vns.DELIVERED";
    public static String ACTION_EXPIRED                 = "com.cybemex.vns.action.notification.expired";
    public static String ACTION_BACKGROUND              = "com.cybemex.vns.action.notification.background";
    public static String ACTION_DELAYED                 = "com.cybemex.vns.action.notification.delayed";
}
