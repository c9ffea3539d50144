/*
 * Holds one button of a permission modal as read from JSON by Gson: a label, a target URL, a set
 * of boolean switches and two analytics objects. Each field maps to the JSON key named in its
 * SerializedName annotation, and each accessor only reads or replaces that field, with no checks
 * or copying. A button can nest another button in completionAction, so one JSON object may
 * describe a chain of actions that ends at the first level with no completionAction key. Nothing
 * here opens URLs or acts on the flags; instances are plain mutable holders.
 */
package com.cybemex.mobilefirst.inStore.net.template;

import com.adobe.marketing.mobile.Analytics;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;

import java.util.Map;

/**
 * Has no declared constructor, so the implicit no-arg one leaves every reference field null and
 * every boolean false until Gson or a setter fills it.
 */
public class PermissionModalTemplateButton {

    @SerializedName("title")
    private String title;
    /**
     * Primitive booleans cannot be null, so a key missing from the JSON reads the same as an
     * explicit false and callers cannot tell the two apart.
     */
    @SerializedName("openInWebview")
    private boolean openInWebview;
    @SerializedName("browserUrl")
    private String browserUrl;
    @SerializedName("selected")
    private boolean selected;
    /**
     * Bound to a different JSON key from selected, so the two flags are set independently; a
     * payload carrying only one of them leaves the other false.
     */
    @SerializedName("isSelectedFlag")
    private boolean isSelectedFlag;
    /**
     * Gson builds this map from a JSON object with string values; when the key is absent it stays
     * null rather than empty, so readers must check for null.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;
    /**
     * Same type as the enclosing class, so Gson reads it recursively; for example a button whose
     * completionAction has its own completionAction yields a three-level chain, and
     * getCompletionAction returns null at the last level.
     */
    @SerializedName("completionAction")
    private PermissionModalTemplateButton completionAction;
    @SerializedName("checkCameraPermission")
    private boolean checkCameraPermission;
    @SerializedName("openOauthWebView")
    private boolean openOauthWebView;

    @SerializedName("showNativeNavigation")
    private boolean showNativeNavigation;

    @SerializedName("disableAction")
    private boolean disableAction;

    @SerializedName("tryToReplaceFirst")
    private boolean tryToReplaceFirst;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("appContext")
    private String appContext;

    /**
     * Typed with the imported Analytics class, while analyticsReqData below uses AnalyticsReqData;
     * the two JSON keys are read into separate, unrelated objects.
     */
    @SerializedName("analyticsData")
    private Analytics analyticsData;

    @SerializedName("analyticsReqData")
    private AnalyticsReqData analyticsReqData;

    @SerializedName("hideUrl")
    private boolean hideUrl;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    public boolean getOpenOauthWebView() {
        return openOauthWebView;
    }

    public void setOpenOauthWebView(boolean openOauthWebView) {
        this.openOauthWebView = openOauthWebView;
    }

    public String getAppContext() {
        return appContext;
    }

    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    public Analytics getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Analytics analyticsData) {
        this.analyticsData = analyticsData;
    }

    public PermissionModalTemplateButton getCompletionAction() {
        return completionAction;
    }

    public void setCompletionAction(PermissionModalTemplateButton completionAction) {
        this.completionAction = completionAction;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it are seen by every other holder of
     * this button.
     */
    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public boolean isCheckCameraPermission() {
        return checkCameraPermission;
    }

    public void setCheckCameraPermission(boolean checkCameraPermission) {
        this.checkCameraPermission = checkCameraPermission;
    }

    public boolean isShowNativeNavigation() {
        return showNativeNavigation;
    }

    public void setShowNativeNavigation(boolean showNativeNavigation) {
        this.showNativeNavigation = showNativeNavigation;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    public boolean isTryToReplaceFirst() {
        return tryToReplaceFirst;
    }

    public void setTryToReplaceFirst(boolean tryToReplaceFirst) {
        this.tryToReplaceFirst = tryToReplaceFirst;
    }

    public boolean isOpenInWebview() {
        return openInWebview;
    }

    public void setOpenInWebview(boolean openInWebview) {
        this.openInWebview = openInWebview;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public AnalyticsReqData getAnalyticsReqData() {
        return analyticsReqData;
    }

    public void setAnalyticsReqData(AnalyticsReqData analyticsReqData) {
        this.analyticsReqData = analyticsReqData;
    }

    public boolean getHideUrl() {
        return hideUrl;
    }

    public void setHideUrl(boolean hideUrl) {
        this.hideUrl = hideUrl;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectedFlag() {
        return isSelectedFlag;
    }

    public void setSelectedFlag(boolean isSelectedFlag) {
        this.isSelectedFlag = isSelectedFlag;
    }
}
