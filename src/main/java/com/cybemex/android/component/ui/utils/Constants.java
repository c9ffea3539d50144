/*
 * Gathers the fixed text, integer and float values the rest of the program shares: preference and
 * request keys, analytics keys and values, page paths, display strings, separators, network
 * labels, and feed module and feed type names. There are no methods, so nothing is computed or
 * called; callers read the fields directly so that every site uses the identical spelling. Most
 * fields are static final with literal values, which makes them compile-time constants copied into
 * each class that reads them, so changing one needs those classes recompiled. A group of String
 * fields are only static, so any code can reassign them while the process runs. The nested
 * FeedConstants class keeps the feed names apart from the rest.
 */
package com.cybemex.android.component.ui.utils;

/**
 * Holds nothing but static fields, so no instance is needed; callers refer to members as
 * Constants.NAME, and FeedConstants members as Constants.FeedConstants.NAME.
 */
public class Constants {

    /**
     * A float literal; 0.4 has no exact binary float form, so a product such as 50f *
     * DOLLAR_FONT_RATIO comes out very close to 20 rather than exactly 20, and results should not
     * be compared with ==.
     */
    public static final float DOLLAR_FONT_RATIO = 0.4f;
    /**
     * The KEY_DM_ values are matched by exact, case-sensitive String equality wherever they are
     * used as keys, so editing a value means a value saved under the old spelling is no longer
     * found under the new one.
     */
    public final static String KEY_DM_PREF_PLAN_STATE = "planState";
    public final static String KEY_DM_PREF_DATAUNITS = "dataUnits";
    public final static String KEY_DM_PREF_USAGEINKB = "usageinkb";
    public final static String KEY_DM_PREF_ALLOWANCE = "allowance";
    public final static String KEY_DM_PREF_REALESTDT = "realEstDt";
    public final static String KEY_DM_PREF_TIMESTAMP = "timestamp";
    public final static String KEY_DM_PREF_CATEGORY = "category";
    public final static String KEY_DM_PREF_EXPERIENCE = "experience";
    public final static String KEY_DM_PREF_DAYSLEFT = "daysLeft";
    /**
     * Holds the same text, sourceID, as SOURCE_ID further down, so a lookup through either name
     * reaches the same entry.
     */
    public final static String KEY_DM_PREF_SOURCE_ID = "sourceID";
    public final static String KEY_DM_PREF_CUSTTYPE = "custType";

    public final static String KEY_DM_PREF_POPDATA_TIME_REMAINING = "popDataTimeRemaining";
    public final static String KEY_DM_PLAN_REMAINING = "planRemaining";
    public final static String KEY_DM_PREF_USAGE_MDN = "usageMdn";
    public final static String KEY_DM_PREF_OVERAGEGB = "overageGB";
    public final static String KEY_DM_PREF_OVERAGEAMOUNT = "overageAmount";
    /**
     * Unlike its neighbours this value starts with a capital letter, so a lookup with a lower-case
     * first letter will not match it.
     */
    public final static String KEY_DM_PREF_TOTAL_AVALIABLE_DATA = "TotalAvailableData";
    public final static String KEY_DM_PERCENT_REMAINING = "percentageRemaining";
    public final static String KEY_DM_MESSAGE = "message";
    public final static int MVS_CODE = 855874384;
    /**
     * Being compile-time int constants, ZERO through THREE can be used as case labels in a switch
     * statement.
     */
    public static final int ZERO = 0;
    public final static int ONE = 1;
    public final static int TWO = 2;
    public final static int THREE = 3;
    public final static String DOLLAR = "$";
    /**
     * COMMA_NO_PACE, COMMA_WITH_PACE and COMMA hold the same one-character value, so any of them
     * gives the same result at a call site.
     */
    public final static String COMMA_NO_PACE = ",";
    public final static String COMMA_WITH_PACE = ",";
    public final static String AMPERSAND = "&";
    public static final String OPEN_BRACES = "{";
    public static final String CLOSE_BRACES = "}";
    /**
     * String.split treats its argument as a regular expression, where a lone pipe matches the
     * empty string; splitting on PIPE unquoted therefore breaks text between every character, so
     * wrap it with Pattern.quote first.
     */
    public static final String PIPE = "|";

