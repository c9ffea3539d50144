/*
 * Gathers the app's shared identifiers in one place: page-type strings, link-action names, numeric
 * group ids with their names, Android intent action strings, and one mutable static string. The
 * class has no methods, so nothing here reads or links these values, and any lookup against them
 * depends on the exact characters, case and spacing of each value. Every field except ENTERED_MDN
 * is a static final String or int set from a literal. That makes it a compile-time constant, which
 * Java copies into each class that references it, so an edited value reaches those classes only
 * after they are recompiled.
 */
package com.cybemex.hss.mvm.common.utils;

/**
 * Every member is static and the class holds no instance state, so fields are read through the
 * class name. Several constants here share one value, so a value compared against them cannot show
 * which name produced it. A String switch cannot list two such constants as separate case labels
 * either, because duplicate case labels do not compile.
 */
public class PageControllerUtils {

    /**
     * Its value is the tail of PAGE_TYPE_STARTLAUNCHAPP:
     * "startlaunchRCApp".endsWith("launchRCApp") and contains("launchRCApp") both return true, so
     * only an equals test keeps the two page types apart.
     */
    public static final String PAGE_TYPE_LAUNCHAPP = "launchRCApp";
    public static final String PAGE_TYPE_STARTLAUNCHAPP = "startlaunchRCApp";
    /** Link actions **/
    public static final String LINK_ACTION_OPENSSO_URL = "openSSOURL";
    public static final String LINK_ACTION_RESTART_LOGIN = "restartLogin";
    public static final String LINK_ACTION_OPEN_MOBILEFIRST = "openMF";
    /**
     * Begins with the value of LINK_ACTION_STORE_LOCATOR, so startsWith("storeLocator") matches
     * both link actions, while equals matches only one of them.
     */
    public static final String LINK_ACTION_STORE_LOCATOR_FROM_WORKSHOP = "storeLocatorFromWorkshop";
    /**
     * Holds the same string as PAGE_TYPE_STORE_LOCATOR, so a bare "storeLocator" value cannot show
     * whether it came from the link-action set or the page-type set. Only the field it is compared
     * against decides that.
     */
    public static final String LINK_ACTION_STORE_LOCATOR = "storeLocator";
    public static final String LINK_ACTION_OPEN_PAGE = "openPage";
    public static final String LINK_ACTION_OPEN_URL = "openURL";
    public static final String LINK_ACTION_OPEN_SMART = "openSmart";
    /**
     * Differs from PAGE_TYPE_FRAUD ("fraud") only by case. equals treats "FRAUD" and "fraud" as
     * different, while equalsIgnoreCase treats them as the same, so the choice of comparison
     * decides whether the two constants stay distinct.
     */
    public static final String LINK_ACTION_FRAUD = "FRAUD";
    /** PAGE_TYPE **/
    public static final String PAGE_TYPE_ELIGIBLE_LINES = "eligibleLines";
    public static final String PAGE_TYPE_upgradeEligibleDevices_for_tag = "upgradeEligibleDevices";
    /**
     * Adds a "shop/" segment to the value of PAGE_TYPE_upgradeEligibleDevices_for_tag. Taking the
     * substring after the last '/' turns "shop/upgradeEligibleDevices" into
     * "upgradeEligibleDevices", the other constant's value, while equals still keeps the two
     * apart.
     */
    public static final String PAGE_TYPE_shop_upgradeEligibleDevices = "shop/upgradeEligibleDevices";
    public static final String PAGE_TYPE_CONNECTED_DEVICES = "connectedDevices";
    public static final String PAGE_TYPE_LAC_OPTIONS = "lacOptions";
    public static final String PAGE_TYPE_DATA_METER = "getDataMeterUsageInfo";
    public static final String PAGE_TYPE_DEVICE_PILLAR = "deviceOpt";
    public static final String PAGE_TYPE_PROFILE_ADDR_DISPLAY = "prfl_addr_display";
    /**
     * Shares the "prfl_addr_" stem with PAGE_TYPE_PROFILE_ADDR_DISPLAY, so a prefix test on that
     * stem matches both the display and the update page types.
     */
    public static final String PAGE_TYPE_PROFILE_ADDR_UPDATE = "prfl_addr_update";
    public static final String PAGE_TYPE_DEVICE_LANDING = "deviceDetailsList";
    public static final String PAGE_TYPE_LOGIN = "Login";
    /**
     * Starts with lower-case "login", so "loginSelection".startsWith(PAGE_TYPE_LOGIN) is false,
     * because that value is "Login" with an upper-case L.
     */
    public static final String PAGE_TYPE_LOGIN_SELECTION = "loginSelection";
    public static final String PAGE_TYPE_ENTER_USER_NAME = "enterUserName";
    public static final String PAGE_TYPE_ACCOUNTOVERVIEW = "accountoverview";
    public static final String PAGE_TYPE_ACCOUNTSUMMARY = "rcaccountsummary";
    public static final String PAGE_TYPE_ACCOUNT_DETAIL = "accountdetail";
    public static final String PAGE_TYPE_VIEW_BILL_REQUEST = "bill";
    public static final String PAGE_TYPE_MAIN_TABLE = "MainTable";
    public static final String PAGE_TYPE_BILL_INFO = "getBillInfoResp";
    public static final String PAGE_TYPE_PAY_BILL = "pmtSecMsg";
    public static final String PAGE_TYPE_VIEW_BILL = "viewBill";
    public static final String PAGE_TYPE_USAGEDETAILS = "UsageDetails";
    public static final String PAGE_TYPE_USAGEOVERVIEW = "UsageOverview";
    /**
     * Differs from PAGE_TYPE_USAGEOVERVIEW only in the case of its first letter.
     * "usageOverview".equals("UsageOverview") is false, but equalsIgnoreCase is true, so a
     * case-insensitive match merges the two constants.
     */
    public static final String PAGE_TYPE_USAGEOVERVIEW_LOWER = "usageOverview";
    public static final String PAGE_TYPE_USAGE_SEND_ALERT = "sendAlert";
    public static final String PAGE_TYPE_DISPLAYE_BILL_COPY = "dispBillCopy";
    public static final String PAGE_TYPE_SEND_TEMP_PWD = "sendTmpPwd";
    public static final String PAGE_TYPE_GRC_VERIFY_ACC_FEATURE = "grcVerifyAccFeature";
    public static final String PAGE_TYPE_GRC_VERIFY_HARDWARE = "grcVerifyHardware";
    public static final String PAGE_TYPE_AM_INTERCEPT_SET_SECRET_QUESTION = "amInterceptSetSectQuestion";
    public static final String PAGE_TYPE_INTL_GLOBAL_ADD_OPTION_FOR_SINGLE_LINE = "addOptionForSingleLine";
    public static final String PAGE_TYPE_LOGIN_LOCK = "loginLock";
    public static final String PAGE_TYPE_CHANGE_USER_ID = "ChangeUserID";
    public static final String PAGE_TYPE_SAVE_USER_ID = "SaveUserID";
    public static final String PAGE_TYPE_OPT_IN_SETTINGS = "optInSettings";
    public static final String PAGE_TYPE_MARKETING_CONTACTS = "marketingContacts";
    public static final String PAGE_TYPE_MULTI_CHANNEL_MARKETING = "MultiChannelMarketing";
    public static final String PAGE_TYPE_DATA_UTILIZATION = "DataUtilization";
    public static final String PAGE_TYPE_AVAILABLE_WORKSHOP = "availableWorkshop";
    public static final String PAGE_TYPE_EMPLOYEE_VALIDATION = "empValidation";
    public static final String PAGE_TYPE_GET_APPOINTMENT_AVAILBILITY = "getAppointmentAvailibility";
    public static final String PAGE_TYPE_GET_BUSINESS_MRKT_INFO = "getBusinessMrktInfo";
    public static final String PAGE_TYPE_GET_WORKSHOP_AVAILBILITY = "getWorkshopAvailibility";
    public static final String PAGE_TYPE_LAUNCH_ROLE_INTERCEPT = "launchRoleIntcpt";
    public static final String PAGE_TYPE_LAUNCH_WITH_LOGGED_IN_MDN = "launchWithLoggedInMDN";
    public static final String PAGE_TYPE_MAIN_WORKSHOP_APPT = "wrkAppt";
    public static final String PAGE_TYPE_SUBMIT_ADD_AM_INFO = "submitAddAMInfo";
    public static final String PAGE_TYPE_SUBMIT_APPOINTMENT = "submitAppointment";
    public static final String PAGE_TYPE_CALL_MSG_BLOCK = "callMessageBlock";
    public static final String PAGE_TYPE_EXTRA_OPT = "extraOpt";
    public static final String PAGE_TYPE_edgeBuyAmount = "edgeBuyAmount";
    public static final String PAGE_TYPE_View_EdgeAgreement = "ViewEdgeAgreement";
    /** Change - Plan **/
    /** Legacy **/
    public static final String PAGE_TYPE_CHANGE_PLAN_CONFIRM = "changeplan_confirm";
    public static final String PAGE_TYPE_CHANGE_PLAN_CURRENT = "chgplanCurrent";
    /**
     * A prefix of PAGE_TYPE_CHANGE_PLAN_CURRENT ("chgplanCurrent") and of
     * PAGE_TYPE_MANAGE_PLAN_CHG_DISCOUNT ("chgplanDisc"). startsWith("chgplan") therefore matches
     * all three, while equals matches this constant alone.
     */
    public static final String PAGE_TYPE_CHANGE_PLAN_REQUEST = "chgplan";
    /**
     * Shares "changeplan_review" with PAGE_TYPE_MANAGE_PLAN_EXPLORE_REVIEW. Likewise,
     * PAGE_TYPE_CHANGE_PLAN_CONFIRM and PAGE_TYPE_MANAGE_PLAN_SUBMIT both hold
     * "changeplan_confirm". Each pair is interchangeable in any comparison and cannot supply two
     * case labels to one String switch.
     */
    public static final String PAGE_TYPE_CHANGE_PLAN_REVIEW = "changeplan_review";
    /** Legacy - Account Level*/
    public static final String PAGE_TYPE_CHANGE_PLAN_LEGACY_REVIEW = "ChangePlanReview";
    public static final String PAGE_TYPE_CHANGE_PLAN_LEGACY_ACCOUNT_LEVEL = "planChgMainSingle";
    public static final String PAGE_TYPE_CHANGE_PLAN_LEGACY_LINE_LEVEL = "changePlanLineLevel";
    /** INTL Global */
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL = "intlGlobPlanChg";
    /**
     * Uses the intlGlobPage stem, while its request partner
     * PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_CONFIRM_REQUEST uses intlGlobChange. The page form and the
     * request form of a step therefore differ only in that middle word.
     */
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_CONFIRM = "intlGlobPageConfirm";
    /**
     * Holds "intlGlobChangeConfirm", the same value as PAGE_TYPE_INTL_GLOBAL_PLAN_SUBMIT, so
     * either name yields an identical string at runtime.
     */
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_CONFIRM_REQUEST = "intlGlobChangeConfirm";
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_EFFECTIVE_DATE = "intlGlobPageEffDate";
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_EFFECTIVE_DATE_REQUEST = "intlGlobChangeEffDate";
    /**
     * Its value is "intlGlobPageInfo", which follows the intlGlobPage stem of the page constants
     * in this group despite the _REQUEST in its name. PAGE_TYPE_intlGlobPageInfo_GLOB_LLC begins
     * with this value.
     */
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_REQUEST = "intlGlobPageInfo";
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_REVIEW = "intlGlobPageReview";
    /**
     * Holds "intlGlobChangeReview", the same value as PAGE_TYPE_INTL_GLOBAL_CHANGE_REVIEW under
     * the Command header.
     */
    public static final String PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_REVIEW_REQUEST = "intlGlobChangeReview";
    /** Command **/
    public static final String PAGE_TYPE_INTL_GLOBAL_CHANGE_REVIEW = "intlGlobChangeReview";
    /**
     * Together with PAGE_TYPE_INTL_GLOBAL_CHANGE_REVIEW, it gives the INTL Global request values a
     * second set of names. Code written against either set of names compares against identical
     * strings.
     */
    public static final String PAGE_TYPE_INTL_GLOBAL_PLAN_SUBMIT = "intlGlobChangeConfirm";
    /** More Everything */
    public static final String PAGE_TYPE_CHANGE_PLAN_MORE_EVERYTHING = "planChgPlaid";
    /**
     * "ChangePlanReviewPlaid" begins with "ChangePlanReview", the value of
     * PAGE_TYPE_CHANGE_PLAN_LEGACY_REVIEW. A prefix test on the legacy value therefore also
     * matches this one.
     */
    public static final String PAGE_TYPE_MORE_EVERYTHING_REVIEW = "ChangePlanReviewPlaid";
    /** Legacy **/
    public static final String PAGE_TYPE_CHANGE_PLAN_PENDING_ORDER = "pendingOrderConfirm";
    /** Pending Order view screen */
    public static final String PAGE_TYPE_PENDING_ORDERS = "PendingOrderDetail";
    /** Learn about verizon plans (Position page) */
    public static final String PAGE_TYPE_LEARN_ABOUT_MORE_EVERYTHING = "ChangePlanPositioning";
    /**
     * Holds "ChangePlanPositioning", the same value as PAGE_TYPE_LEARN_ABOUT_MORE_EVERYTHING, so
     * the two names cannot be told apart by value.
     */
    public static final String PAGE_TYPE_MANAGE_PLAN_EXPLORE_OPTION = "ChangePlanPositioning";
    /**
     * Appends "Simple" to the value of PAGE_TYPE_MANAGE_PLAN_EXPLORE_OPTION, so
     * startsWith("ChangePlanPositioning") matches this constant as well as that one.
     */
    public static final String PAGE_TYPE_MANAGE_PLAN_LEARN_VERIZON_PLAN = "ChangePlanPositioningSimple";
    public static final String PAGE_TYPE_MANAGE_PLAN_LINE_LEVEL_SETTINGS = "linelevelsettings";
    public static final String PAGE_TYPE_MANAGE_PLAN_UPGRADE_PLAN = "UpgradePlan";
    public static final String PAGE_TYPE_MANAGE_PLAN_UPGRADE_PLAN_SUBMIT = "oneClickUpdateSubmit";
    /**
     * Holds "UpgradePlan", the same value as PAGE_TYPE_MANAGE_PLAN_UPGRADE_PLAN.
     */
    public static final String PAGE_TYPE_ONE_CLICK_UPGRADE = "UpgradePlan";
    /** View Receipts */
    public static final String PAGE_TYPE_VIEW_RECEIPT = "receiptsDisplay";
    public static final String PAGE_TYPE_VIEW_RECEIPT_PDF = "pdfDisplay";
    /** UI summary page */
    public static final String PAGE_TYPE_MANAGE_PLAN_SUBMIT = "changeplan_confirm";
    public static final String PAGE_TYPE_USAGE_DETAILS_SUMMARY = "usageDetailsSummary";
    /** Family Base */
    public static final String PAGE_TYPE_UPDATE_FAMILYBASE_ROLES = "updateFBRoles";
    /**
     * A case-sensitive contains("reconnect") does not match "suspendReconnect" or
     * "submitReconnect", because their R is upper case. Lower-casing those values first would make
     * both match.
     */
    public static final String PAGE_TYPE_DEVICE_SR_RECONNECT = "reconnect";
    public static final String PAGE_TYPE_DEVICE_SR_SUSPEND_REASON = "suspendReason";
    public static final String PAGE_TYPE_DEVICE_SR_SUSPEND_RECONNECT = "suspendReconnect";
    public static final String PAGE_TYPE_DEVICE_SR_RECONNECT_SUBMIT = "submitReconnect";
    public static final String PAGE_TYPE_DEVICE_SR_SUSPEND_SUBMIT = "submitSuspend";
    /**
     * "suspend" is a prefix of "suspendReason", "suspendReconnect", "suspendOptions" and
     * "suspendOptionsMiltary". Only equals isolates this page type from the others.
     */
    public static final String PAGE_TYPE_DEVICE_SR_OPTIONS = "suspend";
    /**
     * Contains spaces and capitals. A comparison must keep the exact spacing and case, so
     * "GlobalReadyCheck" or "global ready check" would not equal it.
     */
    public static final String PAGE_TYPE_GLOBAL_READY_CHECK = "Global Ready Check";
    public static final String PAGE_TYPE_SUSPEND_OPTIONS = "suspendOptions";
    /**
     * Begins with the value of PAGE_TYPE_SUSPEND_OPTIONS, so startsWith("suspendOptions") matches
     * both constants.
     */
    public static final String PAGE_TYPE_SUSPEND_MILITARY = "suspendOptionsMiltary";
    public static final String PAGE_TYPE_militarySuspendVerified = "militarySuspendVerified";
    public static final String PAGE_TYPE_verifyActiveMilitary = "verifyActiveMilitary";
    public static final String PAGE_TYPE_SUSPEND_BILL_OPTIONS = "sr_billoption";
    /**
     * Holds "suspendReconnect", the same value as PAGE_TYPE_DEVICE_SR_SUSPEND_RECONNECT.
     */
    public static final String PAGE_TYPE_SUSPEND_RECONNECT = "suspendReconnect";
    public static final String PAGE_TYPE_RECONNECT_DEVICE = "srReconnectSubmit";
    /**
     * "upgrade" is a prefix of "upgradeEligibleDevices", so startsWith matches that page type too.
     * It does not match "UpgradePlan", whose first letter is upper case.
     */
    public static final String PAGE_TYPE_UPGRADE_DEVICE_ELIGIBILITY = "upgrade";
    public static final String PAGE_TYPE_WS_APP_SEARCH = "wsApSearch";
    public static final String PAGE_TYPE_WS_AP_FULL = "wsApFull";
    public static final String PAGE_TYPE_WS_AP_PAGE= "wsApPage";
    /**
     * Extends "wsApSearch", the value of PAGE_TYPE_WS_APP_SEARCH, with "Loc", so a prefix test on
     * the shorter value also matches this one.
     */
    public static final String PAGE_TYPE_WS_AP_SEARCH_LOC= "wsApSearchLoc";
    public static final String PAGE_TYPE_WS_APP_REGISTRATION = "wsAppRegistration";
    /** AM Intercept */
    public static final String PAGE_TYPE_CONFIRM_PASSWORD = "confirmPassword";
    public static final String PAGE_TYPE_NEW_PASSWORD = "newPassword";
    public static final String PAGE_TYPE_SECRET_QUESTION = "secretQuestion";
    /**
     * Holds "amInterceptSetSectQuestion", the same value as
     * PAGE_TYPE_AM_INTERCEPT_SET_SECRET_QUESTION.
     */
    public static final String PAGE_TYPE_amInterceptSetSectQuestion = "amInterceptSetSectQuestion";
    public static final String PAGE_TYPE_amValidateNewPwd = "amValidateNewPwd";
    /** Profile - Change Secret Q*/
    public static final String PAGE_TYPE_PROFILE_CHANGE_SECRET_Q = "profileChangeSecretQ";
    public static final String PAGE_TYPE_PROFILE_CHANGE_SECRET_QUESTION_SUBMIT = "profileChangeSecretQuestionSubmit";
    /**
     * Begins with the value of PAGE_TYPE_PROFILE_CHANGE_SECRET_Q, so
     * startsWith("profileChangeSecretQ") matches both the request page type and this success page
     * type.
     */
    public static final String PAGE_TYPE_PROFILE_CHANGE_SECRET_Q_SUCCESS = "profileChangeSecretQSuccess";
    public static final String PAGE_TYPE_AVAILABLE_APPOINTMENTS = "availableAppointments";
    public static final String PAGE_TYPE_SELECT_DATE_APPOINTMENTS = "selectDateAppointments";
    public static final String PAGE_TYPE_CANCEL_APPOINTMENT = "cancelAppointment";
    public static final String PAGE_TYPE_SCHEDULE_APPOINTMENT = "scheduleAppointment";
    /** External TAG Constant */
    public static final String PAGE_TYPE_PROFILE_INFO_SUCCESS = "profileInfoSuccess";

