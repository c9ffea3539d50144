package com.cybemex.mobilefirst.inStore.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.adobe.marketing.mobile.Analytics;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;

import java.util.Map;

/**
 * PermissionModalTemplateAction
 * <p>
 * It represents the PermissionModalTemplateAction representation.
 */
public class PermissionModalTemplateAction implements Parcelable {


    /**
     * Only sixteen values are parceled: nine flags, six strings and the nested completion action.
     * The fields data, extraParameters and analyticsReqData are never written, so a copy rebuilt
     * by CREATOR has them null.
     */
    private boolean openOauthWebView;

    private String appContext;

    private Analytics data;

    /**
     * May be null; it is written as a nested Parcelable right after appContext.
     */
    private PermissionModalTemplateAction completionAction;

    private Map<String, String> extraParameters;

    private boolean checkCameraPermission;

    private boolean showNativeNavigation;

    private boolean disableAction;

    private boolean tryToReplaceFirst;

    private boolean openInWebview;

    private String actionType;

    private AnalyticsReqData analyticsReqData;

    private boolean hideUrl;

    private String presentationStyle;

    private String pageType;

    private String title;

    private String browserUrl;

    private boolean selected;

    /**
     * Kept apart from selected. Each has its own byte, with selected written first and this one
     * last.
     */
    private  boolean isSelectedFlag;



    public PermissionModalTemplateAction() {
    }

    /**
     * Field order must match writeToParcel exactly, because Parcel values carry no names. Each
     * boolean is one byte, 1 for true and 0 for false, and any nonzero byte reads back as true.
     */
    protected PermissionModalTemplateAction(Parcel in) {
        openOauthWebView = in.readByte() != 0;
        appContext = in.readString();
        completionAction = in.readParcelable(TemplateCompletionAction.class.getClassLoader());
        checkCameraPermission = in.readByte() != 0;
        showNativeNavigation = in.readByte() != 0;
        disableAction = in.readByte() != 0;
        tryToReplaceFirst = in.readByte() != 0;
        openInWebview = in.readByte() != 0;
        actionType = in.readString();
        hideUrl = in.readByte() != 0;
        presentationStyle = in.readString();
        pageType = in.readString();
        title = in.readString();
        browserUrl = in.readString();
        selected = in.readByte() != 0;
        // This is the last value read. A new field belongs after it here and after the matching
        // write in writeToParcel.
        isSelectedFlag = in.readByte() != 0;

    }