    public final static String EMPTY = "";
    public final static String SPACE = " ";
    public final static String COLON = ":";
    public final static String SEMICOLON = ";";
    public final static String EQUALS = "=";
    /**
     * Boolean.parseBoolean returns true for this text, and it equals String.valueOf(true), so it
     * can be compared against a rendered boolean.
     */
    public final static String TRUE = "true";
    public static final String UNKNOWN = "Unknown";
    /**
     * A path with a leading slash and no host; joining it to a base that already ends in a slash
     * produces a double slash, for example "base/" + KEEP_ALIVE_API.
     */
    public final static String KEEP_ALIVE_API = "/mobileFirstSS/isAlive.jsp";
    /**
     * A dotted, package-style identifier matched as a whole string, so a single changed character
     * stops it from matching.
     */
    public static final String LAUNCH_MVM_LEGACY = "com.cybemex.hss.mvm.LAUNCH_APPLICATION";
    public static final String CONTRACT_TERM = "contractTerm";
    // request params
    public static final String REQUEST_PARAM_USER_ID = "userId";
    public static final String REQUEST_PARAM_PASSWORD = "password";
    public static final String REQUEST_PARAM_AUTH_TYPE = "authType";
    public static final String REQUEST_PARAM_LOGIN_TYPE = "loginType";
    public static final String REQUEST_PARAM_FLOW = "loginFlow";
    public static final String REQUEST_PARAM_REM_DEVICE = "remDevice";
    /**
     * Keeps its capitals and underscore; it must be sent and compared exactly as written.
     */
    public static final String REQUEST_PARAM_INITIAL_LAUNCH = "Initial_Launch";
    public static final String REQUEST_SSO_FOR_MVM = "ssoMVM";
    public static final String REQUEST_PARAM_CONTINUE_TO_APP = "continueToApp";
    /**
     * ONEXRTT and WIFI join TWOG, THREEG and FOURG below as connection labels compared by exact
     * text.
     */
    public static final String ONEXRTT = "1xRTT";
    public static final String WIFI = "Wifi";
    /**
     * Lower-case texts such as this one and NO_SHOPS_AVAILABLE differ from NOT_AVAILABLE only by
     * case or wording, so equals tells them apart while equalsIgnoreCase treats "not available"
     * and "Not Available" as the same.
     */
    public static final String NO_SHOP_RESULTS = "no results";
    public static final String NOT_APPLICABLE = "Not Applicable";
    public static final String NOT_CONNECTED = "Not Connected";
    public static final String NOT_AVAILABLE = "Not Available";
    public static final String IS_LEGACY_PLATFORM = "isLegacyPlatform";
    public static final String PREPAID_PHONE = "MVMPrepayHybrid";
    public static final String IS_INTERNATIONAL_CHECKED = "isInternationalChecked";
    public static final String APPCONTEXT = "appcontext";
    public static final String REQUEST_FROM = "requestFrom";
    /**
     * Uses the same dotted prefix as the analytics keys further down, although it is declared
     * outside that block.
     */
    public static final String ACCOUNT_NUMBER = "vzwi.mvmapp.accountNum";
    public static final String ACCOUNT_MEMBER_ROLE = "mobileSecure";
    public static final String EUP = "eup";
    public static final String ISPU = "ispu";
    public static final String ISPU_CONTACT_INFO = "contact information";
    public static final String ISPU_SHIPPING_ID = "ISPU007";
    public static final String FEATURES = "Features";
    public static final String MODULES = "modules";
    public static final String PRICING = "pricing";

