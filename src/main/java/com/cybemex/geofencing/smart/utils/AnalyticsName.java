/*
 * Holds the fixed strings the app reports to analytics. These are screen labels for activities and
 * fragments, event names for user actions, and a few record, report and extra names. The class has
 * only public static final String fields and no methods, so callers read the constants directly.
 * The Java field name and the reported value often differ, and only the value is reported.
 */
package com.cybemex.geofencing.smart.utils;

/**
 * {@link AnalyticsName} - Analytics name for Fragment and activities.
 */

public class AnalyticsName {
    /**
     * Same value as Constants.APP_NAME, but the two are separate fields, so editing one leaves the
     * other unchanged.
     */
    public static final String APP_NAME = "SmartApp";
    /**
     * Screen labels. Each field, usually named after a fragment or activity, maps to the label
     * sent for that screen; for example, SmartHomeFragment is reported as HomeScreen.
     */
    public static final String SmartExploreEmptyFragment = "ExploreScreenEmpty";
    public static final String SmartExploreFragment = "ExploreScreen";
    public static final String SmartHomeFragment = "HomeScreen";
    /**
     * The value here does not echo the field name (a ZoneNotfound field reports
     * ExploreZoneScreen). Search by value, not by field name, when matching reports to code.
     */
    public static final String SmartZoneNotfoundFragment = "ExploreZoneScreen";
    /**
     * Another field whose value differs from its name: SmartCheckoutSignIn is reported as
     * LogInScreen.
     */
    public static final String SmartCheckoutSignIn = "LogInScreen";
    /**
     * These record names do not end in Screen like the labels above, so a search by that suffix
     * will not find them.
     */
    public static final String BARCODE_RECORD = "BarcodeScan";
    public static final String BARCODE_SCAN_REVISIT = "BarcodeScanRevisit";
    public static final String MYDEVICE_RECORD = "MyDevice";
    public static final String NOTMYDEVICE_RECORD = "NotMyDevice";
    public static final String CREDIT_RECORD = "CreditCardRecord";
    public static final String ONEXIT_RECORD = "OnExitReport";

    /**
     * Label for the map destination activity. It is kept apart from the fragment labels but
     * follows the same Screen suffix.
     */
    public static final String SmartDestinationMapActivity = "MapScreen";

