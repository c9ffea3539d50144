/*
 * Central holder of the shared string and number values used across the app: dotted key names,
 * slash-separated page-name paths, request parameter names, button and link identifiers, feed
 * module and layout type names, and one-character separators. It holds no logic, and every member
 * is static, so code reads a value as Constants.NAME, or Constants.FeedConstants.NAME for the
 * nested group, without creating an instance. Most fields are static final compile-time constants,
 * which javac copies into each class that uses them, so changing one means recompiling its users.
 * The fields declared without final, such as NAVIGATION_BAR, UPGRADE and appUrl, are instead read
 * at run time and can be reassigned by any code, which changes the value every later reader sees.
 */
package com.cybemex.mobilefirst.core.utils;

public class Constants {


	/**
	 * Each separator is a one-character String, not a char. So OPEN_BRACES + CLOSE_BRACES yields
	 * "{}", whereas adding the chars '{' and '}' would give the int 248 (123 + 125).
	 */
	public static final String OPEN_BRACES = "{";
	public static final String CLOSE_BRACES = "}";
	public static final String SEMICOLON = ";";
	public static final String EQUALS = "=";
	public static final String AMPERSAND = "&";
	/**
	 * Holds a single forward slash, the same character that divides the path constants below. For
	 * example, MF_SHOP_PATH + BACKWARD_SLASH + "visit" gives "/mf/shop/visit".
	 */
	public static final String BACKWARD_SLASH = "/";

	/**
	 * Dotted keys compare case-sensitively under String.equals and in hash maps, so
	 * "vzdl.search.storeNumber" and "vzdl.search.storenumber" would be two different keys. Any
	 * edit here must keep the exact spelling and case.
	 */
	public static final String SHOP_STORE_ID = "vzdl.search.storeNumber";
	/**
	 * Path segments here keep literal spaces and are plain text, not URLs, so no percent-encoding
	 * is applied to them.
	 */
	public static final String MF_SHOP_ISPU_SELECT_STORE_PATH = "/mf/shop/checkout/review your order/delivery options/in-store pickup/select a store";
	public static final String ISPU_SHIPPING_ID = "ISPU007";
	/**
	 * The bill and autopay paths end with "/", so a segment can be appended without a separator.
	 * ADOBE_BILL_PATH + "pay/" gives "/mf/my bill/Current/pay/", which equals ADOBE_PAYMENT_PATH.
	 * ADOBE_VIEW_PDF_PAGE_NAME has no trailing slash.
	 */
	public static final String ADOBE_BILL_PATH = "/mf/my bill/Current/";
	public static final String ADOBE_AUTOPAY_PATH = "/mf/my bill/autopay/";
	public static final String ADOBE_PAYMENT_PATH = "/mf/my bill/Current/pay/";
	public static final String ADOBE_BILL_STATUS = "vzdl.user.billsStatus";
	public static final String ADOBE_VIEW_PDF = "view pdf bill";
	public static final String ADOBE_VIEW_PDF_PAGE_NAME = "/mf/my bill/Current/pdf";

	/**
	 * Holds the same text as ADOBE_LANGUAGE. The two are independent fields, so editing one leaves
	 * the other unchanged, and keys that must stay equal then drift apart.
	 */
	public static final String LANGUAGE = "vzdl.user.language";
	public static final String ACCOUNT_NUMBER = "vzwi.mvmapp.accountNum";
	public static final String ACCOUNT_MEMBER_ROLE = "mobileSecure";
	public static final String ACCESSORIES_ONLY = "accessory only";

	/**
	 * This is the String "true", not a boolean. String.valueOf(true) equals it, but "True" does
	 * not, because equals is case-sensitive.
	 */
	public static final String TRUE = "true";

	/**
	 * A plain camelCase key, distinct from the dotted ADOBE_FLOW_TYPE key on the next line, even
	 * though both names mention the flow type.
	 */
	public static final String FLOW_TYPE = "flowType";
	public static final String ADOBE_FLOW_TYPE = "vzdl.page.flow";
	public static final String ADOBE_FLOW_NAME = "vzdl.page.subFlow";
	public static final String ADOBE_SUB_SUB_CATEGORY = "vzdl.page.subSubCategory";
	public static final String ADOBE_FLOW_COMPLETED = "vzdl.events.flowcompleted";
	public static final String ADOBE_FLOW_INITIATED = "vzdl.events.flowinitiated";
	/**
	 * SCREEN_SWIPE_INDEX and ADOBE_SCREEN_SWIPE_INDEX hold identical text, so either name produces
	 * the same key. Changing only one of them would split the two.
	 */
	public static final String SCREEN_SWIPE_INDEX = "vzdl.page.screenSwipeIndex";
	public static final String ADOBE_SCREEN_SWIPE_INDEX = "vzdl.page.screenSwipeIndex";
	public static final String ADOBE_VZWI_MVMAPP_SWIPECAT = "vzdl.page.feedswipeCat";

	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int ONE = 1;
	public static final int ZERO = 0;
	/**
	 * These status labels differ only in their last word, "ON" or "OFF", and in "accepted" versus
	 * "not accepted". A check using contains("accepted") would therefore match both TNC labels.
	 */
	public static final String AUTOPAY_STATUS_ON = "AutoPay ON";
	public static final String AUTOPAY_TNC_ACCEPTED = "AutoPay TNC accepted";
	public static final String AUTOPAY_STATUS_OFF = "AutoPay OFF";
	public static final String AUTOPAY_TNC_REJECTED = "AutoPay TNC not accepted";
	/**
	 * The paper-free values join an action and "save" with a colon, so splitting on COLON gives
	 * two parts, for example "turn on" and "save".
	 */
	public static final String PAPERFREE_STATUS_ON = "turn on:save";
	public static final String PAPERFREE_STATUS_OFF = "turn off:save";