    /**
     * REQUEST_PAGE_TYPE ("pagetype") and PAGE_TYPE ("pageType") differ only in one capital letter,
     * so they name different keys under case-sensitive matching.
     */
    public static final String REQUEST_PAGE_TYPE = "pagetype";
    public static final String PAGE_TYPE = "pageType";
    public static final String LINK = "link";
    /**
     * Six hex digits after the hash, the #RRGGBB form with no alpha pair.
     */
    public static final String LINK_COLOR = "#0066cc";
    public static final String PAGE_NAME = "pageName";
    public static final String FLOW_NAME = "flowName";
    public static final String FLOW_TYPE = "flowType";
    /**
     * Holds the same text as ADOBE_RETAIL_CART.
     */
    public static final String CART = "cart";
    public static final String COMMA = ",";
    public static final String SHOP = "shop";
    public static final String MOB_APPSTORE = "vzwi.mvmapp.mobappstore";
    public static final String NO_SHOPS_AVAILABLE = "not available";
    public static final String DATE = "date";
    public static final String PURCHASE = "purchase";
    public static final String SINGLE = "single";
    public static final String EXTRA_MDN = "mdn";
    public static final String EXTRA_URL_VALUE = "URL";
    public static final String EXTRA_USER_FLOW = "user flow";
    public static final String PDF_PRINT_FILE_EXTRA = "printFilePath";
    public static final String LAUNCH_MYVERIZON = "com.cybemex.hss.myverizon.LAUNCH_MYVERIZON";
    public static final String CHECK_SCAN_ACTION = "com.cybemex.scan_check";
    /**
     * These package-style names break the upper-case naming used elsewhere but are still static
     * final constants.
     */
    public static final String SSOProviderName = "com.pelvatix.loginclient";
    public static final String SSOPackageName1 = "com.motricity.verizon.ssodownloadable";
    public static final String SSOPackageName2 = "com.motricity.verizon.ssoengine";
    public static final String mvmPhonePackageName = "com.cybemex.hss.myverizon";
    public static final String mvmGEDPackageName = "com.cybemex.hss.myverizonged";
    public static final String mvmTabletPackageName = "com.cybemex.hss.myverizontabletlte";
    public static final String mvsPackageName = "com.pelvatix.mips.services";
    /**
     * Begins with the full text of DATE_CONFIRM, so a startsWith(DATE_CONFIRM) test is true for
     * both values, while equals separates them.
     */
    public static final String DATE_CONFIRMAPPOINTMENT = "/date/confirm appointment";
    public static final String DATE_CONFIRM = "/date/confirm";
    // adobe analytics start
    public final static String DOWN_PAYMENT = "downPayment";
    /**
     * Values in this block come in two shapes: bare camelCase names such as downPayment, and
     * dotted keys that share one prefix.
     */
    public final static String UPGRADE_PROGRAM_TERMS = "upgradeProgramTermsConditions";
    public final static String ANNUAL_AGREEMENT_LINK = "AnnualAgreementLink";
    public final static String ORDER_STATES_BUTTON = "orderStatesButton";
    public final static String SHIPS_BY_LINK = "shipByDateLink";
    public final static String TRADE_IN_DEVICE_VALUE = "vzwi.mvmapp.tradeInDevice";
    public final static String EDGE_UP_UPGRADE_LINK = "EdgeupUpgradeLink";
    public final static String CHANGE_LINK = "changeLink";
    public final static String TRADE_IN_DEVICE_MODEL = "vzwi.mvmapp.tradeInDeviceModel";
    public static final String TRADE_IN_DEVICE_DETAILS = "tradeInDeviceDetails";
    public final static String CUSTOMER_TYPE = "vzwi.mvmapp.custType";
    public static final String ADOBE_PLAN_SIZE = "vzwi.mvmapp.planSize";
    public static final String ADOBE_REVIEWS = "vzwi.mvmapp.reviewsAndrating";
    public static final String ADOBE_BILL_STATUS = "vzwi.mvmapp.billsStatus";
    /**
     * ADOBE_LANGUAGE and LANGUAGE hold identical text, so changing one without the other makes
     * them diverge.
     */
    public static final String ADOBE_LANGUAGE = "vzwi.mvmapp.language";
    public static final String LANGUAGE = "vzwi.mvmapp.language";
    public static final String ADOBE_PAGE_NAME = "vzwi.mvmapp.pageName";
    public static final String ADOBE_APPOINTMENT_ID = "vzwi.mvmapp.appoointmentId";
    public static final String ADOBE_PRODUCT_ID = "vzwi.mvmapp.productID";
    /**
     * Ends with a '>' separator, so text appended to it becomes the next '>' segment.
     */
    public static final String ADOBE_REVIEWS_VALUE = "Bazaarvoice>RatingsAndReviews>Action>Read>ReviewCustomClick>";
    /**
     * Same value as PAYMENT_METHOD declared further down.
     */
    public static final String ADOBE_PAYMENT_METHOD = "vzwi.mvmapp.PaymentMethod";
    /**
     * The four payment method values are lower case with no spaces.
     */
    public static final String ADOBE_PAYMENT_METHOD_CHECK = "ach";
    public static final String ADOBE_PAYMENT_METHOD_CREDITCARD = "creditcard";
    public static final String ADOBE_PAYMENT_METHOD_ATM = "atm";
    public static final String ADOBE_PAYMENT_METHOD_GIFT_CARD = "giftcard";
    public static final String ADOBE_MF_PRODUCT_DETAILS = "/mf/in store/accessories/details";
    /**
     * ADOBE_PAYMENT_PATH equals this value followed by "pay/", and ADOBE_VIEW_PDF_PAGE_NAME equals
     * it followed by "pdf", so the three paths stay consistent only if edited together.
     */
    public static final String ADOBE_BILL_PATH = "/mf/my bill/Current/";
    public static final String ADOBE_AUTOPAY_PATH = "/mf/my bill/autopay/";
    public static final String ADOBE_PAYMENT_PATH = "/mf/my bill/Current/pay/";
    public static final String ADOBE_DATA_STATUS = "vzwi.mvmapp.dataStatus";
    public static final String ADOBE_VIEW_PDF_PAGE_NAME = "/mf/my bill/Current/pdf";
    public static final String ADOBE_VIEW_PDF = "view pdf bill";
    public static final String ADOBE_VIEW_PDF_NEXT = "pdf bill next";
    public static final String ADOBE_VIEW_PDF_PREV = "pdf bill prev";
    public static final String NAO = "nao";
    /**
     * Same text as ADOBE_SCREEN_SWIPE_INDEX, declared after this block.
     */
    public static final String SCREEN_SWIPE_INDEX = "vzwi.mvmapp.screenSwipeIndex";
    public static final String APP_VERSION_ADOBE = "vzwi.mvmapp.appVersion";
    public static final String AUTH_STATUS = "vzwi.mvmapp.authStatus";
    public static final String CUSTOMER_ROLE = "vzwi.mvmapp.custRole";
    public static final String CUSTOMER_INDICATOR = "vzwi.mvmapp.custIndicator";
    public static final String PAGE_TYPE_ADOBE = "vzwi.mvmapp.PageType";
    public static final String LOB = "vzwi.mvmapp.LOB";
    public static final String SHOP_PATH_INTERACTION_KEY = "vzwi.mvmapp.ShopPathIn";
    public static final String SHOP_STORE_ID = "vzwi.mvmapp.storeNumber";
    public static final String SHOP_INT_CAMPAIGN = "vzwi.mvmapp.intcampaign";
    /**
     * Ends with a colon, so a value appended directly follows it, for example SHOP_HERO + "banner"
     * gives "hero:banner".
     */
    public static final String SHOP_HERO = "hero:";
    public static final String ECP_ID = "vzwi.mvmapp.ecpID";
    public static final String MDN = "vzwi.mvmapp.MDN";
    public static final String SHIP_METHOD = "vzwi.mvmapp.ShipMethod";
    public static final String ORDER_TYPE = "vzwi.mvmapp.OrderType";
    public static final String DISCOUNT_CODE = "vzwi.mvmapp.DiscountCode";
    public static final String ZIP = "vzwi.mvmapp.Zip";
    public static final String STATE = "vzwi.mvmapp.State";
    public static final String MOBILE_APP_STORE = "vzw mf app";
    public static final String PRODUCT_SKU = "vzwi.mvmapp.productSKU";
    public static final String ADOBE_RETAIL_CART = "cart";
    public static final String CART_ALERT = "cartAlert";
    /**
     * Each CART_ value is the matching PRODUCT_ value with "cart" in front and the first letter
     * capitalised, for example productColorDetails and cartProductColorDetails.
     */
    public static final String CART_PRODUCT_COLOR_DETAILS = "cartProductColorDetails";
    public static final String CART_PRODUCT_SIZE_DETAILS = "cartProductSizeDetails";
    public static final String CART_PRODUCT_PRICING_DETAILS = "cartProductPricingDetails";
    public static final String PRODUCT_COLOR_DETAILS = "productColorDetails";
    public static final String PRODUCT_SIZE_DETAILS = "productSizeDetails";
    public static final String PRODUCT_PRICING_DETAILS = "productPricingDetails";
    /**
     * The text is productBackOrderDetails although the field name lacks "Back"; matching uses the
     * value, not the name.
     */
    public static final String PRODUCT_ORDER_DETAILS = "productBackOrderDetails";
    public static final String PRODUCT_PRE_ORDER_DETAILS = "productPreOrderDetails";
    public static final String PRODUCT_SPECS = "productSpecs";
    public static final String DEVICE_PROTECTION_DETAILS = "deviceProtectionDetails";
    public static final String PLAN_TYPE = "vzwi.mvmapp.planType";
    public static final String ADOBE_CONTRACT_TYPE = "vzwi.mvmapp.ContractType";
    public static final String LINK_NAME = "vzwi.mvmapp.LinkName";
    public static final String PAYMENT_METHOD = "vzwi.mvmapp.PaymentMethod";
    public static final String DEVICE_PROD_ID = "deviceProdId";
    public static final String OFFER_DETAILS = "offerDetails";
    public static final String PRICE_ORIGINAL = "originalPrice";
    public static final String PRICE_DISCOUNT = "discountPrice";
    public static final String PRICE_PER_MONTH = "pricePerMonth";
    /**
     * The text uses a digit and an abbreviation, pricePer2yrCtr, which is what must match.
     */
    public static final String PRICE_PER_TWO_YEAR = "pricePer2yrCtr";
    public static final String PRICE_NET = "netPrice";
    public static final String FULL_RETAIl_PRICE = "fullRetailPrice";
    public static final String PURCHASE_ID = "vzwi.mvmapp.purchaseid";
    public static final String CONFIGURE_CTA = "configureCTA";
    public static final String ADOBE_SPI_TRADE_IN = "tradein";
    public static final String ADOBE_SPI_EDGE = "edge";
    public static final String ADOBE_SPI_BACK_ORDER = "backorder";
    public static final String ADOBE_SPI_UPGRADE = "upgrade";
    /**
     * These status strings contain spaces and colons, so they are compared as whole phrases, not
     * parsed.
     */
    public static final String AUTOPAY_TNC_ACCEPTED = "AutoPay TNC accepted";
    public static final String AUTOPAY_TNC_REJECTED = "AutoPay TNC not accepted";
    public static final String PAPERFREE_STATUS_ON = "turn on:save";
    public static final String PAPERFREE_STATUS_OFF = "turn off:save";
    public static final String AUTOPAY_STATUS_ON = "AutoPay ON";
    public static final String AUTOPAY_STATUS_OFF = "AutoPay OFF";
    /**
     * Ends with a space, so a date appended directly reads naturally, for example AUTOPAY_DATE_MSG
     * + "the 5th" gives "AutoPay is set for the 5th".
     */
    public static final String AUTOPAY_DATE_MSG = "AutoPay is set for ";
    public static final String PAGE_LINK_NAME = "vzwi.mvmapp.pageLink";
    /**
     * Holds the same text as PRICING.
     */
    public static final String PRICING_OPTIONS = "pricing";
    public static final String PRICING_BUTTON = "pricingButton";
    /**
     * Capitalised "Global Nav:" here but lower-case "global nav:" in the ADOBE_VALUE_ constants,
     * so case-sensitive comparison treats them as different prefixes.
     */
    public static final String GLOBAL_NAV_MENU = "Global Nav:Menu:";
    public static final String SUB_NAV = "sub nav:";
    public static final String ADOBE_REVIEW_ORDER = "review order";
    public static final String ADOBE_HISTORY_DETAIL = "History Detail";
    public static final String ADOBE_CATEGORY = "vzwi.mvmapp.Category";
    public static final String ADOBE_SUB_CATEGORY = "vzwi.mvmapp.SubCategory";
    public static final String ADOBE_SUB_SUB_CATEGORY = "vzwi.mvmapp.SubsubCategory";
    public static final String ADOBE_VALUE_BACK_LINK = "global nav:back";
    public static final String ADOBE_VALUE_CART_LINK = "global nav:cart";
    public static final String ADOBE_VALUE_SUPPORT_LINK = "global nav:support";
    public static final String VISITUS_PAGE_NAME = "vzwi.mvmapp.visitUs";
    public static final String ADOBE_VALUE_NAV_LINK = "global nav:nav";
    public static final String ADOBE_FEED_SWIPE_COMPLETED = "vzwi.mvmapp.feedSwipeCompleted";
    public static final String ADOBE_VZWI_MVMAPP_SWIPECAT = "vzwi.mvmapp.swipeCat";
    public static final String ADOBE_SEARCH_TYPE = "vzwi.mvmapp.SearchType";
    public static final String ADOBE_PREDICT_SEARCH = "vzwi.mvmapp.predictSearch";
    public static final String ADOBE_PREDICT_SEARCH_TERM_CLICKED = "vzwi.mvmapp.SugSearchTerm";
    public static final String SUGGESTED_TERM_CLICKED = "suggested term clicked";
    /**
     * Both paths end with a slash, so a page name can be appended without adding a separator.
     */
    public static final String ADOBE_PREORDER_LANDING_PAGE_NAME = "/mf/shop/intercept/";
    public static final String ADOBE_PREORDER_REDIRECT_PAGE_NAME = "/mf/shop/transaction not supported/";
    /**
     * ADOBE_FLOW_NAME and ADOBE_FLOW_TYPE are dotted keys, distinct from the bare FLOW_NAME and
     * FLOW_TYPE values declared earlier.
     */
    public static final String ADOBE_FLOW_COMPLETED = "vzwi.mvmapp.flowcompleted";
    public static final String ADOBE_FLOW_INITIATED = "vzwi.mvmapp.flowinitiated";
    public static final String ADOBE_FLOW_NAME = "vzwi.mvmapp.flowName";
    public static final String ADOBE_FLOW_TYPE = "vzwi.mvmapp.flowType";
    public static final String INSTORE_FLOW_NAME = "in store";
    public static final String INSTORE_FLOW_TYPE = "store visit";
    public static final String ADOBE_UPGRADE_ELIGIBILITY = "vzwi.mvmapp.upgradeElig";
    public static final String ADOBE_RETAIL_TRADEIN = "trade in";
    /**
     * ADOBE_RETAIL_PATH ends with a slash but ADOBE_RETAIL_FEED_PATH does not, so appending the
     * same suffix to each gives differently joined paths.
     */
    public static final String ADOBE_RETAIL_PATH = "/mf/in store/";
    public static final String ADOBE_RETAIL_FEED_PATH = "/mf/myfeed/in store";
    /**
     * Holds the same text as MF_SHOP_VISIT_APPOINTMENT.
     */
    public static final String ADOBE_MF_SHOP_VISIT = "/mf/shop/visit";
    public static final String ADOBE_MF_SHOP_VISIT_WORKSHOP_TOPIC = "/mf/shop/visit/workshop/topics";
    /**
     * Many paths here start with this text, so startsWith(MF_SHOP_PATH) matches all of them,
     * including "/mf/shop/visit us".
     */
    public static final String MF_SHOP_PATH = "/mf/shop";
    public static final String MF_SHOP_DEVICES = "/mf/shop/devices/";
    public static final String MF_SHOP_DEVICE_DETAILS = "/mf/shop/device details/";
    /**
     * Starts with a slash, so MF_SHOP_PATH + MF_GRID_WALL gives "/mf/shop/gridwall", while
     * MF_SHOP_DEVICES + MF_GRID_WALL gives "/mf/shop/devices//gridwall".
     */
    public static final String MF_GRID_WALL = "/gridwall";
    public static final String MF_SHOP_VISIT_APPOINTMENT = "/mf/shop/visit";
    public static final String MF_SHOP_VISIT_US = "/mf/shop/visit us";
    public static final String MF_SHOP_ISPU_SELECT_STORE_PATH = "/mf/shop/checkout/review your order/delivery options/in-store pickup/select a store";
    public static final String POP_DATA_PAGE_LINK = "/mf/datahub/overview/add data/popdata/session time";
    public static final String STORE_DETAILS = "store details";
    public static final String PAGINATE = "Paginate";
    /**
     * The eight save messages cover two payment kinds, checking account and credit card, each with
     * four outcomes: added and saved, added and not saved, saved with AutoPay checked, and saved
     * with AutoPay unchecked.
     */
    public static final String SAVE_CHECKING_ACCOUNT_CHECKED = "CheckingAccount Added Saved to Account";
    public static final String SAVE_CHECKING_ACCOUNT_WITH_AUTO_PAY_CHECKED = "CheckingAccount Saved With AutoPay Checked";
    public static final String SAVE_CHECKING_ACCOUNT_UNCHECKED = "CheckingAccount Added not Saved to Account";
    public static final String SAVE_CHECKING_ACCOUNT_WITH_AUTO_PAY_UNCHECKED = "CheckingAccount Saved With AutoPay UnChecked";
    public static final String SAVE_CREDIT_CARD_CHECKED = "CreditCard Added Saved to Account";
    public static final String SAVE_CREDIT_CARD_WITH_AUTO_PAY_CHECKED = "CreditCard Saved With AutoPay Checked";
    public static final String SAVE_CREDIT_CARD_UNCHECKED = "CreditCard Added not Saved to Account";
    public static final String SAVE_CREDIT_CARD_WITH_AUTO_PAY_UNCHECKED = "CreditCard Saved With AutoPay UnChecked";
    // adobe analytics end

