/*
 * Shared string keys, labels, colour codes and a default text size, kept as public static fields;
 * MfViewHelper reads BLACK_COLOR as the fallback link colour when a caller passes none.
 */
package unnamed;

/**
 * Fields are static but not final, so an assignment from any class changes the value that every
 * other reader sees from then on.
 */
public class MfConstants {
    public static int DEFAULT_TEXT_SIZE = 12;
    public static String ADD_TO_CALENDAR = "addToCalendar";
    public static String SEND_TEXT_REMINDER = "sendTextReminder";
    public static String APPOINTMENT_ID = "AppointmentId";
    public static String STORE_NUMBER = "storeNumber";

    public static String CANCEL = "Cancel";
    public static String NEXT = ":Next";

    public static String CALL_STORE = "callStore";
    public static String RETAIL_MAP_CHOICE = "mapView";
    public static String RETAIL_MULTI_CHOICE = "multi-option";
    public static String UPGRADE = "upgrade";

    public static String STORE_VISITS = "store visits";

    public static String CHECK_IN = "checkIn";
    public static String TITLE = "title";
    public static String SUBTITLE = "subtitle";

    public static String INTERACTION ="Interaction";


    public static String  INTERSTITIAL = "interstitial";
    public static String  TECH = "tech";
    public static String  ACCOUNT = "account";
    public static String  FIND_STORE = "find store";

    public static String CARRIER_APP = "carrier app";

    /**
     * The colon-separated values nest: IN_STORE_FEEDBACK_UNTRIGGERED is IN_STORE_FEEDBACK with one
     * more segment appended.
     */
    public static String IN_STORE_FEEDBACK_UNTRIGGERED = "in store:feedback:untriggered";
    public static String IN_STORE_FEEDBACK = "in store:feedback";
    public static String FEEDBACK = "feedback";
    public static String CHOOSE_STORE = "choose store";

    public static String BUY_DATA_GIVE_DATA_GIFT = "Buy Data: Give Data Gift";
    public static String DATA = "Data";
    public static String SUCCESS = "Success";
    public static String FAILURE = "Failure";

    /**
     * Colour strings in #RRGGBB form, the format Color.parseColor accepts; setClickableText and
     * setStyledText use BLACK_COLOR when their textColor argument is null, and a span then parses
     * it on every draw.
     */
    public static String BLACK_COLOR = "#000000";
    public static String GREY_COLOR = "#747676";
    public static String WHITE_COLOR = "#FFFFFF";

    public static String PAYMENT_METHOD = "paymentMethod";
    public static String PAYPAL = "paypal";

    public static String AAL = "aal";
    public static String GOT_IT = "Got it";

    public static String OPEN_MVM = "openmvm";

    public static String FIND_WORKSHOP_FRAGMENT = "Find Workshop Fragment";

    public static String WORKSHOP_FRAGMENT = "Workshop Fragment";

    public static String STATUS_FLAG = "statusflag";
    public static String STATUS_TEXT = "statusText";

    public static String PLAN_COST_VALUE = "planCostValue";
    public static String PLAN_COST_SUFFIX = "planCostSuffix";
    public static String PLAN_COST_SUBSCRIPT = "planCostSubscript";

    public static String PLAN_ID = "planId";
    public static String SEE_PLAN_DETAILS_LINK = "seePlanDetailsLink";

}
