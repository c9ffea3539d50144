/*
 * Describes one step for a receiver to carry out after a response: the Action to take plus what it
 * needs, which is a target Fragment or activity class, a BaseResponse, a Parcelable payload,
 * back-stack flags or an ActivityCommand. Private constructors fill only the fields each kind
 * uses, and the static factories choose both the Action and the constructor. A receiver can read
 * getAction and then only the getters that factory filled, because fields left unset stay null or
 * false. After construction only the activity field can change, through setActivity.
 */
package com.cybemex.mobilefirst.core.events;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Defines an event for fragments to request a fragment change (to add, to replace), or to reset the entire app.
 */
public final class ResponseHandlingEvent {

    /**
     * Target fragment for the replace, add, add-same and error-dialog factories; null for every
     * other event.
     */
    private Fragment fragment;
    /**
     * Set by createNavigateActivityEvent. It is typed Class<?>, so setActivity can later store any
     * class, not only an AppCompatActivity subclass.
     */
    private Class<?> activity;
    private BaseResponse baseResponse;
    /**
     * Refers to the nested enum below, not the models Action used by other events. It is null only
     * for events built from an ActivityCommand.
     */
    private Action action;
    /**
     * Parcelable payload for the payload-only factories; null whenever the event carries a
     * fragment or a BaseResponse instead.
     */
    private Parcelable extraInfo;
    /**
     * True only for events from createReplaceFragmentEventInBackStackWithNoPop.
     */
    private boolean disallowPopBack;
    /**
     * True only for the two back-stack replace factories; every other event leaves it false.
     */
    private boolean addToBackStack;
    /**
     * Set only through the public constructor or fromCommand. Such events have no Action and no
     * other fields.
     */
    private ActivityCommand activityCommand; // If you need to perform an action on the activity, send a command.

    /*
     * You should not instantiate a ResponseHandlingEvent, because you don't know the Action.
     * Use a static create method instead.
     */
    public ResponseHandlingEvent(ActivityCommand activityCommand){
        this.activityCommand = activityCommand;
    }

    /**
     * Fragment constructor shared by the replace, add, add-same and error-dialog factories, and by
     * the three-argument constructor with a null response.
     */
    private ResponseHandlingEvent(Fragment fragment, boolean addToBackStack,
                                  Action action, BaseResponse baseResponse) {
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
        this.action = action;
        this.baseResponse = baseResponse;
    }

    /**
     * Called only by createReplaceFragmentEventInBackStackWithNoPop. Apart from the fields it
     * shares with the constructor above, it sets disallowPopBack to true.
     */
    private ResponseHandlingEvent(Fragment fragment, boolean addToBackStack,
                                  Action action, BaseResponse baseResponse,boolean disallowPopBack) {
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
        this.action = action;
        this.baseResponse = baseResponse;
        this.disallowPopBack=true;
    }

    /**
     * Payload constructor behind most factories: an action plus a Parcelable, with fragment,
     * response and both flags left empty.
     */
    private ResponseHandlingEvent(Action action, Parcelable extraInfo) {
        this.action = action;
        this.extraInfo = extraInfo;
    }

    /**
     * Delegates with a null BaseResponse, so getBaseResponse returns null for events from the
     * deprecated replace factory.
     */
    private ResponseHandlingEvent(Fragment fragment, boolean addToBackStack, Action action) {
        this(fragment, addToBackStack, action, null);
    }

    /**
     * Response-only form used by exactly four factories: pop-and-update, live SMS, support and
     * confirmation dialog. It sets no fragment and no payload.
     */
    private ResponseHandlingEvent(Action action, BaseResponse baseResponse) {
        this.action = action;
        this.baseResponse = baseResponse;
    }

    /**
     * Its parameter accepts only AppCompatActivity subclasses, which narrows what the Class<?>
     * field holds at construction.
     */
    private ResponseHandlingEvent(Class<? extends AppCompatActivity> activity, Action action, BaseResponse baseResponse) {
        this.activity = activity;
        this.baseResponse = baseResponse;
        this.action = action;
    }