    public static final String ADOBE_SCREEN_SWIPE_INDEX="vzwi.mvmapp.screenSwipeIndex";

    public static final String SC_OPEN = "scOpen";
    /**
     * Not final: any code can reassign it at run time, every later reader sees the new value, and
     * it is not inlined into other classes.
     */
    public static String FIND_WORKSHOP_FRAGMENT = "Find Workshop Fragment";
    public static String WORKSHOP_FRAGMENT = "Workshop Fragment";
    public static final String SC_ADD = "scAdd";
    public static final String SC_CHECKOUT = "scCheckout";
    public static final String SC_REMOVE = "scRemove";
    /**
     * Unlike the camelCase sc values around it, this one is a lower-case phrase with a space.
     */
    public static final String SC_REVIEW_CART = "cart review";
    public static final String PROD_VIEW = "prodView";
    /**
     * The checkout step values are numbered 1 to 7 in the same dotted pattern, so a step number
     * maps to its text by position.
     */
    public static final String PURCHASE_EVENT = "app.purchase";
    public static final String CHECKOUT_STEP_ONE = "app.checkout.step1";
    public static final String CHECKOUT_STEP_TWO = "app.checkout.step2";
    public static final String CHECKOUT_STEP_THREE = "app.checkout.step3";
    public static final String CHECKOUT_STEP_FOUR = "app.checkout.step4";
    public static final String CHECKOUT_STEP_FIVE = "app.checkout.step5";
    public static final String CHECKOUT_STEP_SIX = "app.checkout.step6";
    public static final String CHECKOUT_STEP_SEVEN = "app.checkout.step7";
    public static String INTERACTION = "Interaction";