	/**
	 * Ends with a space, so an appended value is separated by exactly one space. AUTOPAY_DATE_MSG
	 * + x gives "AutoPay is set for " followed directly by x.
	 */
	public static final String AUTOPAY_DATE_MSG = "AutoPay is set for ";
	/**
	 * The payment-type values are short lowercase tokens. ADOBE_PAYMENT_METHOD holds the key they
	 * belong with, and PAYMENT_METHOD further down holds the same key text.
	 */
	public static final String ADOBE_PAYMENT_METHOD_CHECK = "ach";
	public static final String ADOBE_PAYMENT_METHOD = "vzdl.txn.paymentType";
	public static final String ADOBE_PAYMENT_METHOD_CREDITCARD = "creditcard";
	public static final String ADOBE_PAYMENT_METHOD_GIFT_CARD = "giftcard";
	public static final String ADOBE_PAYMENT_METHOD_ATM = "atm";
	public static final String ADOBE_PAYMENT_METHOD_CASH = "cash";

	/**
	 * The eight labels pair each payment kind, CheckingAccount and CreditCard, with the same four
	 * outcomes. Only the leading word differs between the two groups, so replacing
	 * "CheckingAccount" with "CreditCard" in any of the first four gives its counterpart.
	 */
	public static final String SAVE_CHECKING_ACCOUNT_CHECKED = "CheckingAccount Added Saved to Account";
	public static final String SAVE_CHECKING_ACCOUNT_UNCHECKED = "CheckingAccount Added not Saved to Account";
	public static final String SAVE_CHECKING_ACCOUNT_WITH_AUTO_PAY_CHECKED = "CheckingAccount Saved With AutoPay Checked";
	public static final String SAVE_CHECKING_ACCOUNT_WITH_AUTO_PAY_UNCHECKED = "CheckingAccount Saved With AutoPay UnChecked";
	public static final String SAVE_CREDIT_CARD_CHECKED = "CreditCard Added Saved to Account";
	public static final String SAVE_CREDIT_CARD_UNCHECKED = "CreditCard Added not Saved to Account";
	public static final String SAVE_CREDIT_CARD_WITH_AUTO_PAY_CHECKED = "CreditCard Saved With AutoPay Checked";
	public static final String SAVE_CREDIT_CARD_WITH_AUTO_PAY_UNCHECKED = "CreditCard Saved With AutoPay UnChecked";

	public static final int MVS_CODE = 855874384;
	public static final String CHECK_SCAN_ACTION = "com.cybemex.scan_check";
	public static final String SCAN_LINKNAME = "scan";

	public static final String ADOBE_PREORDER_REDIRECT_PAGE_NAME = "/mf/shop/transaction not supported/";
	public static final String ADOBE_PREORDER_LANDING_PAGE_NAME = "/mf/shop/intercept/";

	/**
	 * Key strings may contain spaces, as EXTRA_USER_FLOW does. A Java String key has no character
	 * restrictions, but the space must match exactly wherever the key is looked up.
	 */
	public static final String EXTRA_URL_VALUE = "URL";
	public static final String EXTRA_MDN = "mdn";
	public static final String EXTRA_USER_FLOW = "user flow";

	public static final String LOB = "vzwi.mvmapp.LOB";
	public static final String STATE = "vzwi.mvmapp.State";
	public static final String ZIP = "vzwi.mvmapp.Zip";
	public static final String SHOP_INT_CAMPAIGN = "vzwi.mvmapp.intcampaign";
	public static final String ADOBE_SEARCH_TYPE = "vzdl.search.type";

	public static final String ADOBE_PAGE_NAME = "vzwi.mvmapp.pageName";
	public static final String ADOBE_CATEGORY = "vzwi.mvmapp.Category";

	public static final String ADOBE_SUB_CATEGORY = "vzwi.mvmapp.SubCategory";

	public static final String ADOBE_PRODUCT_ID = "vzwi.mvmapp.productID";

	public static final String ADOBE_UPGRADE_ELIGIBILITY = "vzwi.mvmapp.upgradeElig";

	public static final String ADOBE_RETAIL_CART = "cart";

	public static final String ADOBE_RETAIL_TRADEIN = "trade in";

	public static final String ADOBE_REVIEW_ORDER = "review order";

	public static final String ADOBE_VIEW_PDF_NEXT = "pdf bill next";

	public static final String ADOBE_VIEW_PDF_PREV = "pdf bill prev";

	public static final String ADOBE_DATA_STATUS = "vzwi.mvmapp.dataStatus";

	public static final String ADOBE_PLAN_SIZE = "vzwi.mvmapp.planSize";