    public static final String PAGE_TYPE_VIEW_BILL_PDF = "getBillDetail";
    public static final String PAGE_TYPE_POPUP = "Popup";
    public static final String PAGE_TYPE_FP_SECURITY_QUESTION = "fpSecretQtn";
    /**
     * Ends with "enterPW", as does PAGE_TYPE_WIFI_ENTER_PASSWORD ("wifi-enterPW"), so a suffix
     * test cannot separate the two. Only the OAAM and wifi- prefixes distinguish them.
     */
    public static final String PAGE_TYPE_OAAM_ENTER_PASSWORD = "OAAMenterPW";
    /**
     * The only constant named with the KEY_PAGETYPE_ prefix. Its value is "getMobileSSOAliasName".
     */
    public static final String KEY_PAGETYPE_getMobileSSOAliasNamer = "getMobileSSOAliasName";
    public static final String PAGE_TYPE_OAAM_SEND_TEMP_PW = "OAAMSendTempPW";
    public static final String PAGE_TYPE_OAAM_CHALLENGE_QUESTION = "OAAMchallengeQuestion";
    /** Top usage Tag */
    public static final String PAGE_TYPE_USAGE_ALERTS_REQUEST = "usageAlerts";
    /**
     * Differs from PAGE_TYPE_USAGE_ALERTS_REQUEST ("usageAlerts") only in the case of its first
     * letter, so request and response are separate values under equals but the same value under
     * equalsIgnoreCase.
     */
    public static final String PAGE_TYPE_USAGE_ALERTS_RESPONSE = "UsageAlerts";
    public static final String PAGE_TYPE_CALL_FORWARD = "CallForwarding";
    /**
     * Differs from PAGE_TYPE_CALL_FORWARD only by the space. "Call
     * Forwarding".equals("CallForwarding") is false, so each spelling needs its own comparison.
     */
    public static final String PAGE_TYPE_CALL_FORWARD_SPACE = "Call Forwarding";
    /** SSN */
    public static final String PAGE_TYPE_SSN = "SSN";
    /** Payment */
    public static final String PAGE_TYPE_ADD_NEW_PAYMENT_ACCOUNT = "addNewPaymentAccount";
    public static final String PAGE_TYPE_MANAGE_PAY_ACCOUNT = "getPaymentAccount";
    /**
     * "payment" is a prefix of "payment_ptp" and "paymentHistorySuccess", so startsWith("payment")
     * matches all three page types.
     */
    public static final String PAGE_TYPE_PAYMENT = "payment";
    public static final String PAGE_TYPE_PAYMENT_confirmPayment = "confirm_payment";
    public static final String PAGE_TYPE_PAYMENT_PTP = "payment_ptp";
    public static final String PAGE_TYPE_PAYMENT_confirmGiftCardPayment = "confirm_giftcard_payment";
    public static final String PAGE_TYPE_PAYMENT_submit_ptp = "submitPtp";
    public static final String PAGE_TYPE_PAYMENT_confirmDeleteScheduledPmnt = "confirmDeleteScheduledPmnt";
    public static final String PAGE_TYPE_PAYMENT_saveNewCardAcct = "saveNewCardAcct";
    public static final String PAGE_TYPE_PAYMENT_saveNewCheckAcct = "saveNewCheckAcct";
    /**
     * Shares the "SecMsg" ending with PAGE_TYPE_PAY_BILL ("pmtSecMsg"), so a suffix test on
     * "SecMsg" matches both.
     */
    public static final String PAGE_TYPE_PAYMENT_paymentArrangement = "ptpSecMsg";
    public static final String PAGE_TYPE_PAYMENT_deleteAccountRequest = "deleteAccountRequest";
    public static final String PAGE_TYPE_PAYMENT_managePaymentAccountsetNewCardAddtl = "managePaymentAccountsetNewCardAddtl";
    public static final String PAGE_TYPE_PAYMENT_managePaymentAccountmaxachreached = "managePaymentAccountmaxachreached";
    public static final String PAGE_TYPE_PAYMENT_newCheckPayment = "newCheckPayment";
    public static final String PAGE_TYPE_PAYMENT_newCCVerification = "newCCVerification";
    public static final String PAGE_TYPE_PAYMENT_updateSavedCheck = "updateSavedCheck";
    public static final String PAGE_TYPE_PAYMENT_updateSavedCard = "updateSavedCard";
    public static final String PAGE_TYPE_PAYMENT_validateCard = "validateCard";
    public static final String PAGE_TYPE_PAYMENT_reenterCCID = "reenter_ccid";
    public static final String PAGE_TYPE_PAYMENT_reenterCardValdation = "reenter_card_validation";
    /**
     * Not a suffix of PAGE_TYPE_PAYMENT_managePaymentAccountsetNewCardAddtl. That value has
     * "setNewCardAddtl" with upper-case C, so
     * "managePaymentAccountsetNewCardAddtl".endsWith("setNewcardAddtl") is false.
     */
    public static final String PAGE_TYPE_PAYMENT_setNewcardAddtl = "setNewcardAddtl";
    /**
     * A suffix of PAGE_TYPE_PAYMENT_managePaymentAccountmaxachreached, so
     * endsWith("maxachreached") matches both constants.
     */
    public static final String PAGE_TYPE_PAYMENT_maxachreached = "maxachreached";
    public static final String PAGE_TYPE_PAYMENT_validateCheck = "validateCheck";
    public static final String PAGE_TYPE_VALIDATE_GIFT_CARD = "validateGiftCard";
    public static final String PAGE_TYPE_MANAGE_PLAN_CHG_DISCOUNT = "chgplanDisc";