    /**
     * The fields from here to RETAIL_MULTI_CHOICE are static but not final, so they act as shared
     * variables that any code can overwrite.
     */
    public static String APPOINTMENT_ID = "AppointmentId";
    public static String STORE_NUMBER = "storeNumber";
    public static String CANCEL = "Cancel";
    public static String SEND_TEXT_REMINDER = "sendTextReminder";
    public static String ADD_TO_CALENDAR = "addToCalendar";
    public static String CALL_STORE = "callStore";
    /**
     * Starts with a colon so it reads as a suffix, for example "Shipping" + NEXT gives
     * "Shipping:Next".
     */
    public static String NEXT = ":Next";
    public static String UPGRADE = "Upgrade";
    public static String RETAIL_MAP_CHOICE = "mapView";
    public static String RETAIL_MULTI_CHOICE = "multi-option";

    public static final String TWOG = "2G";
    public static final String THREEG = "3G";
    public static final String FOURG = "4G";
    /**
     * Holds the forward slash character, the same separator the page paths above use.
     */
    public static final String BACKWARD_SLASH = "/";
    /**
     * Both values end with a colon, so a device name appended directly follows it.
     */
    public static final String VIEW_DEVICE_PRICING = "view device pricing:";
    public static final String VIEW_DEVICE_DETAILS = "view device details:";
    public static final String PLAN_HEADLINE = "Plan Headline";
    public static final String PLAN_SIZE_COST = "Plan Size and Cost";
    public static final String PRICE_BUTTON = "priceButton";
    public static final String SELECT_BUTTON = "selectButton";
    public static final String SEARCH_BUTTON = "SearchButton";
    public static final String SEARCH_FOR_PLACES = "SearchForPlaces";
    public static final String STATIC_MAP_BUTTON = "StaticMapButton";

