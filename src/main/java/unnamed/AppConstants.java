package unnamed;

public class AppConstants {
    // Test switches for certificate pinning: when set, every server check fails as untrusted or
    // as expired.
    public static boolean forceCertNotTrusted = false;
    public static boolean forceCertExpired = false;
    // Switches of the developer test screen: certificate pinning, and the API key request header.
    public static boolean sslPinningEnabled = false;
    public static boolean apiKeyHeaderEnabled = false;
    // True while an interstitial screen is on top; cleared when it is popped.
    public static boolean interstitialActive = false;
    public static String ACCESS_SERVICE_PERMISSION = "com.pelvatix.mips.ACCESS_VERIZON_SERVICE";
    public static String ACCOUNT = "account";
    public static String ACTION_BACKGROUND = "com.cybemex.vns.action.notification.background";
    public static String ACTION_DELAYED = "com.cybemex.vns.action.notification.delayed";
    public static String ACTION_DELIVERED = "com.cybemex.vns.DELIVERED";
    public static String ACTION_EXPIRED = "com.cybemex.vns.action.notification.expired";
    public static String ADDITIONAL_DATA = "additionalData";
    public static String ADD_TO_CALENDAR = "addToCalendar";
    public static String APPOINTMENT_ID = "AppointmentId";
    public static String BEACON = "beacon";
    public static String BEACON_STATS = "beaconstats";
    public static String BIG_PICTURE = "bigPicture";
    public static String BODY = "body";
    public static String BROADCAST = "broadcast";
    public static String BUY_DATA_GIFT = "Buy Data: Give Data Gift";
    public static String CALLBACK = "callback";
    public static String CALL_STORE = "callStore";
    public static String CANCEL = "Cancel";
    public static String CANCEL_VALUE = "cancel";
    public static String CHECK_IN = "checkIn";
    public static String CHOOSE_STORE = "choose store";
    public static String CLEAR = "clear";
    public static String CLIENT_ID = "clientId";
    public static String COLOR = "color";
    public static String CONTENT = "content";
    public static int DEFAULT_RETRY_COUNT = 3;
    public static String DELETED = "deleted";
    public static String DEEPLINK = "deeplink";
    public static String DISMISS = "dismiss";
    public static String DATA = "data";
    public static String DATA_CATEGORY = "Data";
    public static String DISMISS_ON_ACTION = "dismissOnAction";
    public static String DISRUPT_TIME = "disrupTime";
    public static String DRAWABLE = "drawable";
    public static String DR_QUEUE = "drQueue";
    public static String END_TIME = "endTime";
    public static String EVENT_NOTIFICATION = "com.cybemex.vns.action.notification";
    public static String EXPIRATION = "expiration";
    public static String EXPLORE_ZONE = "exploreZone";
    public static String FALSE_VALUE = "false";
    public static String FEEDBACK = "feedback";
    public static String FIND_A_STORE = "find a store";
    public static String FIND_WORKSHOP_FRAGMENT = "Find Workshop Fragment";
    public static String ICON = "icon";
    public static String IN_STORE_FEEDBACK = "in store:feedback";
    public static String IN_STORE_FEEDBACK_UNTRIGGERED = "in store:feedback:untriggered";
    public static String INTERACTION = "Interaction";
    public static String INTERSTITIAL = "interstitial";

    public static String KEY_ACTION = "action";
    public static String KEY_BUTTONS = "buttons";
    public static String KEY_CATEGORY = "category";
    public static String KEY_ID = "id";
    public static String KEY_PAGETYPE = "pageType";
    public static String KEY_PARAMS = "params";
    public static String KEY_SOUND = "sound";
    public static String KEY_TITLE = "title";
    public static String KEY_TRANSACTION_ID = "transactionId";
    public static String LABEL = "label";
    public static String LAUNCH_URL = "launchURL";
    public static String LAUNCH_URL_ACTION = "launchURL";
    public static String LOGO = "logo";
    public static int MAX_RETRY_COUNT = 4;
    public static String MINIMUM_VERSION = "minimumVersion";
    public static String MY_APP_NAME = "my verizon app";
    public static String NEXT = ":Next";
    /** Analytics flow name of the in-store feedback flow. */
    public static final String FEEDBACK_FLOW_NAME = "feedback";
    public static String NO_ANSWER = "NO";
    public static String OATH = "oath";
    public static String ON_ENTRY_BEACON = "onEntryBeacon";
    /** True while the in-store beacon service has turned entry-beacon notifications off. */
    public static boolean flagC;
    public static String ONE_CLICK = "oneclick";
    public static String PAUSE_MEDIA = "pauseMedia";
    public static String PICTURE_QUEUE = "pictureQueue";
    public static String P_EXPIRATION_INTENT = "pExpirationIntent";
    public static String RAW = "raw";
    public static String RETAIL_MAP_CHOICE = "mapView";
    public static String RETAIL_MULTI_CHOICE = "multi-option";
    public static String RETRY = "retry";
    public static int SCREEN_WIDTH_LIMIT = 760;
    public static String SEND_TEXT_REMINDER = "sendTextReminder";
    public static String SHOW_FOREGROUND_ALERT = "showForegroundAlert";
    public static String SKU = "sku";
    public static String STATUS_DESC = "statusDesc";
    public static String START_TIME = "startTime";
    public static String STICKY = "sticky";
    public static String STORE_NUMBER = "storeNumber";
    public static String STORE_VISITS = "store visits";
    public static String SUCCESS = "Success";
    public static String TAB = "tab";
    public static String TAB_KEY = "tabkey";
    public static String TAP = "tap";
    public static String TECH = "tech";
    public static String TEMPLATE_ID = "templateId";
    public static String TEXT = "text";
    public static String TIME = "time";
    public static String TRANS_ID = "transId";
    public static String TRUE_VALUE = "true";
    public static String TYPE = "type";
    public static String UPGRADE = "upgrade";
    public static String UTC_MARKER = "Z";
    public static String WIFI_STATS = "wifistats";
    public static String WORKSHOP_FRAGMENT = "Workshop Fragment";
    public static String YES_ANSWER = "YES";
    public static String appUrl = null;
    public static boolean isInitialized = false;
    public static boolean isRegistered = false;
    public static boolean isInForeground = false;
    public static boolean isNotificationShown = false;
    public static boolean isPending = false;
    public static boolean isProcessing = false;
    public static boolean isRetrying = false;
    public static boolean isPaused = false;
    public static boolean isEnabled = true;
    /** Certificate pinning of the HTTP stacks; the pinned certificates are not among the app's assets. */
    public static final boolean PINNING_ENABLED = false;
    /**
     * Set once the in-store Wi-Fi scan service has been asked to start.
     */
    public static boolean scanServiceStarted = false;
    /**
     * Test-settings switch for the passive environment; the launch request then carries it in its
     * test flags.
     */
    public static boolean passiveEnabled = false;
    /** True while the explore zone screen is in the foreground. */
    public static boolean exploreZoneVisible = false;
    /** Whether the latest explore zone beacon has been handled; cleared when the screen registers for beacons. */
    public static boolean beaconHandled = false;
    /** Set when a retail message page of the tech help flow is shown. */
    public static boolean isTechHelpFlow = false;
}