    /**
     * RESTART carries a Parcelable payload rather than a response, so getBaseResponse is null for
     * it.
     */
    public static ResponseHandlingEvent createEventToRestartApp(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.RESTART, extraInfo);
    }

    /**
     * Replaces without adding to the back stack. It differs from
     * createReplaceFragmentEventInBackStack only in that flag.
     */
    public static ResponseHandlingEvent createEventToReplaceFragment(Fragment fragment, BaseResponse baseResponse) {
        return new ResponseHandlingEvent(fragment, false, Action.REPLACE_FRAGMENT, baseResponse);
    }

    /**
     * Same as the two-argument form but leaves the BaseResponse null.
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public static ResponseHandlingEvent createEventToReplaceFragment(Fragment fragment) {
        return new ResponseHandlingEvent(fragment, false, Action.REPLACE_FRAGMENT);
    }

    /**
     * Sets addToBackStack to true, so isAddToBackStack reports true while isDisallowPopBack stays
     * false.
     */
    public static ResponseHandlingEvent createReplaceFragmentEventInBackStack(Fragment fragment,BaseResponse baseResponse) {
        return new ResponseHandlingEvent(fragment, true, Action.REPLACE_FRAGMENT,baseResponse);
    }

    /**
     * Like the back-stack replace, but it also sets disallowPopBack, so both flags read true.
     */
    public static ResponseHandlingEvent createReplaceFragmentEventInBackStackWithNoPop(Fragment fragment,BaseResponse baseResponse) {
        return new ResponseHandlingEvent(fragment, true, Action.REPLACE_FRAGMENT,baseResponse,true);
    }

    /**
     * Maps to STAY_IN_CURRENT_LOCATION: the receiver gets a payload with no fragment or activity
     * target.
     */
    public static ResponseHandlingEvent createEventToProcessInfo(Parcelable extraInfo) {

        return new ResponseHandlingEvent(Action.STAY_IN_CURRENT_LOCATION, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenDialer(Parcelable extraInfo) {

        return new ResponseHandlingEvent(Action.OPEN_DIALER_ACTION, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenPanel(Parcelable extraInfo) {

        return new ResponseHandlingEvent(Action.OPEN_PANEL, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenUrl(Parcelable extraInfo) {

        return new ResponseHandlingEvent(Action.OPEN_URL_ACTION, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenModule(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_MODULE, extraInfo);
    }

    /**
     * Pairs the fragment with SHOW_ERROR_DIALOG, not with a confirmation action. The fragment is
     * not added to the back stack.
     */
    public static ResponseHandlingEvent createEventToOpenDialogFragment(Fragment fragment, BaseResponse baseResponse) {
        return new ResponseHandlingEvent(fragment, false, Action.SHOW_ERROR_DIALOG, baseResponse);
    }

    /**
     * Plain add with addToBackStack false.
     */
    public static ResponseHandlingEvent createEventToAddFragment(Fragment fragment, BaseResponse baseResponse) {
        return new ResponseHandlingEvent(fragment, false, Action.ADD_FRAGMENT, baseResponse);
    }

    /**
     * Differs from createEventToAddFragment only in the Action value; both keep addToBackStack
     * false.
     */
    public static ResponseHandlingEvent createEventToAddSameFragment(Fragment fragment, BaseResponse baseResponse) {
        return new ResponseHandlingEvent(fragment, false, Action.ADD_SAME_FRAGMENT, baseResponse);
    }

    /**
     * No fragment: the receiver gets only the response, with POP_AND_UPDATE.
     */
    public static ResponseHandlingEvent createEventToPopAndUpdateFragment(BaseResponse baseResponse) {
        return new ResponseHandlingEvent(Action.POP_AND_UPDATE, baseResponse);
    }

    /**
     * Stores the class with NAVIGATE_TO_ACTIVITY; getActivity returns it, and no fragment or
     * payload is set.
     */
    public static ResponseHandlingEvent createNavigateActivityEvent(Class<? extends AppCompatActivity> activity, BaseResponse baseResponse) {
        return new ResponseHandlingEvent(activity, Action.NAVIGATE_TO_ACTIVITY, baseResponse);

    }

    /**
     * Equivalent to the public constructor. The result has a null Action, and only
     * getActivityCommand returns a value.
     */
    public static ResponseHandlingEvent fromCommand(ActivityCommand command) {
        return new ResponseHandlingEvent(command);
    }

    public static ResponseHandlingEvent createEventToOpenDeviceHealthCheck(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_DEVICE_HEALTH_CHECK, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenZenkey(Parcelable extraInfo){
        return new ResponseHandlingEvent(Action.OPEN_ZENKEY, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenSupportKeyboard(Parcelable extraInfo){
        return new ResponseHandlingEvent(Action.OPEN_SUPPORT_KEYBOARD, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenAppReview(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.APP_REVIEW, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenMyVerizonAppReview(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.MY_VERIZON_REVIEW, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenMobileID(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_MOBILEID, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenStaticScreen(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_STATIC_SCREEN, extraInfo);
    }

    /**
     * Takes a BaseResponse instead of a Parcelable, so getExtraInfo is null for this event.
     */
    public static ResponseHandlingEvent createEventToOpenLiveSMS(BaseResponse baseResponse) {
        return new ResponseHandlingEvent(Action.OPEN_LIVE_SMS, baseResponse);
    }

    public static ResponseHandlingEvent createEventToOpenSpeedTest(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_SPEED_TEST, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenSupportService(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_SUPPORT_SERVICE, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenVideoStream(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_LAUNCH_VIDEO_STREAM, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenAppUsage(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_APP_USAGE, extraInfo);
    }

    /**
     * Another response-only factory; the payload stays null.
     */
    public static ResponseHandlingEvent createEventToOpenSupport(BaseResponse baseResponse) {
        return new ResponseHandlingEvent(Action.OPEN_SUPPORT, baseResponse);
    }

    /**
     * Carries SHOW_CONFIRMATION_DIALOG with a response and no fragment, unlike the error-dialog
     * factory.
     */
    public static ResponseHandlingEvent createEventToShowConfirmationDialog(BaseResponse baseResponse) {
        return new ResponseHandlingEvent(Action.SHOW_CONFIRMATION_DIALOG, baseResponse);
    }

    public static ResponseHandlingEvent createEventToShare(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.SHARE, extraInfo);
    }

    public static ResponseHandlingEvent createEventToOpenInMaps(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.OPEN_IN_MAPS, extraInfo);
    }

    public static ResponseHandlingEvent createEventToAddToCalendar(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.ADD_TO_CALENDAR, extraInfo);
    }

    public static ResponseHandlingEvent createEventToDeleteFromCalendar(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.DELETE_FROM_CALENDAR, extraInfo);
    }

    public static ResponseHandlingEvent createEventToShowAlert(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.ALERT, extraInfo);
    }

    public static ResponseHandlingEvent createEventToShowPicker(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.PICKER, extraInfo);
    }

    /**
     * The stored Action is NOOP, so getAction reports NOOP while the payload still travels with
     * the event.
     */
    public static ResponseHandlingEvent createEventToTrackAction(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.NOOP, extraInfo);
    }

    public static ResponseHandlingEvent createEventToShowTopNotification(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.TOP_NOTIFICATION, extraInfo);
    }

    /**
     * ACTIONS carries its payload like every other payload-only factory.
     */
    public static ResponseHandlingEvent createEventToExecuteActions(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.ACTIONS, extraInfo);
    }

    public static ResponseHandlingEvent createEventToShowBiometricAuthentication(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.BIOMETRIC_AUTHENTICATION, extraInfo);
    }

    public static ResponseHandlingEvent createEventToLaunchSMSApp(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.SMS, extraInfo);
    }

    public static ResponseHandlingEvent createEventToLaunchContactApp(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.CONTACT, extraInfo);
    }

    public static ResponseHandlingEvent createEventToRunJavascript(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.RUN_JAVASCRIPT, extraInfo);
    }
    /**
     * Maps to SET_DEFAULT_PREFERENCES with a Parcelable payload.
     */
    public static ResponseHandlingEvent createEventToSetPreference(Parcelable extraInfo) {
        return new ResponseHandlingEvent(Action.SET_DEFAULT_PREFERENCES, extraInfo);
    }

    // Getters
    public Fragment getFragment() {
        return fragment;
    }

    public Action getAction() {
        return action;
    }

    /**
     * The only setter. It can overwrite the class from createNavigateActivityEvent, or set one on
     * an event of any other action.
     */
    public void setActivity(Class<?> activity) {
        this.activity = activity;
    }

    public Class<?> getActivity() {
        return activity;
    }


    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public Parcelable getExtraInfo() {
        return extraInfo;
    }

    /**
     * True only for the no-pop back-stack replace; false by default.
     */
    public boolean isDisallowPopBack() {
        return disallowPopBack;
    }

    /**
     * True for both back-stack replace factories.
     */
    public boolean isAddToBackStack() {
        return addToBackStack;
    }
    /**
     * Non-null only for events built from an ActivityCommand.
     */
    public ActivityCommand getActivityCommand(){
        return activityCommand;
    }



    /**
     * Names what a receiver should do. Each factory above fixes one value, and a command-only
     * event has none. Constant order defines ordinal values, so reordering the list changes
     * ordinal() results.
     */
    public enum Action {
        REPLACE_FRAGMENT,
        NAVIGATE_TO_ACTIVITY,
        STAY_IN_CURRENT_LOCATION,
        SHOW_ERROR_DIALOG,
        OPEN_DIALER_ACTION,
        OPEN_DEVICE_HEALTH_CHECK,
        OPEN_URL_ACTION,
        OPEN_MODULE,
        ADD_FRAGMENT,
        ADD_SAME_FRAGMENT,
        POP_AND_UPDATE,
        RESTART,
        OPEN_APP_USAGE,
        OPEN_SUPPORT,
        OPEN_SPEED_TEST,
        OPEN_SUPPORT_SERVICE,
        OPEN_LAUNCH_VIDEO_STREAM,
        OPEN_MOBILEID,
        OPEN_LIVE_SMS,
        OPEN_STATIC_SCREEN,
        SHOW_CONFIRMATION_DIALOG,
        OPEN_PANEL,
        SHARE,
        OPEN_IN_MAPS,
        ADD_TO_CALENDAR,
        DELETE_FROM_CALENDAR,
        ALERT,
        PICKER,
        OPEN_ZENKEY,
        OPEN_SUPPORT_KEYBOARD,
        APP_REVIEW,
        MY_VERIZON_REVIEW,
        NOOP,
        TOP_NOTIFICATION,
        ACTIONS,
        BIOMETRIC_AUTHENTICATION,
        SMS,
        CONTACT,
        RUN_JAVASCRIPT,
        SET_DEFAULT_PREFERENCES;

        /**
         * Explicit no-argument constructor; it adds nothing beyond the implicit one.
         */
        Action() {
        }
    }
}