    /** Old Workshop flow */
    public static final String PAGE_TYPE_SELECT_DATE_WORKSHOP = "selectDateWorkshop";
    public static final String PAGE_TYPE_CANCEL_WORKSHOP = "cancelWorkshop";
    public static final String PAGE_TYPE_ATTEND_WORKSHOP = "attendWorkshop";
    public static final String PAGE_TYPE_SUBMIT_WORKSHOP = "submitWorkshop";
    /** Store Detail */
    public static final String PAGE_TYPE_STORE_DETAILS = "storeDetails";
    public static final String PAGE_TYPE_IN_STORE = "inStore";
    public static final String PAGE_TYPE_HOME_STORE_MAP_URL = "homeStoreMapUrl";
    public static final String PAGE_TYPE_NEAREST_STORE = "nearestStore";
    public static final String PAGE_TYPE_MAP_URL = "mapUrl";
    public static final String PAGE_TYPE_StVisitHist = "StVisitHist";
    public static final String PAGE_TYPE_prodScanDtl = "prodScanDtl";
    /** Global Ready Intercept */
    public static final String PAGE_TYPE_GET_STATEMENT_DATES = "getStatementDates";
    public static final String PAGE_TYPE_SHOP_LANDING = "shopVerizon";

    /** Profile Info */
    public static final String PAGE_TYPE_MY_PROFILE_DETAILS = "My Profile";
    /**
     * The values in this Profile Info group contain spaces and capitals, so they must be compared
     * exactly as written, spacing included.
     */
    public static final String PAGE_TYPE_DATA_DETAILS = "Data Details";
    public static final String PAGE_TYPE_MINUTE_DETAILS = "Minute Details";
    public static final String PAGE_TYPE_MESSAGE_DETAILS = "Message Details";
    public static final String PAGE_TYPE_HOTSPOT_DETAILS = "HotSpot Details";
    public static final String PAGE_TYPE_PROFILE_DETAIL = "profileDetail";
    /**
     * Begins with the value of PAGE_TYPE_PROFILE_DETAIL, so startsWith("profileDetail") matches
     * both constants.
     */
    public static final String PAGE_TYPE_PROFILE_LANDING = "profileDetailSuccess";
    public static final String PAGE_TYPE_PROFILE_PILLAR_OPTS = "profilePillarOpts";
    public static final String PAGE_TYPE_PROFILE_PILLER_DETAILS = "profilePillerDetails";
    public static final String PAGE_TYPE_PROFILE_EDIT_USER_ID_SUCCESS = "profileEditUserIDSuccess";
    public static final String PAGE_TYPE_PROFILE_EDIT_USER_ID_ERROR = "profileEditUserIDError";
    /**
     * Its value "profilEditUserID" is not a prefix of the success and error values, which begin
     * "profileEditUserID". A startsWith test with this constant does not match them.
     */
    public static final String PAGE_TYPE_PROFILE_EDIT_USER_ID = "profilEditUserID";
    public static final String PAGE_TYPE_PROFILE_SETUP_PASSWORD = "profileSetupPassword";
    public static final String PAGE_TYPE_PROFILE_SETUP_SECURITY_QUESTION = "profileSetupSecurityQuestion";
    public static final String PAGE_TYPE_VALIDATE_CQ_LOGIN = "validateCQLogin";
    public static final String PAGE_TYPE_CREATE_USER_ID = "createUserId";
    /** Email Change */
    public static final String PAGE_TYPE_PROFILE_EDIT_EMAIL = "profileEditEmail";
    public static final String PAGE_TYPE_PROFILE_EDIT_EMAIL_SUCCESS = "profileEditEmailSuccess";