	public static final String ADOBE_SPI_TRADE_IN = "tradein";

	public static final String ADOBE_SPI_EDGE = "edge";

	public static final String ADOBE_SPI_BACK_ORDER = "backorder";

	public static final String ADOBE_SPI_UPGRADE = "upgrade";

	public static final String ADOBE_VALUE_BACK_LINK = "global nav:back";

	public static final String ADOBE_VALUE_CART_LINK = "global nav:cart";

	public static final String ADOBE_VALUE_NAV_LINK = "global nav:nav";

	public static final String ADOBE_VALUE_SUPPORT_LINK = "global nav:support";

	public static final String ADOBE_RETAIL_PATH = "/mf/in store/";


    /**
     * Starts with the full text of ADOBE_RETAIL_PATH: "/mf/in store/" + "accessories/details".
     * ADOBE_RETAIL_FEED_PATH on the next line does not start with that prefix.
     */
    public static final String ADOBE_MF_PRODUCT_DETAILS = "/mf/in store/accessories/details";
    public static final String ADOBE_RETAIL_FEED_PATH = "/mf/myfeed/in store";

	public static final String ADOBE_HISTORY_DETAIL = "History Detail";

	public static final String ADOBE_FEED_SWIPE_COMPLETED = "vzwi.mvmapp.feedSwipeCompleted";

	/**
	 * Same text as MF_SHOP_VISIT_APPOINTMENT. ADOBE_MF_SHOP_VISIT_WORKSHOP_TOPIC extends it by
	 * "/workshop/topics".
	 */
	public static final String ADOBE_MF_SHOP_VISIT = "/mf/shop/visit";

	public static final String ADOBE_CONTRACT_TYPE = "vzdl.txn.contractType";

	public static final String ISPU = "ispu";
	public static final String EUP = "eup";
	public static final String NAO = "nao";

	public static final String PDF_PRINT_FILE_EXTRA = "printFilePath";
	/**
	 * PIPE is a regex metacharacter. "a|b".split(PIPE) splits between every character and gives
	 * [a, |, b], while split(Pattern.quote(PIPE)) gives [a, b]. COMMA and COLON have no special
	 * meaning in a regex.
	 */
	public static final String COMMA = ",";
	public static final String PIPE = "|";
	public static final String POP_DATA_PAGE_LINK = "/mf/datahub/overview/add data/popdata/session time";
	public static final String COLON = ":";

	public static final String ISPU_CONTACT_INFO = "contact information";

	/**
	 * These identifiers are dotted reverse-domain names and must match the installed package or
	 * action name exactly. The two SSO package names share their leading segments, so a prefix
	 * test cannot tell them apart.
	 */
	public static final String SSOPackageName1 = "com.motricity.verizon.ssodownloadable";
	public static final String SSOPackageName2 = "com.motricity.verizon.ssoengine";
	public static final String SSOProviderName = "com.pelvatix.loginclient";
	public static final String mvmPhonePackageName = "com.cybemex.hss.myverizon";
	public static final String mvmTabletPackageName = "com.cybemex.hss.myverizontabletlte";
	public static final String mvmGEDPackageName = "com.cybemex.hss.myverizonged";
	public static final String mvsPackageName = "com.pelvatix.mips.services";
	public static final String LAUNCH_MVM_LEGACY = "com.cybemex.hss.mvm.LAUNCH_APPLICATION";
	public static final String LAUNCH_MYVERIZON = "com.cybemex.hss.myverizon.LAUNCH_MYVERIZON";
	public static final String PREPAID_PHONE = "MVMPrepayHybrid";
	/**
	 * Static but not final, so this is not a compile-time constant. It cannot serve as a switch
	 * case label, callers read its current value at run time, and a reassignment anywhere changes
	 * what every later reader in the process sees.
	 */
	public static String NAVIGATION_BAR = "navigationBar";
	public static final String ONEXRTT = "1xRTT";
	public static final String CUSTOMER_ROLE = "vzdl.user.customerRole";
	/**
	 * Begins with "/", so it expects to follow a domain that has no trailing slash. Appending it
	 * to a domain ending in "/" produces "//". SERVER_DOMAIN holds only the key name
	 * "server_domain", not a domain.
	 */
	public static final String KEEP_ALIVE_API = "/mobileFirstSS/isAlive.jsp";
	public static final String SERVER_DOMAIN = "server_domain";
	/**
	 * Both values end with a colon, so an appended label forms a compound name; SUB_NAV + "plans"
	 * gives "sub nav:plans". GLOBAL_NAV_MENU starts with capital letters, while the
	 * ADOBE_VALUE_*_LINK values use lowercase "global nav:", so the two are not equal under
	 * equals.
	 */
	public static final String GLOBAL_NAV_MENU = "Global Nav:Menu:";
	public static final String SUB_NAV = "sub nav:";
	public static final String CUSTOMER_TYPE = "vzdl.user.customerType";
	public static final String MDN = "vzwi.mvmapp.MDN";
	public static final String LINK_NAME = "vzdl.page.linkName";
	public static final String PAGE_LINK_NAME = "vzdl.page.pageLinkName";
	public static final String ECP_ID = "vzdl.user.ecpId";
	public static final String CUSTOMER_INDICATOR = "vzdl.user.custIndicator";
	public static final String ADOBE_LANGUAGE = "vzdl.user.language";
	public static final String CHANGE_LINK = "changeLink";
	public static final String FIND_DEVICE_ID = "FindDeviceIdLink";
	/**
	 * Static but not final, like NAVIGATION_BAR, so its value is read at run time and can be
	 * reassigned.
	 */
	public static String ADD_TO_CALENDAR = "addToCalendar";
	public static final String DONT_ALLOW = "don\u2019t allow";
	public static final String STORE_DETAILS = "store details";