    public static final Creator<PermissionModalTemplateAction> CREATOR = new Creator<PermissionModalTemplateAction>() {
        @Override
        public PermissionModalTemplateAction createFromParcel(Parcel in) {
            return new PermissionModalTemplateAction(in);
        }

        @Override
        public PermissionModalTemplateAction[] newArray(int size) {
            return new PermissionModalTemplateAction[size];
        }
    };

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor: openOauthWebView, appContext, the nested action, five
     * flags, actionType, hideUrl, four strings, then the two selection flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (openOauthWebView ? 1 : 0));
        dest.writeString(appContext);
        dest.writeParcelable(completionAction, flags);
        dest.writeByte((byte) (checkCameraPermission ? 1 : 0));
        dest.writeByte((byte) (showNativeNavigation ? 1 : 0));
        dest.writeByte((byte) (disableAction ? 1 : 0));
        dest.writeByte((byte) (tryToReplaceFirst ? 1 : 0));
        dest.writeByte((byte) (openInWebview ? 1 : 0));
        dest.writeString(actionType);
        dest.writeByte((byte) (hideUrl ? 1 : 0));
        dest.writeString(presentationStyle);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(browserUrl);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isSelectedFlag ? 1 : 0));
    }

    /**
     * Builds a core Action from the type, extras, analytics data, page type, title, disable flag
     * and presentation style. browserUrl, openInWebview, hideUrl, showNativeNavigation,
     * checkCameraPermission and completionAction are not carried over. On an instance rebuilt from
     * a Parcel, the extras and analytics passed here are null.
     */
    public Action convertToAction() {
        Action action = new Action(actionType);
        action.setExtraParams(extraParameters);
        action.setAnalyticsReqData(analyticsReqData);
        action.setPageType(pageType);
        action.setTitle(title);
        action.setDisableAction(disableAction);
        action.setPresentationStyle(presentationStyle);
        return action;
    }

    /**
     * Returns the value of the field openOauthWebView.
     *
     * @return The value of the field openOauthWebView.
     */
    public boolean isOpenOauthWebView() {
        return openOauthWebView;
    }

    /**
     * Sets the value of the field openOauthWebView.
     *
     * @param openOauthWebView The value openOauthWebView to be set.
     */
    public void setOpenOauthWebView(boolean openOauthWebView) {
        this.openOauthWebView = openOauthWebView;
    }

    /**
     * Returns the value of the field appContext.
     *
     * @return The value of the field appContext.
     */
    public String getAppContext() {
        return appContext;
    }

    /**
     * Sets the value of the field appContext.
     *
     * @param appContext The value appContext to be set.
     */
    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    /**
     * Returns the value of the field data.
     *
     * @return The value of the field data.
     */
    public Analytics getData() {
        return data;
    }

    /**
     * Sets the value of the field data.
     *
     * @param data The value data to be set.
     */
    public void setData(Analytics data) {
        this.data = data;
    }

    /**
     * Returns the value of the field completionAction.
     *
     * @return The value of the field completionAction.
     */
    public PermissionModalTemplateAction getCompletionAction() {
        return completionAction;
    }

    /**
     * Sets the value of the field completionAction.
     *
     * @param completionAction The value completionAction to be set.
     */
    public void setCompletionAction(PermissionModalTemplateAction completionAction) {
        this.completionAction = completionAction;
    }

    /**
     * Returns the value of the field extraParameters.
     *
     * @return The value of the field extraParameters.
     */
    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Sets the value of the field extraParameters.
     *
     * @param extraParameters The value extraParameters to be set.
     */
    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    /**
     * Returns the value of the field checkCameraPermission.
     *
     * @return The value of the field checkCameraPermission.
     */
    public boolean isCheckCameraPermission() {
        return checkCameraPermission;
    }

    /**
     * Sets the value of the field checkCameraPermission.
     *
     * @param checkCameraPermission The value checkCameraPermission to be set.
     */
    public void setCheckCameraPermission(boolean checkCameraPermission) {
        this.checkCameraPermission = checkCameraPermission;
    }

    /**
     * Returns the value of the field showNativeNavigation.
     *
     * @return The value of the field showNativeNavigation.
     */
    public boolean isShowNativeNavigation() {
        return showNativeNavigation;
    }

    /**
     * Sets the value of the field showNativeNavigation.
     *
     * @param showNativeNavigation The value showNativeNavigation to be set.
     */
    public void setShowNativeNavigation(boolean showNativeNavigation) {
        this.showNativeNavigation = showNativeNavigation;
    }

    /**
     * Returns the value of the field disableAction.
     *
     * @return The value of the field disableAction.
     */
    public boolean isDisableAction() {
        return disableAction;
    }

    /**
     * Sets the value of the field disableAction.
     *
     * @param disableAction The value disableAction to be set.
     */
    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    /**
     * Returns the value of the field tryToReplaceFirst.
     *
     * @return The value of the field tryToReplaceFirst.
     */
    public boolean isTryToReplaceFirst() {
        return tryToReplaceFirst;
    }

    /**
     * Sets the value of the field tryToReplaceFirst.
     *
     * @param tryToReplaceFirst The value tryToReplaceFirst to be set.
     */
    public void setTryToReplaceFirst(boolean tryToReplaceFirst) {
        this.tryToReplaceFirst = tryToReplaceFirst;
    }

    /**
     * Returns the value of the field openInWebview.
     *
     * @return The value of the field openInWebview.
     */
    public boolean isOpenInWebview() {
        return openInWebview;
    }

    /**
     * Sets the value of the field openInWebview.
     *
     * @param openInWebview The value openInWebview to be set.
     */
    public void setOpenInWebview(boolean openInWebview) {
        this.openInWebview = openInWebview;
    }

    /**
     * Returns the value of the field actionType.
     *
     * @return The value of the field actionType.
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * Sets the value of the field actionType.
     *
     * @param actionType The value actionType to be set.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Returns the value of the field analyticsReqData.
     *
     * @return The value of the field analyticsReqData.
     */
    public AnalyticsReqData getAnalyticsReqData() {
        return analyticsReqData;
    }

    /**
     * Sets the value of the field analyticsReqData.
     *
     * @param analyticsReqData The value analyticsReqData to be set.
     */
    public void setAnalyticsReqData(AnalyticsReqData analyticsReqData) {
        this.analyticsReqData = analyticsReqData;
    }

    /**
     * Returns the value of the field hideUrl.
     *
     * @return The value of the field hideUrl.
     */
    public boolean isHideUrl() {
        return hideUrl;
    }

    /**
     * Sets the value of the field hideUrl.
     *
     * @param hideUrl The value hideUrl to be set.
     */
    public void setHideUrl(boolean hideUrl) {
        this.hideUrl = hideUrl;
    }

    /**
     * Returns the value of the field presentationStyle.
     *
     * @return The value of the field presentationStyle.
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    /**
     * Sets the value of the field presentationStyle.
     *
     * @param presentationStyle The value presentationStyle to be set.
     */
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    /**
     * Returns the value of the field pageType.
     *
     * @return The value of the field pageType.
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * Sets the value of the field pageType.
     *
     * @param pageType The value pageType to be set.
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Returns the value of the field title.
     *
     * @return The value of the field title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the field title.
     *
     * @param title The value title to be set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the value of the field browserUrl.
     *
     * @return The value of the field browserUrl.
     */
    public String getBrowserUrl() {
        return browserUrl;
    }

    /**
     * Sets the value of the field browserUrl.
     *
     * @param browserUrl The value browserUrl to be set.
     */
    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    /**
     * Returns the value of the field selected.
     *
     * @return The value of the field selected.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the value of the field selected.
     *
     * @param selected The value selected to be set.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the value of the field selectedFlag.
     *
     * @return The value of the field selectedFlag.
     */
    public boolean isSelectedFlag() {
        return isSelectedFlag;
    }

    /**
     * Sets the value of the field selectedFlag.
     *
     * @param selectedFlag The value selectedFlag to be set.
     */
    public void setSelectedFlag(boolean selectedFlag) {
        isSelectedFlag = selectedFlag;
    }
}