    public static final String PAGE_TYPE_CREATE_OC_SESSION = "createOCSession";
    /**
     * The only page-type value here that carries a file extension, so the ".jsp" must be kept in
     * any comparison.
     */
    public static final String PAGE_TYPE_KEEP_ALIVE = "isAlive.jsp";

    /** Forgot password */
    public static final String PAGE_TYPE_FORGOT_PASSWORD = "forgotPassword";
    public static final String PAGE_TYPE_FORGOT_CQ_ANSWER = "forgotCQAnswer";

    /** Reset password */
    public static final String PAGE_TYPE_TEMPORARY_PASSWORD_SENT = "resetPassword";

    /** WIFI Intercept */
    public static final String PAGE_TYPE_WIFI_ENTER_MDN = "wifi-enterMdn";
    /**
     * Written in camel case with no hyphen, unlike the wifi- values in this group.
     * startsWith("wifi-") picks up the hyphenated ones but not this value or
     * PAGE_TYPE_WIFI_SIGN_IN.
     */
    public static final String PAGE_TYPE_WIFI_LOG_IN = "wifiLogin";
    public static final String PAGE_TYPE_WIFI_SIGN_IN = "wifiSignIn";
    public static final String PAGE_TYPE_WIFI_CHALLENGE_QUESTION = "wifi-challengeQuestion";
    public static final String PAGE_TYPE_WIFI_ENTER_PASSWORD = "wifi-enterPW";
    public static final String PAGE_TYPE_WIFI_SEND_TEMP_PW = "wifi-sendTempPW";
    public static final String PAGE_TYPE_WIFI_SELECT_REST_OPTION = "wifi-selectResetOption";

