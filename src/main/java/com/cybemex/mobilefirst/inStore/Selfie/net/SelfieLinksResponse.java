/*
 * Holds one link entry from the Links array of SelfieCameraAccessRequestResponse: text fields such
 * as title, page type and presentation style, two analytics maps and several boolean flags. Gson
 * fills each field by its JSON key; absent strings and maps stay null and absent flags read false.
 * The accessors only read and write the fields.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 *
 *  Model object for deserializing JSON response
 */

public class SelfieLinksResponse {

    @SerializedName("appContext")
    @Expose
    private String appContext;

    /**
     * Both analytics maps are held as the Map instance Gson builds; a missing key leaves null
     * here, not an empty map.
     */
    @SerializedName("analyticsData")
    @Expose
    private Map<String, String> analyticsData;

    @SerializedName("disableAction")
    @Expose
    private boolean disableAction;

    @SerializedName("tryToReplaceFirst")
    @Expose
    private boolean tryToReplaceFirst;

    @SerializedName("openInWebview")
    @Expose
    private boolean openInWebview;

    @SerializedName("analyticsReqData")
    @Expose
    private Map<String, String> analyticsReqData;

    @SerializedName("hideUrl")
    @Expose
    private boolean hideUrl;

    @SerializedName("presentationStyle")
    @Expose
    private String presentationStyle;

    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * selected and isSelected are two distinct JSON keys kept in two separate fields, so the value
     * seen depends on which key the payload carries.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;


    public String getAppContext() {
        return appContext;
    }

    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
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

    public Map<String, String> getAnalyticsReqData() {
        return analyticsReqData;
    }

    public void setAnalyticsReqData(Map<String, String> analyticsReqData) {
        this.analyticsReqData = analyticsReqData;
    }

    public boolean isHideUrl() {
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

    /**
     * Reads the field filled from the selected key, as opposed to isSelected below, which reads
     * the isSelected key.
     */
    public boolean isRawSelected() {
        return selected;
    }

    public void setRawSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Gson reads and writes fields directly and ignores accessors, so the names of this pair do
     * not affect parsing.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes only the isSelected field; the selected field is changed only through setRawSelected.
     */
    public void setelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