    //--- Analytics events----
    public static final String EVENT_LAUNCH_CNT = "MVM launch";
    /**
     * Event names are reported exactly as written. Editing a value, even its spelling or letter
     * case, starts a new event name instead of continuing the old one.
     */
    public static final String EVENT_SCAN_PAY = "ScanAndPay";
    public static final String EVENT_CART_HITS = "Cart";
    public static final String EVENT_SEARCH_HITS = "Search";
    public static final String EVENT_NOTIFICATION = "EventNotificationShown";
    public static final String EVENT_REQUEST_SPECIALIST = "RequestSpecialist";
    public static final String EVENT_WRKSHOP_SUBMIT = "EventWorkshopSubmit";
    public static final String EVENT_APPT_SUBMIT = "EventAppointmentSubmit";
    public static final String EVENT_WRKSHOP_ATTEND = "EventAttendWorkshop";
    public static final String EVENT_SPECIALIST_CONFIRM = "EventSpecialistConfirm";
    public static final String EVENT_SPECIALIST_CANCEL = "EventSpecialistCancel";
    public static final String EVENT_WRKSHOP_REVIEW_SUBMIT = "EventReviewWorkshopSubmit";
    public static final String EVENT_WRKSHOP_REVIEW_CANCEL = "EventReviewWorkshopCancel";
    public static final String EVENT_WRKSHOP_CANCEL = "EventWorkshopCancel";
    public static final String EVENT_APPT_REVIEW_SUBMIT = "EventReviewApptSubmit";
    public static final String EVENT_APPT_REVIEW_CANCEL = "EventReviewApptCancel";
    public static final String EVENT_APPT_CANCEL = "EventAppointmentCancel";
    public static final String EVENT_APPT_MAKE = "EventMakeAppointment";
    public static final String EVENT_CANCEL_REGISTERED_WRK = "EventCancelRegisteredWrkshop";
    public static final String EVENT_CANCEL_REGISTERED_APPT = "EventCancelRegisteredAppt";
    public static final String EVENT_SELECT_CARRIER = "EventSelectCarrier";
    public static final String EVENT_BLUETOOTH_TURN = "EventExploreEnableBlueTooth";
    public static final String EVENT_SELECTED_DEVICE = "EventSelectedDevice";
    public static final String EVENT_SEND_EMAIL_RECEIPT = "EventSendReceiptToEmail";
    public static final String EVENT_UNSUCCESSFUL_RETRY_PAY = "EventUnsuccesfulRetryPayment";
    public static final String EVENT_UNSUCCESSFUL_CANCEL="EventUnsuccessfulCancelOrder";
    public static final String EVENT_TOTAL_PROTECTION = "TotalProtection";
    public static final String EVENT_DEALS = "EventDeals";
    /**
     * Uses an EXTRAS_ prefix although it sits among the events. Its value is a plain name with no
     * Event prefix.
     */
    public static final String EXTRAS_RECEIPT_SENT_SUCCESS = "ReceiptSentToEmailSuccess";
    public static final String EVENT_ADD_TO_CART = "EventAddToCart";
    /**
     * The Bluetooth state values use a BT_ prefix with underscores, unlike the camel-case Event
     * values around them.
     */
    public static final String EVENT_BEING_TURNED_ON = "BT_BeingTurnedOn";
    public static final String EVENT_BT_TURNED_OFF = "BT_TurnedOff";
    public static final String EVENT_DEVICE_WALL_COMPARE = "DWCompare";
    public static final String EVENT_DEVICE_WALL_FILTERS = "DWFilters";
    /**
     * Starts with a lowercase letter. Because the values are compared as reported strings, case
     * matters.
     */
    public static final String EVENT_VOICE_ICON_CLICK = "voicesearchClick";
    /**
     * Notification report names join words with underscores, a different style from the event
     * values.
     */
    public static final String REPORT_LAUNCH ="Notification_Launch";
    public static final String REPORT_CLOSE ="Notification_Close";
    /**
     * Both the field name and its value are HitNotification.
     */
    public static final String HitNotification ="HitNotification";
    public static final String REPORT_NOT_AT_VZW ="Notification_NotAtVZW";
    public static final String REPORT_PURCHASE_RECEIPT_CLICK ="PurchaseHistoryRecpt_Clicked";
    /**
     * Search-related names use lowercase camel case. EVENT_SEARCH_TERM has the same value as
     * Constants.TAB_SEARCH_TERM, but the two fields are independent.
     */
    public static final String EVENT_SEARCH_TERM = "searchTerm";
    public static final String EVENT_SEARCH_ITEM = "searchItem";
    public static final String EVENT_SEARCH_RESULTS = "searchResults";
    public static final String EVENT_SEARCH_SWIPE = "searchSwipe";
    public static final String EVENT_VOICE_SEARCH_ITEM_ARRAY = "voicesearchItemArray";

    /**
     * More screen labels follow. Most end in Screen; the field names mirror the activity or
     * fragment they label.
     */
    public static final String Customerfeedback = "CustomerfeedbackViewScreen";
    public static final String PurchaseHistoryActivity = "PurchaseHistoryScreen";
    public static final String PurchaseHistoryOrderDetailFragment = "PurchaseHistoryDetailScreen";
    public static final String Purchase = "Purchase";
    public static final String SmartVerizonEdgeActivity = "VzEdgeHomeScreen";
    public static final String DeviceCompareFilterFragment = "CompareFilter";
    public static final String SmartDeviceCompareTabsActivity = "DeviceWallDevicesScreen";
    public static final String SmartDeviceCompareAccountsFragments = "DeviceWallChooseAccountScreen";
    /**
     * The device-wall labels share the DeviceWall prefix, so the compare, device and account
     * screens group together in reports.
     */
    public static final String DeviceCompareActivity = "DeviceWallCompareScreen";