    /** Forgot password end to end */
    public static final String PAGE_TYPE_FP_AUTH_SSN_PASSWORD = "fpAuthSSNPassword";
    public static final String PAGE_TYPE_FP_VALIDATE_ZIP_CODE = "validateZipCode";
    public static final String PAGE_TYPE_FP_RESET_PASSWORD = "fpResetPwd";
    public static final String PAGE_TYPE_FP_WIFI_ENTER_MDN = "fpwifi_enterMdn";

    /** Change / Manage role */
    public static final String PAGE_TYPE_FRAUD = "fraud";
    public static final String PAGE_TYPE_VALIDATE_MDN_INFO = "validateMdnInfo";

    /** Notification */
    public static final String PAGE_TYPE_NOTIFICATIONS = "notifications";
    public static final String PAGE_TYPE_SELF_DIAGNOSTIC = "openDiagnostic";
    public static final String PAGE_TYPE_VIEW_BILL_TIP = "viewBillTip";
    public static final String PAGE_TYPE_SUB_TOPIC = "subtopic";
    /**
     * A suffix of PAGE_TYPE_SUB_TOPIC ("subtopic"), so endsWith("topic") and contains("topic")
     * match both constants.
     */
    public static final String PAGE_TYPE_TOPIC = "topic";

    /** Advance Setting */
    public static final String PAGE_TYPE_MNG_PRIVACY_SETTING = "mngPrivacySetting";
    /**
     * Holds "mngPrivacySetting", the same value as PAGE_TYPE_MNG_PRIVACY_SETTING.
     * PAGE_TYPE_MNG_PRIVACY_SETTING_INFO_PAGE begins with this value.
     */
    public static final String PAGE_TYPE_MANAGE_PRIVACY = "mngPrivacySetting";
    public static final String PAGE_TYPE_ORDER_NFC_SIM = "orderNfcSim";

    public static final String PAGE_TYPE_ZIP_STR_SRCH = "zipStrSrch";
    public static final String PAGE_TYPE_QUESTION = "question";
    /**
     * A prefix of PAGE_TYPE_ANSWERS ("answers"), so only equals separates the two.
     */
    public static final String PAGE_TYPE_ANSWER = "answer";
    public static final String PAGE_TYPE_MANDATORY_UPGRADE = "mandatoryUpgrade";
    public static final String PAGE_TYPE_CHANGE_FEATURE = "changeFeatures";
    /**
     * Begins with the value of PAGE_TYPE_CHANGE_FEATURE. PAGE_TYPE_CHANGE_FEATURE_OPTION
     * ("changeFeatureOption") lacks the "s", so startsWith("changeFeatures") matches this constant
     * but not that one.
     */
    public static final String PAGE_TYPE_CHANGE_FEATURES_MUTUALLY_EXCL = "changeFeaturesMutuallyExclusive";

    /** Share Free-up Data */
    public static final String PAGE_TYPE_MANAGE_SHARE_NAME = "customNm";
    public static final String PAGE_TYPE_SUBMIT_SHARE_NAME = "pcidCustomNameSbmt";
    public static final String PAGE_TYPE_FNF_SUBMIT = "fnfsubmit";
    public static final String PAGE_TYPE_FRIEND_LEVEL_ACTIVATION_SUCCESS = "friendLevelActivationSuccess";
    public static final String PAGE_TYPE_M2M = "m2m";
    /**
     * Begins with the value of PAGE_TYPE_M2M, so startsWith("m2m") matches both.
     */
    public static final String PAGE_TYPE_M2M_SUBMIT = "m2msubmit";
    public static final String PAGE_TYPE_EDIT_PASSWORD = "editPassword";
    public static final String PAGE_TYPE_MANAGE_PLAN_EXPLORE_REVIEW = "changeplan_review";
    public static final String PAGE_TYPE_DELETE_PAST_MOBILE_USAGE_DATA = "deletePastMobileUsageData";
    public static final String PAGE_TYPE_PRIVACY_SETTING_SAVE_CHANGE = "privacySettingSaveChange";
    public static final String PAGE_TYPE_PRIVACY_NETWORK_SETTING_SAVE_CHANGE = "privacyNetworkSettingSaveChange";
    public static final String PAGE_TYPE_PRIVACY_RMA_SETTING_SAVE_CHANGE = "privacyRMASettingSaveChange";
    public static final String PAGE_TYPE_BLOCK_SETTING_SAVE_CHANGE = "blockSettingSaveChange";
    public static final String PAGE_TYPE_LOG_DATA = "logData";
    public static final String PAGE_TYPE_VALIDATE_PROFILE_SETUP = "validateProfileSetup";
    public static final String PAGE_TYPE_NETWORK_PROGRAMS_PERMISSIONS = "networkProgramsPermissions";
    public static final String PAGE_TYPE_VERIZON_SELECTS_PREFERENCES = "verizonSelectsPreferences";
    public static final String PAGE_TYPE_VERIZON_SELECTS_CONFIRM = "verizonSelectsConfirm";
    public static final String PAGE_TYPE_SELECTS_PREFERENCES = "selectsPreferences";
    public static final String PAGE_TYPE_BLOCK_SETTINGS = "blockSettings";
    public static final String PAGE_TYPE_CALL_FORWARD_SAVE = "callfwdSave";
    public static final String PAGE_TYPE_RETRIEVE_GLOBAL_READY_LOCATIONS = "retrieveGlobalReadyLocations";
    public static final String PAGE_TYPE_VERIFY_GLOBAL_READY_DEVICE = "verifyGlobalReadyDvc";
    public static final String PAGE_TYPE_VERIFY_GLOBAL_READY_DEVICE_FEATURE = "verifyGlobalReadyDvcFeat";

    public static final String PAGE_TYPE_SAFEGUARDS_MANAGE_ROLE = "safeguardsManageRole";
    public static final String PAGE_TYPE_SAFEGUARDS_REVIEW = "safeguardsReview";
    public static final String PAGE_TYPE_SAFEGUARDS_CONFIRM = "safeguardsConfirm";
    /**
     * Appends "2" to the value of PAGE_TYPE_SAFEGUARDS_MANAGE_ROLE, so a prefix test on that value
     * matches both constants.
     */
    public static final String PAGE_TYPE_SAFEGUARDS_MANAGE_ROLE2 = "safeguardsManageRole2";
    public static final String PAGE_TYPE_SAFEGUARDS_SELECT = "safeguardsSelect";
    public static final String PAGE_TYPE_SAFEGUARDS_MOREINFO = "safeguardsMoreInfo";
    public static final String PAGE_TYPE_MANAGE_SAFEGUARD_SINGLES = "safeguardsSingle";
    public static final String PAGE_TYPE_CALL_MSG_BLOCK_SUCCESSFULL = "CallMessageBlockSuccess";
    public static final String PAGE_TYPE_BLOCK_CONTACTS = "ucBlckContactsView";
    public static final String PAGE_TYPE_BLOCK_CONTACTS_CONFIRM = "ucBlckContactsCnfm";
    public static final String PAGE_TYPE_BLOCK_CONTACTS_REVIEW = "ucBlckContactsReview";
    public static final String PAGE_TYPE_TIME_RESTRICTION = "ucTimeRangeView";
    public static final String PAGE_TYPE_TIME_RESTRICTION_CONFIRM = "ucTimeRangeCnfm";
    public static final String PAGE_TYPE_USAGE_LIMIT = "ucUsgLmtsView";
    public static final String PAGE_TYPE_USAGE_LIMIT_CONFIRM = "ucUsgLmtsConfirm";
    public static final String PAGE_TYPE_USAGE_LIMIT_REVIEW = "ucUsageLimitsReview";
    public static final String PAGE_TYPE_BLOCKING_LINES_FROM_PARTICIPATION = "blockingLinesFromParticipation";
    public static final String PAGE_TYPE_PARTICIPATION_AGREEMENT = "participationAgreement";
    /**
     * Begins with the value of PAGE_TYPE_PARTICIPATION_AGREEMENT, so
     * startsWith("participationAgreement") matches both.
     */
    public static final String PAGE_TYPE_PARTICIPATION_AGREEMENT_YES = "participationAgreementYes";
    public static final String PAGE_TYPE_PARTICIPATION_STATUS = "participationStatus";