    public static final String TRADE_IN_NEXT_LINK = "TradeInNextLink";
    public static final String FIND_DEVICE_ID = "FindDeviceIdLink";

    public static final String PRIMARY_BUTTON = "PrimaryButton";
    public static final String SECONDARY_BUTTON = "SecondaryButton";
    public static final String SCAN_LINKNAME = "scan";
    public static final String UPGRADE_BUTTON = "UpgradeButton";
    public static final String UPGRADE_APPRAISAL = "upgradeAppraisal";
    public static final String APPRAISAL_BUTTON = "AppraisalButton";
    public static final String ACCESSORIES_ONLY = "accessory only";
    public static final String RETAIL_VISIT_US = "visit store";
    /**
     * Starts with two ampersands, unlike the single-character AMPERSAND.
     */
    public static final String PRODUCTS = "&&products";
    /**
     * Padded with a space on each side, so "Case" + QUANTITY + "2" gives "Case qty 2" with no
     * extra spacing needed.
     */
    public static final String QUANTITY = " qty ";
    /**
     * Ends with a slash, so a file name appended directly forms the full resource address.
     */
    public final static String tesseractTraindeDataURL = "https://mobile.example/hybridClient/resource/lib/";

    public static final String SOURCE_ID = "sourceID";
    /**
     * SOURCE_ID names the key and this field holds the value paired with it.
     */
    public final static String SOURCE_ID_VALUE = "Mobile_First";