	//paging
	public static final String PAGE_MAP_KEY = "PageMap";
	public static final String PAGINATE = "Paginate";


	public static final String NO_SHOP_RESULTS = "no results";
	public static final String NO_SHOPS_AVAILABLE = "not available";
	/**
	 * Ends with a colon so a following name can be appended directly, for example SHOP_HERO + "x"
	 * gives "hero:x".
	 */
	public static final String SHOP_HERO = "hero:";

	// Login and reg

	public static final String REQUEST_PARAM_REM_DEVICE = "remDevice";
	/**
	 * Parameter names mix several spellings ("Initial_Launch", "pagetype", "userId"). Each must be
	 * sent and read exactly as written, because name matching is case-sensitive.
	 */
	public static final String REQUEST_PARAM_AUTH_TYPE = "authType";
	public static final String REQUEST_PARAM_INITIAL_LAUNCH = "Initial_Launch";
	public static final String REQUEST_PARAM_CONTINUE_TO_APP = "continueToApp";
	public static final String REQUEST_SSO_FOR_MVM = "ssoMVM";
	public static final String REQUEST_PARAM_PASSWORD = "password";
	public static final String REQUEST_FROM = "requestFrom";
	public static final String REQUEST_PARAM_USER_ID = "userId";
	public static final String REQUEST_PARAM_LOGIN_TYPE = "loginType";
	public static final String REQUEST_PARAM_FLOW = "loginFlow";
	public static final String REQUEST_PAGE_TYPE = "pagetype";

	// Usage Detail
	public static final String KEY_DM_PLAN_REMAINING = "planRemaining";
	/**
	 * Keys in this group are camelCase except KEY_DM_PREF_TOTAL_AVALIABLE_DATA, whose value starts
	 * with a capital letter. KEY_DM_PREF_SOURCE_ID holds the same "sourceID" text as SOURCE_ID
	 * further down.
	 */
	public static final String KEY_DM_PERCENT_REMAINING = "percentageRemaining";
	public static final String KEY_DM_PREF_USAGE_MDN = "usageMdn";
	public static final String KEY_DM_PREF_SOURCE_ID = "sourceID";
	public static final String KEY_DM_PREF_CATEGORY = "category";
	public static final String KEY_DM_PREF_ALLOWANCE = "allowance";
	public static final String KEY_DM_PREF_USAGEINKB = "usageinkb";
	public static final String KEY_DM_PREF_DATAUNITS = "dataUnits";
	public static final String KEY_DM_PREF_REALESTDT = "realEstDt";
	public static final String KEY_DM_PREF_TIMESTAMP = "timestamp";
	public static final String KEY_DM_PREF_OVERAGEAMOUNT = "overageAmount";
	public static final String KEY_DM_PREF_EXPERIENCE = "experience";
	public static final String KEY_DM_PREF_OVERAGEGB = "overageGB";
	public static final String KEY_DM_MESSAGE = "message";
	public static final String KEY_DM_PREF_CUSTTYPE = "custType";
	public static final String KEY_DM_PREF_PLAN_STATE = "planState";
	public static final String KEY_DM_PREF_DAYSLEFT = "daysLeft";
	public static final String KEY_DM_PREF_POPDATA_TIME_REMAINING = "popDataTimeRemaining";
	public static final String KEY_DM_PREF_TOTAL_AVALIABLE_DATA = "TotalAvailableData";