    /**
     * Contains a space, so it differs from PAGE_TYPE_MANAGEPWD ("managePwd") in both spacing and
     * case. Each spelling needs its own comparison.
     */
    public static final String PAGE_TYPE_MANAGE_PWD = "manage pwd";
    public static final String PAGE_TYPE_MANAGEPWD = "managePwd";
    public static final String PAGE_TYPE_CHANGE_SECRET_Q = "ChangeSecretQ";
    /**
     * Likewise differs from PAGE_TYPE_CHANGEADDR ("changeAddr") by the space and the case of the
     * A.
     */
    public static final String PAGE_TYPE_CHANGE_ADDR = "change addr";
    public static final String PAGE_TYPE_CHANGEADDR = "changeAddr";
    public static final String PAGE_TYPE_VM_PWD = "vmailPwd";
    public static final String PAGE_TYPE_ANSWERS = "answers";
    public static final String PAGE_TYPE_PAYMENT_HISTORY = "paymentHistorySuccess";
    public static final String PAGE_TYPE_DELETE_DATA = "deleteData";
    public static final String PAGE_TYPE_EDIT_EMAIL_ADDRESS = "EditEmailAddress";
    public static final String PAGE_TYPE_SAVE_EMAIL_ADDRESS = "SaveEmailAddress";
    public static final String PAGE_TYPE_SMART_REWARDS = "balanceStatus";
    public static final String PAGE_TYPE_FRIENDS_FAMILY_HISTORY = "friendsFamilyHistory";
    public static final String PAGE_TYPE_CONTENT_TRANSER = "openContentTransfer";
    public static final String PAGE_TYPE_TRADEIN = "openTradeIn";
    public static final String PAGE_TYPE_USAGESELECTION = "UsageSelection";
    public static final String PAGE_TYPE_MANAGE_AUTO_PAY = "manageAutoPay";
    public static final String PAGE_TYPE_MANAGE_AUTO_PAY_SUBMIT = "autoPayUpdateSubmit";
    public static final String PAGE_TYPE_MANAGE_PAPERLESS_BILL = "paperlessBilling";
    public static final String PAGE_TYPE_BILLING_ZIPCODE = "billingZipcode";
    /**
     * A suffix of PAGE_TYPE_STORE_SEARCH_BY_ZIP ("searchZIP"), so endsWith("ZIP") matches both.
     */
    public static final String PAGE_TYPE_BILLING_ZIP = "ZIP";
    public static final String PAGE_TYPE_BILLING_PASSWORD = "BPW";
    public static final String PAGE_TYPE_BEST = "BEST";
    public static final String PAGE_TYPE_SAFEGUARG_SUBMIT_CALL_MSG_BLCK = "safeguardsSubmitCallMsgBlock";
    public static final String PAGE_TYPE_SAFEGUARG_SELECT_CALL_MSG_BLCK = "safeguardsSelectCallMsgBlock";
    public static final String PAGE_TYPE_VM_PWD_NEW = "vmailChangePassSbmt";
    public static final String PAGE_TYPE_INTERCEPT_CHANGE_SECRET_QUESTION = "interceptChangeSecretQ";
    public static final String PAGE_TYPE_UPDATE_PRIVACY = "updatePrivacySettings";
    public static final String PAGE_TYPE_CHANGE_FEATURE_OPTION = "changeFeatureOption";
    public static final String PAGE_TYPE_UPDATE_NETWORK_PROGRAMS_PERMISSIONS = "updateNetworkProgramsPermissions";
    public static final String PAGE_TYPE_GET_RMA_PRVC_INFO = "getRMAPrvcInfo";
    public static final String PAGE_TYPE_GET_CUST_PROP_NTW_INFO = "getCustPropNtwkInfo";
    /** RC Starts */
    public static final String PAGE_TYPE_FEATURE_REVIEW = "featureReview";
    /**
     * Shares the "planChgMain" stem with PAGE_TYPE_CHANGE_PLAN_LEGACY_ACCOUNT_LEVEL
     * ("planChgMainSingle"), so a prefix test on that stem matches both.
     */
    public static final String PAGE_TYPE_PLAN_SELECTION = "planChgMainMulti";
    public static final String PAGE_TYPE_DELETE_DATA_SAVE_CHANGE = "DeleteDataSaveChange";
    public static final String PAGE_TYPE_MARKETING_CONTACTS_SAVE_CHANGE = "marketingContactsSaveChange";
    public static final String PAGE_TYPE_MNG_PRIVACY_SETTING_INFO_PAGE = "mngPrivacySettingInfoPage";
    public static final String PAGE_TYPE_validateUsrName = "validateUsrName";
    /**
     * Differs from PAGE_TYPE_validateUsrName by the single letter "e", so the two are separate
     * values under any comparison.
     */
    public static final String PAGE_TYPE_VALIDATE_USER_NAME = "validateUserName";
    public static final String PAGE_TYPE_FIND_STORE = "findStore";
    public static final String PAGE_TYPE_PLAN_INFO = "getAccountPlanInfo";
    public static final String PAGE_TYPE_SIGN_OUT = "signOut";
    public static final String PAGE_TYPE_LOG_ERRORS = "logJsonErrors";
    public static final String PAGE_TYPE_LOG_ON_RECEIVE = "pcOnReceive";
    public static final String PAGE_TYPE_LOG_CRASH_REPORT = "logCrashReport";
    public static final String PAGE_TYPE_MODIFY_PASSWORD = "modify_Password";
    public static final String PAGE_TYPE_MODIFY_PASSWORD_CONFIRMATION = "passwordConfirmation";
    public static final String PAGE_TYPE_REMOVE_AM_INFO = "removeAMInfo";
    public static final String PAGE_TYPE_SAVE_THRESHOLD = "saveThreshold";
    public static final String PAGE_TYPE_DEVICE_NICKNAME = "deviceNickname";
    public static final String PAGE_TYPE_UPDATE_DEVICE_NICKNAME = "updteNickNameDevice";
    public static final String PAGE_TYPE_ALL_USAGE_DETAILS = "allUsageDetails";
    public static final String PAGE_TYPE_RETRIEVE_APP_PRIVACY_PROFILE = "retrieveAppPrivacyProfile";
    public static final String PAGE_TYPE_STORE_LOCATOR = "storeLocator";
    public static final String PAGE_TYPE_STORE_SEARCH_BY_ZIP = "searchZIP";
    public static final String PAGE_TYPE_STORE_SEARCH_STATE = "searchSTATE";
    /**
     * Holds "logCrashReport", the same value as PAGE_TYPE_LOG_CRASH_REPORT.
     */
    public static final String PAGE_TYPE_LOG_CRASH = "logCrashReport";
    /**
     * Holds "logJsonErrors", the same value as PAGE_TYPE_LOG_ERRORS.
     */
    public static final String PAGE_TYPE_LOG_JSON_ERRORS = "logJsonErrors";
    public static final String PAGE_TYPE_dataUsageHistory = "dataUsageHistory";
    public static final String PAGE_TYPE_minutesUsageHistory = "minutesUsageHistory";
    public static final String PAGE_TYPE_messageUsageHistory = "messageUsageHistory";
    public static final String PAGE_TYPE_TERMS_CONDITION = "termsnConditions";
    public static final String PAGE_TYPE_REGISTER_TEMP_PASSWORD_SUCCESS = "tempPasswordSuccess";
    /**
     * The group ids run from 0 through 5 with no gap, GROUP_ID_OTHER last, so they fit the indexes
     * of an array of length GROUP_ID_OTHER + 1, that is 6. Each id has a GROUP_NAME_ constant with
     * a matching suffix, but nothing in this class maps one to the other.
     */
    public static final int GROUP_ID_MY_ACCOUNT = 0;
    public static final int GROUP_ID_MY_DEVICES = 1;
    public static final int GROUP_ID_MY_PROFILE = 2;
    public static final int GROUP_ID_SUPPORT = 3;
    public static final int GROUP_ID_SHOP_NOW = 4;
    public static final int GROUP_ID_OTHER = 5;
    public static final String GROUP_NAME_MY_ACCOUNT = "MyAccount";
    public static final String GROUP_NAME_MY_DEVICES = "MyDevices";
    public static final String GROUP_NAME_MY_PROFILE = "MyProfile";
    public static final String GROUP_NAME_SHOP_NOW = "ShopNow";
    /**
     * Starts lower case like GROUP_NAME_OTHER, whereas the other four group names start upper
     * case. A case-sensitive match must use each value exactly as written.
     */
    public static final String GROUP_NAME_SUPPORT = "support";
    public static final String GROUP_NAME_OTHER = "other";
    /** Device Pillar */
    public static final String PAGE_TYPE_SRSUSPENDSUBMIT = "srSuspendSubmit";
    public static final String PAGE_TYPE_RECOMMENDED = "myOffers";
    public static final String PAGE_TYPE_PROMOTIONS = "promotions";
    public static final String PAGE_TYPE_PROMOS = "getPromos";
    public static final String PAGE_TYPE_STORE_GET_CITIES = "getCities";
    /** SIM */
    public static final String PAGE_TYPE_VALIDATE_SIM_NUMBER_REQUEST = "validateSimNumber";
    public static final String PAGE_TYPE_REGISTER_ACCEPT_TERMS = "acceptTermsAndCondition";
    /** Landing */
    public static final String PAGE_TYPE_SUPPORT_LANDING = "custSupport";
    public static final String PAGE_TYPE_SEARCH_OPTION = "searchOption";
    /** Broadcast */
    public static final String LAUNCH_BROADCAST = "launch broadcast";
    public static final String PAGE_TYPE_VM_PWD_GENERATE = "chooseMeVMPwd";