    /**
     * Not final and not initialised, so it stays null until some code assigns it; readers must
     * handle null before that point.
     */
    public static String appUrl;

    public static final String SERVER_DOMAIN = "server_domain";

    /**
     * A static nested class, so its constants are reached through Constants.FeedConstants without
     * any Constants instance.
     */
    public static class FeedConstants {
        /**
         * Each MODULE_ value is the feed's module name in CamelCase ending in "Feed", compared by
         * exact text.
         */
        public final static String MODULE_TOUCHIDFEED = "TouchIDFeed";
        public final static String MODULE_HEALTHCHECKFEED = "HealthCheckFeed";
        public final static String MODULE_DEVICENICKNAMEFEED = "DeviceNickNameFeed";
        public final static String MODULE_LOCATIONSERVICEFEED = "LocationServiceFeed";
        public final static String MODULE_SETUPNOTIFICATIONALERTSFEED = "SetupNotificationAlertsFeed";
        public final static String MODULE_STORELOCFEED = "StoreLocFeed";
        public final static String MODULE_CARRYOVERDATAFEED = "CarryOverDataFeed";
        public final static String MODULE_USAGEFEED = "UsageFeed";
        public final static String MODULE_PLANUPGRADEFEED = "PlanUpgradeFeed";
        public final static String MODULE_BILLINGFEED = "BillingFeed";
        public final static String MODULE_ACCESSORIESFEED = "AccessoriesFeed";
        public final static String MODULE_ADDONFEED = "AddonFeed";
        public final static String MODULE_RESUMESHOPPINGFEED = "ResumeShoppingFeed";
        public final static String MODULE_MANAGEDEVICESETTINGFEED = "ManageDeviceSettingFeed";
        public final static String MODULE_VERIZONSELECTSFEED = "VerizonSelectsFeed";
        public final static String MODULE_PAYINCASHSTORELOCATORFEED = "PayInCashStoreLocatorFeed";
        public final static String MODULE_MISSINGUSERIDFEED = "MissingUserIdFeed";
        public final static String MODULE_MISSINGSECURITYQUESTIONSFEED = "MissingSecurityQuestionsFeed";
        public final static String MODULE_MISSINGEMAILIDFEED = "MissingEmailIdFeed";
        public final static String MODULE_ACCOUNTSUSPENDEDFEED = "AccountSuspendedFeed";
        public final static String MODULE_CREDITCARDEXPIRYFEED = "CreditCardExpiryFeed";
        public final static String MODULE_ACCOUNTMANAGERCONFFEED = "AccountManagerConfFeed";
        public final static String MODULE_EDUUNDERSTANDBILLFEED = "EduUnderstandBillFeed";
        public final static String MODULE_EDUSAVINGDATAFEED = "EduSavingDataFeed";
        public final static String MODULE_EDUSURVIVALFEED = "EduSurvivalFeed";
        public final static String MODULE_EDUCARRYOVERDATAFEED = "EduCarryOverDataFeed";
        public final static String MODULE_PROMOTIONFEED = "PromotionFeed";
        public final static String MODULE_BUYDATAFEED = "BuyDataFeed";
        public final static String MODULE_RECONNECTSUSPENDFEED = "ReconnectSuspendFeed";
        public final static String MODULE_REFERRALFEED = "ReferralFeed";
        public final static String MODULE_AUTOPAYFEED = "AutoPayFeed";
        public final static String MODULE_PAPERLESSBILLFEED = "PaperlessBillFeed";
        public final static String MODULE_CHANGEPLANSETTINGFEED = "ChangePlanSettingFeed";
        public final static String MODULE_LINEADDITIONFEED = "LineAdditionFeed";
        public final static String MODULE_TOGGLEINTLADDONFEED = "ToggleIntlAddOnFeed";
        public final static String MODULE_UPGRADEELIGIBILITYFEED = "UpgradeEligibilityFeed";
        public final static String MODULE_ORDERSTATUSFEED = "OrderStatusFeed";
        public final static String MODULE_MISSINGGREETINGNAMEFEED = "MissingGreetingNameFeed";
        public final static String MODULE_CLEARSPOTFEED = "ClearSpotFeed";
        public final static String MODULE_CLEARSPOTUSAGEFEED = "ClearSpotUsageFeed";
        public final static String MODULE_CLEARSPOTMINIGUIDEFEED = "ClearSpotMiniGuideFeed";
        /**
         * The two MODULE_NAME_ fields use a different name prefix but hold the same kind of
         * CamelCase module value.
         */
        public final static String MODULE_NAME_SAFETYMODEFEED = "SafetyModeFeed";
        public static final String MODULE_NAME_SEARCHSUPPORTFEED = "SearchSupportFeed";