	/**
	 * A static nested class holds no reference to an outer Constants instance, so its fields are
	 * reached as Constants.FeedConstants.MODULE_USAGEFEED with nothing created.
	 */
	public static class FeedConstants {
		public static final String KEY_BTNMAP_FEEDLINK = "FeedLink";
		/** modules **/
		public static final String MODULE_SETUPNOTIFICATIONALERTSFEED = "SetupNotificationAlertsFeed";
		public static final String MODULE_REFERRALFEED = "ReferralFeed";
		public static final String MODULE_CLEARSPOTFEED = "ClearSpotFeed";
		public static final String MODULE_ACCOUNTSUSPENDEDFEED = "AccountSuspendedFeed";
		public static final String MODULE_LINEADDITIONFEED = "LineAdditionFeed";
		public static final String MODULE_RESUMESHOPPINGFEED = "ResumeShoppingFeed";
		public static final String MODULE_TOGGLEINTLADDONFEED = "ToggleIntlAddOnFeed";
		public static final String MODULE_PLANUPGRADEFEED = "PlanUpgradeFeed";
		public static final String MODULE_CARRYOVERDATAFEED = "CarryOverDataFeed";
		public static final String MODULE_MANAGEDEVICESETTINGFEED = "ManageDeviceSettingFeed";
		public static final String MODULE_RECONNECTSUSPENDFEED = "ReconnectSuspendFeed";
		public static final String MODULE_UPGRADEELIGIBILITYFEED = "UpgradeEligibilityFeed";
		public static final String MODULE_HEALTHCHECKFEED = "HealthCheckFeed";
		public static final String MODULE_ADDONFEED = "AddonFeed";
		public static final String MODULE_PAPERLESSBILLFEED = "PaperlessBillFeed";
		public static final String MODULE_VERIZONSELECTSFEED = "VerizonSelectsFeed";
		public static final String MODULE_TOUCHIDFEED = "TouchIDFeed";
		public static final String MODULE_PAYINCASHSTORELOCATORFEED = "PayInCashStoreLocatorFeed";
		public static final String MODULE_LOCATIONSERVICEFEED = "LocationServiceFeed";
		public static final String MODULE_AUTOPAYFEED = "AutoPayFeed";
		public static final String MODULE_MISSINGEMAILIDFEED = "MissingEmailIdFeed";
		public static final String MODULE_BUYDATAFEED = "BuyDataFeed";
		public static final String MODULE_MISSINGUSERIDFEED = "MissingUserIdFeed";
		public static final String MODULE_EDUCARRYOVERDATAFEED = "EduCarryOverDataFeed";
		public static final String MODULE_CLEARSPOTMINIGUIDEFEED = "ClearSpotMiniGuideFeed";
		public static final String MODULE_MISSINGGREETINGNAMEFEED = "MissingGreetingNameFeed";
		public static final String MODULE_CREDITCARDEXPIRYFEED = "CreditCardExpiryFeed";
		public static final String MODULE_DEVICENICKNAMEFEED = "DeviceNickNameFeed";
		public static final String MODULE_EDUSAVINGDATAFEED = "EduSavingDataFeed";
		public static final String MODULE_MISSINGSECURITYQUESTIONSFEED = "MissingSecurityQuestionsFeed";
		public static final String MODULE_CLEARSPOTUSAGEFEED = "ClearSpotUsageFeed";
		public static final String MODULE_EDUSURVIVALFEED = "EduSurvivalFeed";
		public static final String MODULE_ACCOUNTMANAGERCONFFEED = "AccountManagerConfFeed";
		public static final String MODULE_EDUUNDERSTANDBILLFEED = "EduUnderstandBillFeed";
		public static final String MODULE_ACCESSORIESFEED = "AccessoriesFeed";
		public static final String MODULE_PROMOTIONFEED = "PromotionFeed";
		public static final String MODULE_USAGEFEED = "UsageFeed";
		public static final String MODULE_BILLINGFEED = "BillingFeed";
		public static final String MODULE_ORDERSTATUSFEED = "OrderStatusFeed";
		public static final String MODULE_STORELOCFEED = "StoreLocFeed";
		public static final String MODULE_CHANGEPLANSETTINGFEED = "ChangePlanSettingFeed";
		public static final String MODULE_NAME_SAFETYMODEFEED = "SafetyModeFeed";
		public static final String MODULE_NAME_SEARCHSUPPORTFEED = "SearchSupportFeed";

		/*
		 * feed types mapping
		 */
		// Text feeds
		public final static String FEED_TYPE_TEXT_TAP = "textTap";
		/**
		 * All FEED_TYPE values are distinct compile-time constants, so they can appear together as
		 * case labels in one switch on a String without a duplicate-label error. Tap and swipe
		 * variants come in pairs, such as textTap and textSwipe, and urgentTap and urgentSwipe.
		 */
		public final static String FEED_TYPE_TEXT_SWIPE = "textSwipe";
		public final static String FEED_TYPE_LABEL_HEADLINE = "labelHeadline";
		public final static String FEED_TYPE_IMAGE_HEADLINE = "imageHeadline";
		public final static String FEED_TYPE_URGENT_TAP = "urgentTap";
		public final static String FEED_TYPE_URGENTSWIPE = "urgentSwipe";
		public final static String FEED_TYPE_SMALLTEXT = "smallText";
		public final static String FEED_TYPE_NOSUBTITLE_ICON_TAP = "noSubtitleIconTap";

		// Graphic feeds
		public final static String FEED_TYPE_BAR = "bar";
		/**
		 * "bar" and "graphic" are short lowercase tokens. "graphic" is also contained in
		 * "graphicHeadline", so only exact equality keeps FEED_TYPE_GRAPHIC and
		 * FEED_TYPE_GRAPHIC_HEADLINE apart.
		 */
		public final static String FEED_TYPE_GRAPHIC = "graphic";

		// Image feeds
		public final static String FEED_TYPE_IMAGE = "image";

		// Headline feeds
		public final static String FEED_TYPE_HEADLINE_NO_IMAGE = "headlineNoImage";

		// Headline feeds
		public final static String FEED_TYPE_HEADLINE_FIT_IMAGE = "headlineFitImage";

		// Headline feeds
		public final static String FEED_TYPE_HEADLINE_CROPPED_IMAGE = "headlineCroppedImage";

		// Headline feeds
		public final static String FEED_TYPE_HEADLINE_BLEED_IMAGE = "headlineBleedImage";