    public static final String PAGE_TYPE_CHANGE_CONTACT_NUMBER_SAVE = "ChangeContactNumbersSave";
    public static final String PAGE_TYPE_PLAN_CHANGE_SUCCESS = "planChangeSuccess";

    /** RC Intercept */
    public static final String PAGE_TYPE_ACCOUNT_LOCKED = "authenticationLock";
    public static final String PAGE_TYPE_SETUP_SET_PASSWORD = "setupSetPwd";
    public static final String PAGE_TYPE_REGISTER_NOW_REQUEST = "register_now_wifi";
    /**
     * The request constant PAGE_TYPE_REGISTER_NOW_REQUEST is spelled "register_now_wifi" and this
     * response is "registerNowWifi". The two differ in underscores and case, so neither matches
     * the other under equals or equalsIgnoreCase.
     */
    public static final String PAGE_TYPE_REGISTER_NOW_RESPONSE = "registerNowWifi";
    public static final String PAGE_TYPE_REGISTER_ENTER_MDN = "regNowWifi_enterMdn";
    public static final String PAGE_TYPE_SSLPINNING = "sslPinning";
    /**
     * Adds an "ssl/" segment to the value of PAGE_TYPE_SSLPINNING. The substring after the last
     * '/' equals that constant.
     */
    public static final String PAGE_TYPE_SSL_SSLPINNING = "ssl/sslPinning";
    public static final String PAGE_TYPE_REGISTER_SETUP_REQUEST = "setupInit";
    public static final String PAGE_TYPE_REGISTER_SETUP_RESPONSE = "profileStp";
    /**
     * Holds "wifi-selectResetOption", the same value as PAGE_TYPE_WIFI_SELECT_REST_OPTION.
     */
    public static final String PAGE_TYPE_TEMPORARY_PASSWORD_SELECT_RESET_OPTION = "wifi-selectResetOption";
    public static final String PAGE_TYPE_TEMPORARY_PASSWORD_SELECT_RESET_OPTION_2 = "resetPwdComm";
    public static final String PAGE_TYPE_SETUP_BSP = "setupBSP";
    public static final String PAGE_TYPE_CONFIRM_BSP_SETUP = "confirmBSPSetup";
    public static final String PAGE_TYPE_SW_SET_PASSWORD = "swSetPassword";
    public static final String PAGE_TYPE_REGISTER_NOT_REGISTERED = "notRegister";

    public static final String PAGE_TYPE_FORGOT_PASSWORD_SECRET_QUESTION = "forgotPswdSecretQuetion";
    public static final String PAGE_TYPE_FORGOT_PASSWORD_RESET_PASSWORD = "forgotPasswordResetPassword";
    public static final String PAGE_TYPE_WIFI_FORGOT_PASSWORD = "wifiForgotPassword";
    /**
     * Its value is "noSimFound", not the "validateSimNumber" held by
     * PAGE_TYPE_VALIDATE_SIM_NUMBER_REQUEST, so the two names do not compare equal.
     */
    public static final String PAGE_TYPE_VALIDATE_SIM_NUMBER = "noSimFound";
    /**
     * Begins with "intlGlobPageInfo", the value of PAGE_TYPE_CHANGE_PLAN_INTL_GLOBAL_REQUEST, so a
     * prefix test on that value matches this one too.
     */
    public static final String PAGE_TYPE_intlGlobPageInfo_GLOB_LLC = "intlGlobPageInfo_GLOB_LLC";
    public static final String PAGE_TYPE_clearspotLandingPage = "clearspotLandingPage";
    public static final String PAGE_TYPE_clearspotSessionActivePage = "clearspotSessionActivePage";

    /** eSIM */
    public static final String INTENT_ACTION_FROM_ESIM = "com.cybemex.hss.myverizon.esim.MVM_LOGIN";

