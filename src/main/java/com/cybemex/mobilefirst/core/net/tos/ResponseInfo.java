/*
 * Models the status and message block of a server response: error and user texts, code, locale,
 * type, field errors, and settings for a top alert such as its time, colours, image links and
 * analytics map. Gson fills it from JSON, and setters let callers adjust a parsed instance before
 * it is shown. Only twelve of the fields take part in equals and hashCode, so two responses that
 * differ only in buttonAction, the close-button flag, alert time or colours, the notification
 * flags or topImageUrl compare equal.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ResponseInfo {

    /**
     * Gson reads this from either "ButtonAction" or "ButtonMap" when parsing, and writes it back
     * under "ButtonAction" when serialising.
     */
    @SerializedName(alternate = "ButtonMap", value = "ButtonAction")
    private ButtonActionWithExtraParams buttonAction;

    /**
     * A Boolean rather than boolean, so a missing "closeButton" key stays null and can be told
     * apart from an explicit false.
     */
    @SerializedName("closeButton")
    private Boolean showXButton;

    public ButtonActionWithExtraParams getButtonAction() {
        return this.buttonAction;
    }

    /**
     * Missing from the JSON it parses as 0.
     */
    @SerializedName("topAlertTime")
    private int topAlertTime;

    @SerializedName("hideNotificationLogo")
    private boolean hideNotificationLogo;

    public int getTopAlertTime() {
        return topAlertTime;
    }

    public boolean isHideNotificationLogo() {
        return hideNotificationLogo;
    }

    public void setHideNotificationLogo(boolean hideNotificationLogo) {
        this.hideNotificationLogo = hideNotificationLogo;
    }
    /**
     * Null counts as true: no "closeButton" key gives true, true gives true, and only an explicit
     * false gives false.
     */
    public Boolean isShowXButton() {
        return showXButton == null || showXButton == true;
    }

    public void setShowXButton(Boolean showXButton) {
        this.showXButton = showXButton;
    }

    @SerializedName("discardBottomNotification")
    private boolean discardBottomNotification;

    public boolean isDiscardBottomNotification() {
        return discardBottomNotification;
    }

    public void setDiscardBottomNotification(boolean discardBottomNotification) {
        this.discardBottomNotification = discardBottomNotification;
    }

    /**
     * The "message" and "code" keys land in fields named errorMessage and errorCode, which the
     * getters of those names return.
     */
    @SerializedName("message")
    private String errorMessage;
    @SerializedName("topMessage")
    private String topMessage;

    @SerializedName("userMessage")
    private String userMessage;
    @SerializedName("locale")
    private String locale;
    @SerializedName("code")
    private String errorCode;

    @SerializedName("type")
    private String type;

    @SerializedName("messageStyle")
    private String messageStyle;
    /**
     * The key is capitalised "FieldErrors"; the getter and setter for this list are named
     * getFieldErrorsList and setFieldErrorsList.
     */
    @SerializedName("FieldErrors")
    private List<FieldErrors> fieldErrors;

    @SerializedName("disableType")
    private String disableType;


    @SerializedName("popupPageType")
    private String popupPageType;

    /**
     * Bound to "topAlertImageUrl"; a separate field, topImageUrl, takes
     * "topAlertImageURLAboveText", so the two image links come from different keys.
     */
    @SerializedName("topAlertImageUrl")
    private String topAlertImageUrl;
    /**
     * Stored as parsed; a null map when the key is absent is passed through unchanged by the
     * getter.
     */
    @SerializedName("analyticsTopAlert")
    private Map<String, String> analyticsTopAlert;
    @SerializedName("newTopAlertStyle")
    private boolean newTopAlertStyle;
    @SerializedName("messageColor")
    private String messageColor;
    @SerializedName("topAlertColor")
    private String topAlertColor;

    @SerializedName("topAlertImageURLAboveText")
    private String topImageUrl;

    public void setTopAlertTime(int topAlertTime) {
        this.topAlertTime = topAlertTime;
    }

    public void setButtonAction(ButtonActionWithExtraParams buttonAction) {
        this.buttonAction = buttonAction;
    }

    public String getTopAlertImageUrl() {
        return topAlertImageUrl;
    }

    public void setTopAlertImageUrl(String topAlertImageUrl) {
        this.topAlertImageUrl = topAlertImageUrl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessageStyle() {
        return messageStyle;
    }

    public void setMessageStyle(String messageStyle) {
        this.messageStyle = messageStyle;
    }

    public List<FieldErrors> getFieldErrorsList() {
        return fieldErrors;
    }

    public void setFieldErrorsList(List<FieldErrors> fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    public String getDisableType() {
        return disableType;
    }

    public void setDisableType(String disableType) {
        this.disableType = disableType;
    }


    public String getPopupPageType() {
        return popupPageType;
    }

    public void setPopupPageType(String popupPageType) {
        this.popupPageType = popupPageType;
    }

    public String getTopMessage() {
        return topMessage;
    }

    public void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
    }

    public Map<String, String> getAnalyticsTopAlert() {
        return analyticsTopAlert;
    }

    public void setAnalyticsTopAlert(Map<String, String> analyticsTopAlert) {
        this.analyticsTopAlert = analyticsTopAlert;
    }

    public boolean isNewTopAlertStyle() {
        return newTopAlertStyle;
    }

    public void setNewTopAlertStyle(boolean newTopAlertStyle) {
        this.newTopAlertStyle = newTopAlertStyle;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(String messageColor) {
        this.messageColor = messageColor;
    }

    public String getTopAlertColor() {
        return topAlertColor;
    }

    public void setTopAlertColor(String topAlertColor) {
        this.topAlertColor = topAlertColor;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal to a ResponseInfo, and a null
     * argument returns false because instanceof is false for null.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ResponseInfo)) {
            return false;
        }

        ResponseInfo lhs = (ResponseInfo) obj;

        // Compares the twelve message, type, error and page fields; buttonAction, showXButton,
        // topAlertTime, hideNotificationLogo, discardBottomNotification, newTopAlertStyle,
        // messageColor, topAlertColor and topImageUrl are not compared.
        return new EqualsBuilder().
                append(this.errorMessage, lhs.errorMessage).
                append(this.topMessage, lhs.topMessage).
                append(this.userMessage, lhs.userMessage).
                append(this.locale, lhs.locale).
                append(this.errorCode, lhs.errorCode).
                append(this.type, lhs.type).
                append(this.messageStyle, lhs.messageStyle).
                append(this.fieldErrors, lhs.fieldErrors).
                append(this.disableType, lhs.disableType).
                append(this.popupPageType, lhs.popupPageType).
                append(this.analyticsTopAlert, lhs.analyticsTopAlert).
                append(this.topAlertImageUrl, lhs.topAlertImageUrl).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields as equals in the same order, so equal responses hash
        // alike; a field added to one method must be added to the other.
        return new HashCodeBuilder().
                append(this.errorMessage).
                append(this.topMessage).
                append(this.userMessage).
                append(this.locale).
                append(this.errorCode).
                append(this.type).
                append(this.messageStyle).
                append(this.fieldErrors).
                append(this.disableType).
                append(this.popupPageType).
                append(this.analyticsTopAlert).
                append(this.topAlertImageUrl).
                toHashCode();
    }
}