		// Graphic headline feeds
		public final static String FEED_TYPE_GRAPHIC_HEADLINE = "graphicHeadline";

		// Map headline feeds
		public final static String FEED_TYPE_MAP_HEADLINE = "mapHeadline";

		// RichMedia feeds
		public final static String FEED_TYPE_RICHMEDIA = "richMedia";

		// Async loaded headline feeds
		public final static String FEED_TYPE_ASYNC_PULL_PROGRESS = "onProgress";

		// Headline feeds-V2
		public final static String FEED_TYPE_HEADLINE_BLEED_IMAGE_TEXT_TOP = "headlineBleedImageTextTop";

		/**
		 * "upsizeFeed" and "upsizeV2" share only the "upsize" prefix, so a startsWith("upsize")
		 * test matches both values.
		 */
		public final static String FEED_TYPE_UPSIZE = "upsizeFeed";

		public final static String FEED_TYPE_UPSIZE_V2 = "upsizeV2";

		/**
		 * Ignoring case, "noSubtitleIconTap" contains "subtitleIconTap". Only exact equals keeps
		 * this value apart from FEED_TYPE_NOSUBTITLE_ICON_TAP; equalsIgnoreCase would also keep
		 * them apart, but contains-style matching would not.
		 */
		public final static String FEED_TYPE_SUBTITLE_ICON_TAP = "subtitleIconTap";
	}

	// Plan Comparision
	public static final String PLAN_SIZE_COST = "Plan Size and Cost";
	/**
	 * These labels are capitalized. NOT_AVAILABLE ("Not Available") is not equal to
	 * NO_SHOPS_AVAILABLE ("not available") under equals, only under equalsIgnoreCase.
	 */
	public static final String MODULES = "modules";
	public static final String PLAN_HEADLINE = "Plan Headline";
	public static final String FEATURES = "Features";
	public static final String NOT_CONNECTED = "Not Connected";
	public static final String NOT_APPLICABLE = "Not Applicable";
	public static final String NOT_AVAILABLE = "Not Available";
	public static final String UNKNOWN = "Unknown";

	public static final String APPCONTEXT = "appcontext";
	public static final String APP_VERSION_ADOBE = "vzdl.utils.appVersion";
	public static final String PAGE_TYPE_ADOBE = "vzdl.page.id";
	public static final String PAGE_TYPE_LINK = "vzwi.mvmapp.pageTypeLink";
	public static final String AUTH_STATUS = "vzdl.user.authStatus";
	public static final String ADOBE_MF_SHOP_VISIT_WORKSHOP_TOPIC = "/mf/shop/visit/workshop/topics";
	public static final String WIFI = "Wifi";

	public static final String PLAN_TYPE = "vzdl.planType";

	public static final String EMPTY = "";

	public static final String ADOBE_PREDICT_SEARCH_TERM_CLICKED = "vzwi.mvmapp.SugSearchTerm";
	public static final String ADOBE_PREDICT_SEARCH = "vzwi.mvmapp.predictSearch";
	public static final String SUGGESTED_TERM_CLICKED = "suggested term clicked";

	// Shop Events
	public static final String SC_ADD = "scAdd";
	/**
	 * PRODUCTS begins with two ampersands, so it equals AMPERSAND + AMPERSAND + "products".
	 * SC_REVIEW_CART contains a space, unlike the camelCase sc values around it.
	 */
	public static final String SC_CHECKOUT = "scCheckout";
	public static final String SC_OPEN = "scOpen";
	public static final String SC_REMOVE = "scRemove";
	public static final String SC_REVIEW_CART = "cart review";
	public static final String PRODUCT_ORDER_DETAILS = "productBackOrderDetails";
	public static final String PRODUCT_PRE_ORDER_DETAILS = "productPreOrderDetails";
	public static final String CART_PRODUCT_PRICING_DETAILS = "cartProductPricingDetails";
	public static final String CART_PRODUCT_COLOR_DETAILS = "cartProductColorDetails";
	public static final String CART_PRODUCT_SIZE_DETAILS = "cartProductSizeDetails";
	public static final String CART_ALERT = "cartAlert";
	public static final String PRODUCT_COLOR_DETAILS = "productColorDetails";
	public static final String PRODUCT_SIZE_DETAILS = "productSizeDetails";
	public static final String PRODUCTS = "&&products";
	public static final String PURCHASE = "purchase";
	public static final String PURCHASE_EVENT = "app.purchase";
	public static final String CART = "cart";
	public static final String SHOP = "shop";
	public static final String SINGLE = "single";
	/**
	 * Same key text as ADOBE_PAYMENT_METHOD, kept in a separate field.
	 */
	public static final String PAYMENT_METHOD = "vzdl.txn.paymentType";
	public static final String SHIP_METHOD = "vzdl.txn.shippingMethod";
	public static final String PURCHASE_ID = "vzdl.txn.id";
	public static final String ORDER_TYPE = "vzdl.txn.orderType";
	public static final String COMMA_WITH_PACE = ",";
	public static final String COMMA_NO_PACE = ",";
	public static final String ADOBE_REVIEWS = "vzwi.mvmapp.reviewsAndrating";
	public static final String ADOBE_REVIEWS_VALUE = "Bazaarvoice>RatingsAndReviews>Action>Read>ReviewCustomClick>";
	/**
	 * Steps one to five and seven share the "app.checkout.step" prefix followed by the step
	 * number. For example, "app.checkout.step" + 3 equals CHECKOUT_STEP_THREE. Step six's key has
	 * a different form and cannot be built that way.
	 */
	public static final String CHECKOUT_STEP_ONE = "app.checkout.step1";
	public static final String CHECKOUT_STEP_TWO = "app.checkout.step2";
	public static final String CHECKOUT_STEP_THREE = "app.checkout.step3";
	public static final String CHECKOUT_STEP_FOUR = "app.checkout.step4";
	public static final String CHECKOUT_STEP_FIVE = "app.checkout.step5";
	public static final String CHECKOUT_STEP_SIX = "vzdl.events.OrderReview";
	public static final String TRADE_IN_DEVICE_VALUE = "vzwi.mvmapp.tradeInDevice";
	public static final String TRADE_IN_DEVICE_MODEL = "vzdl.txn.product.current.tradeIn";