    /** Intent Actions */
    public static final String INTENT_ACTION_LAUNCH_INTERCEPT = "com.cybemex.hss.mvm.LAUNCH_INTERCEPT";
    /**
     * Android matches an Intent's action against an IntentFilter's actions as an exact string.
     * Each value here must equal, character for character, the action used where the Intent is
     * built or the filter is declared.
     */
    public static final String INTENT_ACTION_GROUP = "com.cybemex.hss.mvm.ACTION_GROUP";
    public static final String INTENT_ACTION_GROUP_MY_ACCOUNT = "com.cybemex.hss.mvm.GROUP_MY_ACCOUNT";
    public static final String INTENT_ACTION_GROUP_MY_DEVICES = "com.cybemex.hss.mvm.GROUP_MY_DEVICES";
    public static final String INTENT_ACTION_GROUP_MY_PROFILE = "com.cybemex.hss.mvm.GROUP_MY_PROFILE";
    public static final String INTENT_ACTION_GROUP_SHOP_VZW = "com.cybemex.hss.mvm.SHOP_VZW";
    public static final String INTENT_ACTION_GROUP_CSTM_SUPPORT = "com.cybemex.hss.mvm.CSTM_SUPPORT";
    public static final String INTENT_ACTION_REPORT_A_PROBLEM = "com.cybemex.hss.myverizon.LAUNCH_REPORT_A_PROBLEM";
    /**
     * Equal to the platform's ConnectivityManager.CONNECTIVITY_ACTION string, so it names the
     * system broadcast rather than an app-defined action.
     */
    public static final String INTENT_ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String INTENT_ACTION_ACTIVITY_REGISTRATION = "com.cybemex.hss.mvm.REGISTER";
    public static final String INTENT_ACTION_ACTIVITY_AUTHENTICATION = "com.cybemex.hss.mvm.REQUIRE_AUTHENTICATION";
    public static final String INTENT_ACTION_ACTIVITY_HOME = "com.cybemex.hss.mvm.HOME";
    public static final String INTENT_ACTION_DATA_METER_WIDGET_UPDATE = "com.cybemex.hss.datameter.widget.action.UPDATE_USAGE_FROM_APP";
    public static final String INTENT_ACTION_CONTENT_TRANSFER = "com.pelvatix.contenttransfer.base.LAUNCH_CONTENT_TRANSFER";
    /**
     * Named without the INTENT_ACTION_ prefix, like CONTENT_TRANSFER_STOPPED, yet it is a dotted
     * action string of the same kind as the constants around it.
     */
    public static final String CONTENT_TRANSFER_STARTED = "com.pelvatix.contenttransfer.base.CONTENT_TRANSFER_STARTED";
    public static final String CONTENT_TRANSFER_STOPPED = "com.pelvatix.contenttransfer.base.CONTENT_TRANSFER_STOPPED";
    public static final String INTENT_ACTION_TRADE_IN = "com.pelvatix.mips.mvdactive.utility.MVDActiveTradeinFlowLauncherReceiver";
    /**
     * A short page-type value placed among the intent actions. It is not a dotted action string.
     */
    public static final String PAGE_TYPE_PRIVACY_MANAGER = "privacyManager";
    public static final String INTENT_ACTION_MVS_SMART_TNC = "com.cybemex.geofencing.smart.ACTION_SMART_MVS_TNC";
    public static final String INTENT_ACTION_USER_INTERACTION_RECEIVED = "com.cybemex.hss.myverizon.USER_INTERECTION_RECEIVED";
    /**
     * Differs from INTENT_ACTION_USER_INTERACTION_RECEIVED only by "LOCAL_", so a receiver
     * registered for one action does not get the other. The same holds for the SESSION_EXPIRE,
     * STAY_CONNECTED and REFRESH_APN pairs.
     */
    public static final String INTENT_ACTION_LOCAL_USER_INTERACTION_RECEIVED = "com.cybemex.hss.myverizon.LOCAL_USER_INTERECTION_RECEIVED";
    public static final String INTENT_ACTION_RECEIVE_ALIAS = "com.cybemex.hss.mvm.RECEIVE_ALIAS";
    public static final String INTENT_ACTION_SESSION_EXPIRE = "com.cybemex.hss.myverizon.SESSION_EXPIRE";
    /**
     * Equal to the platform's Intent.ACTION_AIRPLANE_MODE_CHANGED string.
     */
    public static final String INTENT_ACTION_AIRPLANE_MODE_CHANGED = "android.intent.action.AIRPLANE_MODE";
    public static final String INTENT_ACTION_LOCAL_SESSION_EXPIRE = "com.cybemex.hss.myverizon.LOCAL_SESSION_EXPIRE";
    public static final String INTENT_ACTION_REVIEW_APP = "com.cybemex.hss.myverizon.REVIEW_APP";
    public static final String INTENT_ACTION_SHOW_MAP = "com.cybemex.hss.mvm.DISPLAY_MAPIMAGE";
    public static final String INTENT_ACTION_LOCAL_STAY_CONNECTED = "com.cybemex.hss.myverizon.LOCAL_STAY_CONNECTED";
    public static final String INTENT_ACTION_SELFDIAGOSTIC_TNC = "com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS";
    public static final String INTENT_ACTION_AUDIO_SERVICE = "com.cybemex.hss.myverizon.global.AudioService";
    public static final String INTENT_ACTION_STAY_CONNECTED = "com.cybemex.hss.myverizon.STAY_CONNECTED";
    public static final String INTENT_ACTION_LAUNCH_WEBLINK = "com.cybemex.hss.mvm.INTENT_ACTION_LAUNCH_WEBLINK";
    public static final String INTENT_ACTION_MVM_TEST_SCREEN = "com.cybemex.hss.mvm.LAUNCH_MVM_TESTSCREEN";
    /**
     * Holds the same action as INTENT_ACTION_MVM_TEST_SCREEN, so a filter or comparison cannot
     * distinguish an Intent sent under one name from one sent under the other.
     */
    public static final String INTENT_ACTION_TEST_SCREEN_RESULT = "com.cybemex.hss.mvm.LAUNCH_MVM_TESTSCREEN";
    public static final String INTENT_ACTION_LOCAL_FROM_SHOP_FLOW = "com.cybemex.hss.myverizon.LOCAL_FROM_SHOP_FLOW";
    public static final String INTENT_ACTION_LOCAL_REFRESH_APN = "com.cybemex.hss.myverizon.LOCAL_REFRESH_APN";
    public static final String INTENT_ACTION_REFRESH_APN = "com.cybemex.hss.myverizon.REFRESH_APN";
    public static final String INTENT_ACTION_REMOVE_NOTIFICATION = "com.cybemex.hss.myverizon.ACTION_REMOVE_NOTIFICATION";
    public static final String INTENT_ACTION_ACTIVITY_LAUNCH_APP = "com.cybemex.hss.myverizon.LAUNCH_MYVERIZON";
    public static final String INTENT_ACTION_ACTIVITY_LAUNCH_MVM_HYBRID = "com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID";
    public static final String INTENT_ACTION_ACTIVITY_RELAUNCH_MVM_HYBRID = "com.cybemex.hss.myverizon.RELAUNCH_MYVERIZON_HYBRID";
    public static final String INTENT_ACTION_SMART_TNC = "com.cybemex.geofencing.smart.ACTION_TERMS_CONDITION_MVM";
    public static final String INTENT_ACTION_MVM_LAUNCH_IOT = "com.pelvatix.iot.LAUNCH_CONNECTED_DEVICES";
    public static final String INTENT_ACTION_MVM_LAUNCH_NOTIFICATION = "com.cybemex.hss.mvm.MVM_LAUNCH_NOTIFICATION";
    public static final String INTENT_ACTION_VIEW_PDF = "com.cybemex.hss.mvm.VIEW_PDF";
    /**
     * Uses a different name prefix from the INTENT_ACTION_ constants but holds the same kind of
     * dotted action string.
     */
    public static final String COM_VZW_MOBILEFIRST_LAUNCH_MOBILE_FIRST = "com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST";
    /**
     * Distinct from PAGE_TYPE_SEND_TEMP_PWD ("sendTmpPwd").
     * "wifi-sendTempPW".endsWith("sendTempPW") is true, while
     * "OAAMSendTempPW".endsWith("sendTempPW") is false because of the upper-case S.
     */
    public static final String PAGE_TYPE_SEND_TEMP_PW = "sendTempPW";
    public static final String PAGE_TYPE_DISPLAY_AM_INFO = "displayAMInfo";

    public static final String PAGE_TYPE_SUBMIT_ADDRESS_CHANGE = "submit_address_change";

    /**
     * The only field that is neither final nor a constant. It starts as an empty string, any code
     * can reassign it, and because it is static every reader sees the single value held by this
     * class. Being non-final, it is read at runtime rather than copied into callers, and it cannot
     * serve as a switch case label.
     */
    public static String ENTERED_MDN = "";

}
