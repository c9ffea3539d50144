/*
 * Models the Page object of a permission modal response: the text, image, colours and presentation
 * style of the modal and the buttons it offers. Gson fills each field from the JSON key in its
 * annotation, and two fields accept either of two keys. The buttons arrive as a map from JSON
 * property name to PermissionModalTemplateButton. Colours, image format and template stay raw
 * strings exactly as sent, and each accessor just reads or replaces a field.
 */
package com.cybemex.mobilefirst.inStore.net.template;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Without a declared constructor, fields start null or false, and a Page object that omits a key
 * leaves its field at that default.
 */
public class PermissionModalTemplatePageResponse {
    @SerializedName("template")
    private String template;
    /**
     * Kept as a plain string here, whereas the button class reads its analyticsData key into an
     * object, so the same key name carries different shapes at the two levels.
     */
    @SerializedName("analyticsData")
    private String analyticsData;
    @SerializedName("message")
    private String message;
    @SerializedName("imageFormat")
    private String imageFormat;
    @SerializedName("closeButtonColor")
    private String closeButtonColor;
    /**
     * Gson reads this field from the primary key or the alternate one; if a JSON object has both,
     * the one appearing last wins, and serializing writes only the primary key.
     */
    @SerializedName(value = "vzwi.mvmapp.pageLink", alternate = "vzdl.page.pageLinkName")
    private String pageLink;
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("messageColor")
    private String messageColor;
    /**
     * The JSON key is capitalised, so a payload that spells it buttonMap leaves this null. Map
     * keys are the JSON property names and values are full button objects, each able to carry its
     * own completionAction chain.
     */
    @SerializedName("ButtonMap")
    private Map<String, PermissionModalTemplateButton> buttonMap;
    @SerializedName("title")
    private String title;
    @SerializedName("titleColor")
    private String titleColor;
    /**
     * Stored verbatim; nothing here checks that it is a well-formed URL or that it agrees with
     * imageFormat.
     */
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("buttonSecondaryTextColor")
    private String buttonSecondaryTextColor;
    @SerializedName("buttonColorPrimary")
    private String buttonColorPrimary;
    @SerializedName("buttonBorderColor")
    private String buttonBorderColor;
    @SerializedName("buttonColorSecondary")
    private String buttonColorSecondary;
    /**
     * Like pageLink, accepts either of two keys, with the later one winning when both appear.
     */
    @SerializedName(value = "vzwi.mvmapp.linkName", alternate = "vzdl.page.linkName")
    private String linkName;
    @SerializedName("buttonPrimaryTextColor")
    private String buttonPrimaryTextColor;

    /**
     * Read independently of each button's own presentationStyle; nothing in this class decides
     * which of the two applies.
     */
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("showBannerIfAllowed")
    private boolean showBannerIfAllowed;

    /**
     * Null when its key is missing even if showBannerIfAllowed is true; the class does not require
     * the two to arrive together.
     */
    @SerializedName("permissionAllowedMessage")
    private String permissionAllowedMessage;

    public String getButtonColorPrimary() {
        return buttonColorPrimary;
    }

    public void setButtonColorPrimary(String buttonColorPrimary) {
        this.buttonColorPrimary = buttonColorPrimary;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(String analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }

    public String getCloseButtonColor() {
        return closeButtonColor;
    }

    public void setCloseButtonColor(String closeButtonColor) {
        this.closeButtonColor = closeButtonColor;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(String messageColor) {
        this.messageColor = messageColor;
    }

    /**
     * Returns the map Gson built, not a copy, so changes made through it are visible to every
     * holder of this response.
     */
    public Map<String, PermissionModalTemplateButton> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, PermissionModalTemplateButton> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getButtonSecondaryTextColor() {
        return buttonSecondaryTextColor;
    }

    public void setButtonSecondaryTextColor(String buttonSecondaryTextColor) {
        this.buttonSecondaryTextColor = buttonSecondaryTextColor;
    }

    public String getButtonBorderColor() {
        return buttonBorderColor;
    }

    public void setButtonBorderColor(String buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }

    public String getButtonColorSecondary() {
        return buttonColorSecondary;
    }

    public void setButtonColorSecondary(String buttonColorSecondary) {
        this.buttonColorSecondary = buttonColorSecondary;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getButtonPrimaryTextColor() {
        return buttonPrimaryTextColor;
    }

    public void setButtonPrimaryTextColor(String buttonPrimaryTextColor) {
        this.buttonPrimaryTextColor = buttonPrimaryTextColor;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public boolean isShowBannerIfAllowed() {
        return showBannerIfAllowed;
    }

    public void setShowBannerIfAllowed(boolean showBannerIfAllowed) {
        this.showBannerIfAllowed = showBannerIfAllowed;
    }

    public String getPermissionAllowedMessage() {
        return permissionAllowedMessage;
    }

    public void setPermissionAllowedMessage(String permissionAllowedMessage) {
        this.permissionAllowedMessage = permissionAllowedMessage;
    }
}