	public static final String CHECKOUT_STEP_SEVEN = "app.checkout.step7";
	/**
	 * Both shop paths end with "/", while MF_SHOP_PATH does not. MF_SHOP_PATH + "/devices/" equals
	 * MF_SHOP_DEVICES.
	 */
	public static final String MF_SHOP_DEVICE_DETAILS = "/mf/shop/device details/";
	public static final String MF_SHOP_DEVICES = "/mf/shop/devices/";

	public static final String MOB_APPSTORE = "vzwi.mvmapp.mobappstore";
	public static final String MOBILE_APP_STORE = "vzw mf app";

	// VISITUS ADOBE KEYS
	public static final String PAGE_TYPE = "pageType";
	public static final String PAGE_NAME = "pageName";
	public static final String DATE = "date";
	public static final String FLOW_NAME = "flowName";
	public static final String INSTORE_FLOW_NAME = "in store";
	/**
	 * "/mf/shop/visit us".startsWith(MF_SHOP_VISIT_APPOINTMENT) is true, as it is for the
	 * location-disabled path, so a prefix check cannot tell these three paths apart. Only exact
	 * equality can.
	 */
	public static final String MF_SHOP_VISIT_APPOINTMENT = "/mf/shop/visit";
	public static final String MF_SHOP_VISIT_LOCATION_DISABLED = "/mf/shop/visit/location disabled";
	public static final String MF_SHOP_VISIT_US = "/mf/shop/visit us";
	public static final String VISITUS_PAGE_NAME = "vzwi.mvmapp.visitUs";
	public static final String MF_SHOP_PATH = "/mf/shop";

	// PDP device LP
	public static final String PRICING_OPTIONS = "pricing";
	/**
	 * PRICING_OPTIONS holds the same "pricing" text as PRICING further down. The VIEW_DEVICE_
	 * values end with a colon so a device name can follow directly.
	 */
	public static final String SELECT_BUTTON = "selectButton";
	public static final String VIEW_DEVICE_PRICING = "view device pricing:";
	public static final String VIEW_DEVICE_DETAILS = "view device details:";

    // PDP device LP Print
    public static final String PRODUCT_SPECS = "productSpecs";
    public static final String TRADE_IN_DEVICE_DETAILS = "tradeInDeviceDetails";
    public static final String PRODUCT_PRICING_DETAILS = "productPricingDetails";
	public static final String DEVICE_PROTECTION_DETAILS = "deviceProtectionDetails";
	public static final String ANNUAL_AGREEMENT_LINK = "AnnualAgreementLink";
	public static final String EDGE_UP_UPGRADE_LINK = "EdgeupUpgradeLink";
	public static final String TRADE_IN_NEXT_LINK = "TradeInNextLink";
	public static final String SHIPS_BY_LINK = "shipByDateLink";

	// ORDER STATES
	public static final String ORDER_STATES_BUTTON = "orderStatesButton";
	/**
	 * The price field names are exact camelCase keys; PRICE_PER_TWO_YEAR is spelled
	 * "pricePer2yrCtr" with a digit and must be matched in that form.
	 */
	public static final String PRICE_NET = "netPrice";
	public static final String PRICE_PER_TWO_YEAR = "pricePer2yrCtr";
	public static final String PRICE_PER_MONTH = "pricePerMonth";
	public static final String PRICE_ORIGINAL = "originalPrice";
	public static final String PRICE_DISCOUNT = "discountPrice";
	public static final String PRICING_BUTTON = "pricingButton";

	// Upgrade Eligibility
	public static final String UPGRADE_APPRAISAL = "upgradeAppraisal";
	public static final String APPRAISAL_BUTTON = "AppraisalButton";

	// TradeIn Device Eligibility
	public static final String CONFIGURE_CTA = "configureCTA";
	public static final String PRICE_BUTTON = "priceButton";
	public static final String FULL_RETAIl_PRICE = "fullRetailPrice";

	public static final String PRICING = "pricing";
	public static final String DISCOUNT_CODE = "vzwi.mvmapp.DiscountCode";

	public static final String OFFER_DETAILS = "offerDetails";