        //feed types values
        public final static String FEED_TYPE_IMAGE_HEADLINE = "imageHeadline";
        /**
         * Feed type values are camelCase and compared by exact, case-sensitive text.
         */
        public final static String FEED_TYPE_URGENT_TAP = "urgentTap";
        public final static String FEED_TYPE_HEADLINE_NO_IMAGE = "headlineNoImage";
        public final static String FEED_TYPE_HEADLINE_FIT_IMAGE = "headlineFitImage";
        public final static String FEED_TYPE_HEADLINE_CROPPED_IMAGE = "headlineCroppedImage";
        public final static String FEED_TYPE_HEADLINE_BLEED_IMAGE = "headlineBleedImage";
        public final static String FEED_TYPE_HEADLINE_BLEED_IMAGE_TEXT_TOP = "headlineBleedImageTextTop";
        public final static String FEED_TYPE_TEXT_TAP = "textTap";
        public final static String FEED_TYPE_BAR = "bar";
        public final static String FEED_TYPE_GRAPHIC = "graphic";
        public final static String FEED_TYPE_IMAGE = "image";
        public final static String FEED_TYPE_RICHMEDIA = "richMedia";
        public final static String FEED_TYPE_SMALLTEXT = "smallText";
        public final static String FEED_TYPE_URGENTSWIPE = "urgentSwipe";
        public final static String FEED_TYPE_TEXT_SWIPE = "textSwipe";
        /**
         * Note that "upsizeV2" does not start with "upsizeFeed", so a prefix test on
         * FEED_TYPE_UPSIZE does not match FEED_TYPE_UPSIZE_V2.
         */
        public final static String FEED_TYPE_UPSIZE = "upsizeFeed";
        /**
         * The value onProgress does not follow the name's wording; matching uses the value only.
         */
        public final static String FEED_TYPE_ASYNC_PULL_PROGRESS = "onProgress";
        public final static String FEED_TYPE_LABEL_HEADLINE = "labelHeadline";
        public static final String FEED_TYPE_SUBTITLE_ICON_TAP = "subtitleIconTap";
        public static final String FEED_TYPE_NOSUBTITLE_ICON_TAP = "noSubtitleIconTap";
        public final static String FEED_TYPE_MAP_HEADLINE = "mapHeadline";
        public final static String FEED_TYPE_UPSIZE_V2 = "upsizeV2";
        public final static String FEED_TYPE_GRAPHIC_HEADLINE = "graphicHeadline";

        // constants
        public static final String KEY_BTNMAP_FEEDLINK = "FeedLink";
    }
}