    public static final String ProductDetailActivity = "ProductDetailScreen";

    public static final String SmartSearchWithVoiceActivity = "SearchWithVoiceScreen";
    public static final String ProductReviewDetailsFragment = "ProductReviewDetailScreen";
    public static final String ProductWebviewFragment = "ProductWebViewScreen";
    public static final String SearchProductFragment = "SearchScreen";
    /**
     * The trade-in fields report labels that begin with DeviceRecycling, not TradeIn, so report
     * names and field names use different words for the same flow.
     */
    public static final String DeviceTradeInConditions = "DeviceRecyclingQuestionsScreen";
    public static final String DeviceTradeInNotMyDevice = "DeviceRecyclingNOtMyDeviceScreen";
    public static final String DeviceTradeSaveQuoteActivity = "DeviceRecyclingFinalQuoteScreen";
    public static final String DeviceTradeInRequestASpecialist = "DeviceRecyclingNotMyDeviceRequestScreen";

    public static final String SmartWebViewActivity = "SmartWebViewScreen";

    public static final String SmartDeviceTradeinActivity = "DeviceRecyclingVerifyDeviceScreen";

    public static final String SmartCartItemFragment = "CartScreen";

    /**
     * The cart-flow labels all begin with Cart, whatever the field name says.
     */
    public static final String PaymentReviewFragment = "CartReviewOderScreen";
    public static final String PaymentOrderConfirmationFragment = "CartReceiptScreen";
    public static final String CreditCardPaymentFragment = "CartNewCreditCardScreen";
    public static final String SavedCreditCardFragment = "CartNewCreditCardScreen";

    /**
     * The value equals the field name and has no Screen suffix, unlike most labels here.
     */
    public static final String TotalProtectionActivity = "TotalProtectionActivity";

    public static final String VideoPlayerActivity = "VideoPlayerScreen";
    public static final String CardScanActivity = "CreditCardScanScreen";

    public static final String TermsAndConditions = "TermsAndConditionsScreen";

    public static final String PaymentUnsuccessful = "CartUnsuccessfulPurchaseScreen";

    /**
     * The appointment and workshop flows mirror each other. Each has Selection, Schedule, Summary,
     * Review, Registration and Details labels, so a change to one flow usually has a twin in the
     * other.
     */
    public static final String SelectAppointment = "AppointmentSelectionScreen";
    public static final String ScheduleAppointment = "AppointmentScheduleScreen";
    public static final String AppointmentSummary = "AppointmentSummeryScreen";
    public static final String AppointmentReview = "AppointmentReviewScreen";
    public static final String AppointmentRegister = "AppointmentRegistrationScreen";
    public static final String AppointmentDetailFragment = "AppointmentDetailsScreen";
    public static final String SelectWorkshop = "WorkshopSelectionScreen";
    public static final String ScheduleWorkshop = "WorkshopScheduleScreen";
    public static final String WorkshopSummary = "WorkshopSummeryScreen";
    public static final String WorkshopReview = "WorkshopReviewScreen";
    public static final String WorkshopRegister = "WorkshopRegistrationScreen";
    public static final String WorkshopDetailFragment = "WorkshopDetailsScreen";
    public static final String RequestSpecialistFragment = "RequestSpecialistScreen";

    /**
     * Labels for the empty states of the appointment and workshop lists. The value equals the
     * field name.
     */
    public static final String NoAppointmentScreen = "NoAppointmentScreen";
    public static final String NoWorkshopScreen = "NoWorkshopScreen";
    /**
     * CaptureActivity is reported under a scanner label rather than its own name.
     */
    public static final String CaptureActivity = "BardCodeScannerScreen";

    /**
     * Constants.MANAGE_BT_FOUND holds this field's name as its value, while this field holds the
     * label that is actually reported.
     */
    public static final String ManageBTFound = "ExploreTurnBlueToothOnScreen";
    public static final String DialogTutorialActivity = "DialogTutorialScreen";

}
