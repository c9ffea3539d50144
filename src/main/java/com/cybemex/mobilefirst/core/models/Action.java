/*
 * Describes one action as a parcelable value: a fixed action type string, the page it targets,
 * display text and colors, analytics maps and request details. Instances come from the
 * constructors, from a copy of a ButtonAction, or from the retry and restart factories, and are
 * then adjusted with setters. writeToParcel and the Parcel constructor must keep the same field
 * order, and equals and hashCode compare the same subset of fields. accept hands the action to an
 * ActionVisitor, and Type.isValidAction checks a type string against the known constants.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.hss.myverizon.atomic.models.RequestedClientParametersModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class Action implements Parcelable {

    /**
     * Rebuilds an Action through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
    /**
     * ActionType
     */
    public final static class Type {

        /**
         * Values for actionType. isValidAction compares them exactly and case-sensitively, so
         * incoming data must match these strings character for character.
         */
        public final static String OPEN_PAGE = "openPage";
        public final static String DELETE_FROM_CALENDAR = "deleteFromCalendar";
        public final static String OPEN_URL = "openURL";
        public static final String OPEN_MOBILEID = "openMobileIDSDK";
        public final static String SELF_APPLY = "selfApply";
        public final static String PREVIOUS_PAGE = "back";
        public final static String PREVIOUS_PAGE_TYPE = "backButton";
        public final static String CANCEL = "cancel";
        public final static String OPEN_DIALER = "call";
        public final static String OPEN_DEVICE = "openDevice";
        public final static String OPEN_MODULE = "openModule";
        public final static String RESTART = "restart";
        public final static String PREVIOUS_SUBMIT = "previousSubmit";
        public static final String POPUP = "popup";
        public final static String RETRY_PREVIOUS_ACTION = "retryPreviousAction";
        public static final String OPEN_DEVICE_HEALTH_CHECK = "openDiagnostic";
        public static final String OPEN_SETTINGS = "openSettings";
        public static final String SMS = "sms";
        public static final String SHARE_DATA = "shareData";
        public static final String DISMISS_HELPER = "dismissHelper";
        public static final String COLLAPSE_NOTIFICATION = "collapseNotification";
        public static final String OPEN_APP_USAGE = "openAppUsage";
        public static final String OPEN_SPEED_TEST = "openSpeedTest";
        public static final String OPEN_SUPPORT_SERVICE = "openSupportAndService";
        public static final String OPEN_SUPPORT_KEYBOARD = "openSupportKeyboard";
        public static final String TOP_NOTIFICATION = "topNotification";
        public static final String OPEN_PANEL = "openPanel";
        public static final String OPEN_LIVE_SMS = "openLiveSMS";
        public static final String OPEN_STATIC_SCREEN = "openStaticScreen";
        public static final String SHARE = "share";
        public static final String ALERT = "alert";
        public static final String PICKER = "picker";
        public static final String OPEN_LAUNCH_VIDEO_STREAM = "launchVideoStream";
        public static final String OPEN_ZENKEY = "openZenkey";
        public static final String SET_DEFAULT_PREFERENCES = "setDefaultPreferences";
        public static final String MY_VERIZON_REVIEW = "myVerizonReview";
        public static final String APP_REVIEW = "appReview";
        public static final String NOOP = "noop";
        public static final String OPEN_IN_MAPS = "openInMaps";
        public static final String ADD_TO_CALENDAR = "addToCalendar";
        public static final String ACTIONS = "actions";
        public static final String BIOMETRIC_AUTHENTICATION = "biometricAuthentication";
        public static final String CONTACT = "contact";
        public static final String RUN_JAVASCRIPT = "runJavascript";

        /**
         * Private so that this holder of constants is never instantiated.
         */
        private Type() {
            //not called
        }

        /**
         * Returns whether the action type is a known one
         *
         * @param actionType actionType
         * @return true if the action type is valid
         */
        public static boolean isValidAction(String actionType) {
            // A null type returns false here, before the equals chain below, which would otherwise
            // throw a NullPointerException.
            if (actionType == null) {
                return false;
            }

            // Each constant declared in Type appears once in this chain, so a new constant must
            // also be added here or it is reported as unknown. For example, "openPage" gives true,
            // while "OpenPage" and "" both give false.
            return actionType.equals(OPEN_PAGE) ||
                    actionType.equals(OPEN_URL) ||
                    actionType.equals(SELF_APPLY) ||
                    actionType.equals(PREVIOUS_PAGE) ||
                    actionType.equals(CANCEL) ||
                    actionType.equals(PREVIOUS_PAGE_TYPE) ||
                    actionType.equals(OPEN_DIALER) ||
                    actionType.equals(OPEN_DEVICE) ||
                    actionType.equals(OPEN_MODULE) ||
                    actionType.equals(RESTART) ||
                    actionType.equals(PREVIOUS_SUBMIT) ||
                    actionType.equals(POPUP) ||
                    actionType.equals(RETRY_PREVIOUS_ACTION) ||
                    actionType.equals(OPEN_DEVICE_HEALTH_CHECK) ||
                    actionType.equals(OPEN_SETTINGS) ||
                    actionType.equals(SHARE_DATA) ||
                    actionType.equals(DISMISS_HELPER) ||
                    actionType.equals(COLLAPSE_NOTIFICATION) ||
                    actionType.equals(OPEN_APP_USAGE) ||
                    actionType.equals(OPEN_SPEED_TEST) ||
                    actionType.equals(OPEN_SUPPORT_SERVICE) ||
                    actionType.equals(OPEN_LAUNCH_VIDEO_STREAM) ||
                    actionType.equals(OPEN_PANEL) ||
                    actionType.equals(OPEN_MOBILEID) ||
                    actionType.equals(OPEN_LIVE_SMS) ||
                    actionType.equals(OPEN_STATIC_SCREEN) ||
                    actionType.equals(SHARE) ||
                    actionType.equals(ALERT) ||
                    actionType.equals(PICKER) ||
                    actionType.equals(OPEN_ZENKEY) ||
                    actionType.equals(MY_VERIZON_REVIEW) ||
                    actionType.equals(APP_REVIEW) ||
                    actionType.equals(NOOP) ||
                    actionType.equals(OPEN_IN_MAPS) ||
                    actionType.equals(ADD_TO_CALENDAR) ||
                    actionType.equals(OPEN_SUPPORT_KEYBOARD) ||
                    actionType.equals(TOP_NOTIFICATION) ||
                    actionType.equals(DELETE_FROM_CALENDAR) ||
                    actionType.equals(ACTIONS) ||
                    actionType.equals(BIOMETRIC_AUTHENTICATION) ||
                    actionType.equals(SMS) ||
                    actionType.equals(CONTACT) ||
                    actionType.equals(RUN_JAVASCRIPT) ||
                    actionType.equals(SET_DEFAULT_PREFERENCES);
        }
    }

    /**
     * Values for presentationStyle; PUSH is the style that the retry and restart factories set.
     */
    @SuppressWarnings("unused")
    public final class PresentationStyle {
        /**
         * Transition Presentation Style
         */
        public static final String PUSH = "push";
        public static final String ROOT = "root";
    }

    /**
     * Default App context
     */
    public static final String DEFAULT_APPLICATION_CONTEXT = "mobileFirstSS";
    /**
     * Seed and multiplier handed to HashCodeBuilder in hashCode; changing them changes every hash
     * value but has no effect on equality.
     */
    public static final int INITIAL_ODD_NUMBER = 19;
    public static final int MULTIPLIER_ODD_NUMBER = 23;
    /**
     * Byte values that encode the active flag in the parcel. The reader treats any nonzero byte as
     * true, and the other boolean fields are read the same way.
     */
    private static final int INACTIVE_ACTION = 0;
    private static final int ACTIVE_ACTION = 1;

    /**
     * Final and without a setter, so it is set only by a constructor; changing the type means
     * building a new Action.
     */
    protected final String actionType;
    /**
     * Starts as an empty string, but every constructor that takes a pageType or a ButtonAction
     * stores whatever it is given, null included.
     */
    protected String pageType = "";
    /**
     * These maps start empty, but their setters replace the reference, and the Parcel constructor
     * stores whatever ParcelableExtensor.readMap returns.
     */
    protected Map<String, String> extraParams = new HashMap<>();
    protected String title;
    protected String appContext;
    /**
     * Defaults to true, so a new action is active unless setActive(false) is called or the parcel
     * says otherwise.
     */
    protected boolean active = true;
    protected String presentationStyle;
    protected String imageName;
    protected String message;
    protected boolean isFromSignIn;
    protected String selectedMTN;
    /**
     * Not compared in equals or hashCode, so two actions that differ only in logMap are equal.
     */
    protected Map<String, String> logMap = new HashMap<>();
    protected String deviceProdId;
    protected Map<String, String> analyticsData = new HashMap<>();
    protected String languageOption;
    private boolean participationStatus;
    private boolean disableAction;
    protected AnalyticsReqData analyticsReqData;
    protected String fillColor;
    protected String borderColor;
    protected String textColor;
    protected String alternateTitle;
    protected Map<String, String> feedBackAnalyticsData = new HashMap<>();
    /**
     * Boxed so that null can mean no index; writeValue and readValue carry that null through a
     * parcel.
     */
    private Integer tabBarIndex;
    private boolean background;
    private RequestedClientParametersModel requestedClientParametersModel;
    private String baseUrl;
    private String requestUrl;

    /*
    Page Actual data to be used for ActionModule type 'extraInfo'
     */
    protected Parcelable extraInfo;
    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one.
     * Inserting, removing or moving a field here without the same change there shifts every later
     * read. extraInfo is not written, so an Action rebuilt from a parcel has no extraInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(appContext);
        // Writes ACTIVE_ACTION (1) for true and INACTIVE_ACTION (0) for false.
        dest.writeByte((byte) (active ? ACTIVE_ACTION : INACTIVE_ACTION));
        dest.writeString(presentationStyle);
        dest.writeString(imageName);
        dest.writeString(message);
        dest.writeByte((byte) (isFromSignIn ? 1 : 0));
        dest.writeString(selectedMTN);
        dest.writeString(deviceProdId);
        dest.writeByte((byte) (participationStatus ? 1 : 0));
        dest.writeByte((byte) (disableAction ? 1 : 0));
        // The three maps follow the four boolean bytes in this order, and the reader expects
        // extraParams, logMap and analyticsData at exactly this point.
        ParcelableExtensor.writeMap(dest, extraParams);
        ParcelableExtensor.writeMap(dest, logMap);
        ParcelableExtensor.writeMap(dest, analyticsData);
        dest.writeString(languageOption);
        dest.writeParcelable(analyticsReqData, flags);
        dest.writeString(fillColor);
        dest.writeString(borderColor);
        dest.writeString(textColor);
        dest.writeString(alternateTitle);
        ParcelableExtensor.writeMap(dest, feedBackAnalyticsData);
        // writeValue also encodes null, so a null tabBarIndex survives the round trip, which a
        // plain writeInt could not do.
        dest.writeValue(tabBarIndex);
        dest.writeByte((byte) (background ? 1 : 0));
        // writeParcelable records a null model as well, and the reader gets null back.
        dest.writeParcelable(requestedClientParametersModel, flags);
        dest.writeString(baseUrl);
        dest.writeString(requestUrl);
    }

    /**
     * Mirrors writeToParcel step by step; each read must match the type and position of its write.
     */
    protected Action(Parcel in) {
        actionType = in.readString();
        pageType = in.readString();
        title = in.readString();
        appContext = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true gives back active = true.
        active = (in.readByte() != INACTIVE_ACTION);
        presentationStyle = in.readString();
        imageName = in.readString();
        message = in.readString();
        isFromSignIn = (in.readByte() != 0);
        selectedMTN = in.readString();
        deviceProdId = in.readString();
        participationStatus = in.readByte() != INACTIVE_ACTION;
        disableAction = in.readByte() != INACTIVE_ACTION;
        // Each map is read with String keys and String values, matching the Map<String, String>
        // fields it fills.
        extraParams = ParcelableExtensor.readMap(in, String.class, String.class);
        logMap = ParcelableExtensor.readMap(in, String.class, String.class);
        analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        languageOption = in.readString();
        analyticsReqData = in.readParcelable(AnalyticsReqData.class.getClassLoader());
        fillColor = in.readString();
        borderColor = in.readString();
        textColor = in.readString();
        alternateTitle = in.readString();
        feedBackAnalyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        // readValue returns either an Integer or null, matching what writeValue stored.
        tabBarIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        background = in.readByte() != 0;
        requestedClientParametersModel =  in.readParcelable(RequestedClientParametersModel.class.getClassLoader());
        baseUrl= in.readString();
        requestUrl= in.readString();
    }

    /**
     * Copy constructor
     *
     * @param actionTOis ActionTO
     */
    public Action(ButtonAction actionTOis) {
        // Copies only the type, page type, title, message, presentation style, application context
        // and alternate title from the ButtonAction. All other fields keep their declared
        // defaults, and a null argument throws a NullPointerException.
        this.actionType = actionTOis.getActionType();
        this.pageType = actionTOis.getPageType();
        this.title = actionTOis.getTitle();
        this.message = actionTOis.getMsg();
        this.presentationStyle = actionTOis.getPresentationStyle();
        this.appContext = actionTOis.getApplicationContext();
        this.alternateTitle=actionTOis.getAlternateTitle();
    }

    public Action(String actionType) {
        // Sets only the type; pageType stays "", active stays true, and the maps stay empty.
        this.actionType = actionType;
    }

    /**
     * Default constructor with min properties to initialize
     *
     * @param actionType actionType
     * @param pageType   pageType
     */
    @Deprecated
    public Action(String actionType, String pageType) {
        this.actionType = actionType;
        this.pageType = pageType;
    }

    /**
     * Default constructor with min properties to initialize
     *
     * @param actionType actionType
     * @param pageType   pageType
     * @param title      title
     */
    @Deprecated
    public Action(String actionType, String pageType, String title) {
        this.actionType = actionType;
        this.pageType = pageType;
        this.title = title;
    }

    /**
     * Default constructor to initialize
     *
     * @param actionType     actionType
     * @param pageType      pageType
     * @param title          title
     * @param appContext     appContext
     */
    @Deprecated
    public Action(String actionType, String pageType, String title,
            String appContext) {
        this.actionType = actionType;
        this.pageType = pageType;
        this.title = title;
        this.appContext = appContext;
    }

    /**
     * Default constructor to initialize
     *
     * @param actionType         actionType
     * @param pageType      pageType
     * @param title          title
     * @param appContext     appContext
     * @param presentationStyle presentationStyle
     */
    public Action(String actionType, String pageType, String title,
            String appContext, String presentationStyle) {
        // Used by createClone and by both factories to set the five core fields at once.
        this.actionType = actionType;
        this.pageType = pageType;
        this.title = title;
        this.appContext = appContext;
        this.presentationStyle = presentationStyle;
    }

    /**
     * Default constructor to initialize
     *
     * @param actionType         actionType
     * @param pageType      pageType
     * @param title          title
     * @param appContext     appContext
     * @param presentationStyle presentationStyle
     * @param imageName          imageName
     */
    public Action(String actionType, String pageType, String title,
            String appContext, String presentationStyle, String imageName) {
        this.actionType = actionType;
        this.pageType = pageType;
        this.title = title;
        this.appContext = appContext;
        this.presentationStyle = presentationStyle;
        this.imageName = imageName;
    }

    /**
     * Creates a new action setting the page type received, to be used for
     * binding during same page reloads
     *
     * @param pageType page type
     * @return new Action
     */
    public Action createClone(String pageType) {
        // Keeps this action's type, title, context and style but takes the given page type. For
        // example, an openPage action cloned with "billing" becomes the same action aimed at page
        // "billing".
        Action action = new Action(this.actionType, pageType, this.title,
                this.appContext, this.presentationStyle);

        // The setters store references, so the clone shares logMap, extraParams and extraInfo with
        // this action, and a change to one of these maps shows in both. Fields not copied here,
        // such as deviceProdId, analyticsData, the colors, tabBarIndex and the URLs, keep their
        // defaults in the clone.
        action.setActive(this.active);
        action.setImageName(this.imageName);
        action.setLogMap(this.logMap);
        action.setExtraInfo(this.extraInfo);
        action.setMessage(message);
        action.setIsFromSignIn(this.isFromSignIn);
        action.setSelectedMTN(this.selectedMTN);
        action.setExtraParams(extraParams);
        return action;
    }

    /**
     * Factory method that constructs an Action instance to retry the previous
     * action.
     *
     * @return new Action
     */
    public static Action createRetryAction() {
        // Builds a retry action with an empty page type and title, the default application context
        // and push style; each call returns a new instance.
        return new Action(Type.RETRY_PREVIOUS_ACTION, "", "",
                DEFAULT_APPLICATION_CONTEXT, PresentationStyle.PUSH);
    }

    /**
     * Factory method that constructs a restart Action instance.
     *
     * @return new Action
     */
    public static Action createRestartAction() {
        // Same shape as createRetryAction but typed RESTART, again a new instance on each call.
        return new Action(Type.RESTART, "", "",
                DEFAULT_APPLICATION_CONTEXT, PresentationStyle.PUSH);
    }

    /**
     * @return the extraParams
     */
    public Map<String, String> getExtraParams() {
        // Returns the stored map itself, so changes made by the caller alter this action and its
        // equality.
        return extraParams;
    }

    /**
     * @param extraParams the extraParams to set
     */
    public void setExtraParams(Map<String, String> extraParams) {
        // Stores the given reference rather than copying it.
        this.extraParams = extraParams;
    }

    /**
     * @return the actionType
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * @return the pageType
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * Sets actions Page type
     *
     * @param pageType page type
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the appContext
     */
    public String getAppContext() {
        return appContext;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * @return the logMap
     */
    public Map<String, String> getLogMap() {
        return logMap;
    }

    /**
     * @param logMap the logMap to set
     */
    public void setLogMap(Map<String, String> logMap) {
        this.logMap = logMap;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param appContext the appContext to set
     */
    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    /**
     * @return the presentationStyle
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    /**
     * @param presentationStyle the presentationStyle to set
     */
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    /**
     * @return the extraInfo
     */
    public Parcelable getExtraInfo() {
        return extraInfo;
    }

    /**
     * @param extraInfo the extraInfo to set
     */
    public void setExtraInfo(Parcelable extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFromSignIn() {
        return isFromSignIn;
    }

    public void setIsFromSignIn(boolean isFromSignIn) {
        this.isFromSignIn = isFromSignIn;
    }

    public String getSelectedMTN() {
        return selectedMTN;
    }

    public void setSelectedMTN(String selectedMTN) {
        this.selectedMTN = selectedMTN;
    }

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public void setDeviceProdId(String deviceProdId) {
        this.deviceProdId = deviceProdId;
    }

    /**
     * visitor implementation
     *
     * @param visitor visitor
     */
    public void accept(ActionVisitor visitor) {
        // Overloads are chosen by compile-time type, and here this is typed Action, so this call
        // reaches visit(Action).
        visitor.visit(this);
    }

    public boolean isParticipationStatus() {
        return participationStatus;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    public void setParticipationStatus(boolean participationStatus) {
        this.participationStatus = participationStatus;
    }


    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public AnalyticsReqData getAnalyticsReqData() {
        return analyticsReqData;
    }

    public void setAnalyticsReqData(AnalyticsReqData analyticsReqData) {
        this.analyticsReqData = analyticsReqData;
    }

    public String getLanguageOption() {
        return languageOption;
    }

    public void setLanguageOption(String languageOption) {
        this.languageOption = languageOption;
    }

    public String getFillColor() {
        return fillColor;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getAlternateTitle() {
        return alternateTitle;
    }

    public void setAlternateTitle(String alternateTitle) {
        this.alternateTitle = alternateTitle;
    }

    public Map<String, String> getFeedBackAnalyticsData() {
        return feedBackAnalyticsData;
    }

    public void setFeedBackAnalyticsData(Map<String, String> feedBackAnalyticsData) {
        this.feedBackAnalyticsData = feedBackAnalyticsData;
    }

    public Integer getTabBarIndex() {
        return tabBarIndex;
    }

    public void setTabBarIndex(Integer tabBarIndex) {
        this.tabBarIndex = tabBarIndex;
    }

    public RequestedClientParametersModel getRequestedClientParametersModel() {
        return requestedClientParametersModel;
    }

    public void setRequestedClientParametersModel(
            RequestedClientParametersModel requestedClientParametersModel) {
        this.requestedClientParametersModel = requestedClientParametersModel;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public boolean equals(Object obj) {

        // Null never equals an action; the identity check then short-circuits the comparison of
        // fields.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a plain Action even
        // when every field is identical.
        if (obj.getClass() != getClass()) {
            return false;
        }

        Action rhs = (Action) obj;
        // Compares only these fields. logMap, analyticsData, analyticsReqData, languageOption,
        // disableAction, background, the three colors, alternateTitle and extraInfo are ignored,
        // so actions that differ only in those fields are equal.
        return new EqualsBuilder()
                    .append(this.actionType, rhs.actionType)
                    .append(this.pageType, rhs.pageType)
                    .append(this.title, rhs.title)
                    .append(this.message, rhs.message)
                    .append(this.active, rhs.active)
                    .append(this.appContext, rhs.appContext)
                    .append(this.presentationStyle, rhs.presentationStyle)
                    .append(this.imageName, rhs.imageName)
                    .append(this.extraParams, rhs.extraParams)
                    .append(this.isFromSignIn, rhs.isFromSignIn)
                    .append(this.selectedMTN, rhs.selectedMTN)
                    .append(this.deviceProdId, rhs.deviceProdId)
                    .append(this.participationStatus, rhs.participationStatus)
                    .append(this.feedBackAnalyticsData, rhs.feedBackAnalyticsData)
                    .append(tabBarIndex, rhs.tabBarIndex)
                    .append(requestedClientParametersModel,
                            rhs.requestedClientParametersModel)
                    .append(baseUrl, rhs.baseUrl)
                    .append(requestUrl, rhs.requestUrl)

                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends exactly the fields that equals compares, in the same order, so equal actions
        // hash alike. A field added to one of these methods must also be added to the other.
        return new HashCodeBuilder(INITIAL_ODD_NUMBER,
                MULTIPLIER_ODD_NUMBER)
                .append(actionType)
                .append(pageType)
                .append(title)
                .append(message)
                .append(active)
                .append(appContext)
                .append(presentationStyle)
                .append(imageName)
                .append(extraParams)
                .append(isFromSignIn)
                .append(selectedMTN)
                .append(deviceProdId)
                .append(participationStatus)
                .append(feedBackAnalyticsData)
                .append(tabBarIndex)
                .append(requestedClientParametersModel)
                .append(baseUrl)
                .append(requestUrl)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Builds the text from this object's fields through ToStringBuilder.reflectionToString.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the parcel.
        return 0;
    }
}