	public static final String IS_LEGACY_PLATFORM = "isLegacyPlatform";
	public static final String IS_INTERNATIONAL_CHECKED = "isInternationalChecked";
	public static final String DEVICE_PROD_ID = "deviceProdId";

	public static final String PROD_VIEW = "prodView";
	public static final String UPGRADE_PROGRAM_TERMS = "upgradeProgramTermsConditions";

	/**
	 * UPGRADE, APPOINTMENT_ID, CALL_STORE, CANCEL and NEXT are not final, so their values are read
	 * at run time and can be reassigned. NEXT begins with a colon, so CANCEL + NEXT gives
	 * "Cancel:Next".
	 */
	public static String UPGRADE = "Upgrade";
	public static final String UPGRADE_BUTTON = "UpgradeButton";

	public static final String SOURCE_ID = "sourceID";
	public static final String SOURCE_ID_VALUE = "Mobile_First";
	public static String APPOINTMENT_ID = "AppointmentId";
	public static String CALL_STORE = "callStore";
	public static final String ADOBE_APPOINTMENT_ID = "vzwi.mvmapp.appoointmentId";
	public static String CANCEL = "Cancel";
	/**
	 * DATE_CONFIRM is a prefix of DATE_CONFIRMAPPOINTMENT ("/date/confirm" + " appointment"), so
	 * endsWith(DATE_CONFIRM) can tell them apart but startsWith cannot.
	 */
	public static final String DATE_CONFIRM = "/date/confirm";
	public static final String DATE_CONFIRMAPPOINTMENT = "/date/confirm appointment";
	public static String NEXT = ":Next";

	/**
	 * All fields in this run except RETAIL_VISIT_US and the final button names lack final, so any
	 * of them may be reassigned at run time.
	 */
	public static String WORKSHOP_FRAGMENT = "Workshop Fragment";
	public static String FIND_WORKSHOP_FRAGMENT = "Find Workshop Fragment";
	public static String SHOW_SEARCH_FIELD = "showSearchField";
	public static String SEND_TEXT_REMINDER = "sendTextReminder";
	public static String INTERACTION = "Interaction";
	public static String RETAIL_MULTI_CHOICE = "multi-option";
	public static final String RETAIL_VISIT_US = "visit store";
	public static final String PRIMARY_BUTTON = "PrimaryButton";
	public static final String SECONDARY_BUTTON = "SecondaryButton";
	public static String RETAIL_MAP_CHOICE = "mapView";
	public static final String SEARCH_FOR_PLACES = "SearchForPlaces";
	public static final String STATIC_MAP_BUTTON = "StaticMapButton";
	public static final String SEARCH_BUTTON = "SearchButton";

	public static final String INSTORE_FLOW_TYPE = "store visit";

	public static String STORE_NUMBER = "storeNumber";
	public static String TABBAR_INDEX = "tabBarIndex";
	public static String TABBAR_HIDDEN = "tabBarHidden";

	public static final String SHOP_PATH_INTERACTION_KEY = "vzdl.page.shopPathIn";
	public static final String LINK = "link";
	/**
	 * Six hex digits in "#RRGGBB" form: red 0x00 is 0, green 0x66 is 102, and blue 0xCC is 204.
	 * There is no alpha component.
	 */
	public static final String LINK_COLOR = "#0066cc";
	public static final String DOWN_PAYMENT = "downPayment";
	public static final String CONTRACT_TERM = "contractTerm";

	/**
	 * Not final, so both endpoint names are read at run time and may be replaced by any code
	 * before use.
	 */
	public static String EVOLVE_FEEDBACK_END_POINT = "optimizationFeedback";
    public static String EVOLVE_FEEDBACK_KEY = "multivariateFeedback";

	//multi screen grid wall
	public static final String MF_GRID_WALL = "/gridwall";

	/**
	 * Network labels start with a digit; together with ONEXRTT ("1xRTT") they compare
	 * case-sensitively, so "4g" would not equal FOURG.
	 */
	public static final String FOURG = "4G";
	public static final String THREEG = "3G";
	public static final String TWOG = "2G";

	/**
	 * Not final, like the other mutable fields, so its value can be reassigned at run time.
	 */
	public static String SET_DEFAULT_PREFERENCES = "setDefaultPreferences";
	public static final String SPACE = " ";
	/**
	 * Padded with a space on each side, so "case" + QUANTITY + 2 gives "case qty 2" without extra
	 * separators.
	 */
	public static final String QUANTITY = " qty ";
	public static final String DOLLAR = "$";
	/**
	 * A float fraction below one. If used as a multiplier on a size of 30, it yields 12.0.
	 */
	public static final float DOLLAR_FONT_RATIO = 0.4f;

	public static final String PRODUCT_SKU = "vzwi.mvmapp.productSKU";

	/**
	 * It has no initializer, so it holds null until assigned. Concatenating it before assignment
	 * yields the text "null", for example appUrl + KEEP_ALIVE_API gives
	 * "null/mobileFirstSS/isAlive.jsp".
	 */
	public static String appUrl;

	// Tesseract train data location
	public static final String tesseractTraindeDataURL = "https://assets.example/hybridClient/resource/lib/";

}
