/*
 * Holds an error or status reported with a response: a code, a developer message and a user
 * message, a type, a display style, and optional top-alert details, per-field errors and a
 * follow-up Action. Instances are built from the five core strings and filled in through setters,
 * then passed between Android components as a Parcelable whose write and read steps follow one
 * fixed field order. isException, isBusinessError and isFieldError classify the error from
 * errorCode and type, and equals and hashCode compare a shared subset of the fields.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BusinessError implements Parcelable {
    /**
     * Replaces a null type or errorCode in isBusinessError, so that toLowerCase and contains get a
     * non-null argument.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Matched against type ignoring case by isFieldError, so "fielderrors" also counts.
     */
    public static final String FIELD_ERRORS_TYPE = "FieldErrors";

    /**
     * Not final, unlike the other core strings, because setErrorCode can replace it after
     * construction.
     */
    private String errorCode;
    private final String errorMessage;
    private final String userMessage;
    private final String type;
    private final String messageStyle;
    private String topAlertImageUrl;
    private int topAlertTime;
    /**
     * Starts as an empty list, so a newly constructed error returns a non-null list until
     * setFieldErrorsList is called.
     */
    List<FieldErrors> fieldErrorsList = new ArrayList<FieldErrors>();
    private Map<String, String> analyticsTopAlert;
    private Action action;
    private String topMessage;
    private String disableType;
    private String popupPageType;
    private boolean hideNotificationLogo;
    private boolean hideXButton;
    private boolean discardBottomNotification;

    private String messageColor;
    private String topAlertColor;
    private String topImageUrl;

    public BusinessError(String errorCode, String errorMessage, String userMessage, String type, String messageStyle) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.userMessage = userMessage;
        this.type = type;
        this.messageStyle = messageStyle;
    }


    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format: the Parcel constructor reads the same
        // fields in the same order, so a field added here must be read there at the same position.
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
        dest.writeString(userMessage);
        dest.writeString(type);
        dest.writeString(messageStyle);
        dest.writeString(topAlertImageUrl);
        // A plain int, so a topAlertTime that was never set travels as 0.
        dest.writeInt(topAlertTime);
        ParcelableExtensor.write(dest, flags, fieldErrorsList);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsTopAlert);
        dest.writeString(topMessage);
        dest.writeString(disableType);
        dest.writeString(popupPageType);
        dest.writeString(messageColor);
        dest.writeString(topAlertColor);
        dest.writeString(topImageUrl);
    }

    public boolean isHideNotificationLogo() {
        return hideNotificationLogo;
    }

   public void setHideNotificationLogo(boolean hideNotificationLogo) {
        this.hideNotificationLogo = hideNotificationLogo;
    }

    public boolean isHideXButton() {
        return hideXButton;
    }

    public void setHideXButton(boolean hideXButton) {
        this.hideXButton = hideXButton;
    }

    public boolean isDiscardBottomNotification() {
        return discardBottomNotification;
    }

    public void setDiscardBottomNotification(boolean discardBottomNotification) {
        this.discardBottomNotification = discardBottomNotification;
    }

    /**
     * Mirrors writeToParcel step by step; reading one field out of order would shift every field
     * after it.
     */
    protected BusinessError(Parcel in) {
        errorCode = in.readString();
        errorMessage = in.readString();
        userMessage = in.readString();
        type = in.readString();
        messageStyle = in.readString();
        topAlertImageUrl = in.readString();
        topAlertTime = in.readInt();
        fieldErrorsList = ParcelableExtensor.read(in, getClass().getClassLoader());
        // The map is created here and then handed to readStringMapFromParcel as the destination
        // for the entries it reads.
        analyticsTopAlert = new HashMap<String, String>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsTopAlert);
        topMessage = in.readString();
        disableType = in.readString();
        popupPageType = in.readString();
        messageColor = in.readString();
        topAlertColor = in.readString();
        topImageUrl = in.readString();
    }

    public static final Parcelable.Creator<BusinessError> CREATOR = new Parcelable.Creator<BusinessError>() {
        @Override
        public BusinessError createFromParcel(Parcel source) {
            return new BusinessError(source);
        }

        @Override
        public BusinessError[] newArray(int size) {
            return new BusinessError[size];
        }
    };

    public int getTopAlertTime() {
        return topAlertTime;
    }

    public void setTopAlertTime(int topAlertTime) {
        this.topAlertTime = topAlertTime;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getTopAlertImageUrl() {
        return topAlertImageUrl;
    }

    public void setTopAlertImageUrl(String topAlertImageUrl) {
        this.topAlertImageUrl = topAlertImageUrl;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getType() {
        return type;
    }

    public String getMessageStyle() {
        return messageStyle;
    }

    public List<FieldErrors> getFieldErrorsList() {
        return fieldErrorsList;
    }

    public void setFieldErrorsList(List<FieldErrors> fieldErrorsList) {
        this.fieldErrorsList = fieldErrorsList;
    }

    public Map<String, String> getAnalyticsTopAlert() {
        return analyticsTopAlert;
    }

    public void setAnalyticsTopAlert(Map<String, String> analyticsTopAlert) {
        this.analyticsTopAlert = analyticsTopAlert;
    }

    public boolean isException() {
        // True for every code other than the success code, compared ignoring case; a null
        // errorCode also gives true, because equalsIgnoreCase(null) returns false.
        return !ErrorCode.SUCCESS.getErrorCode().equalsIgnoreCase(errorCode);
    }

    public boolean isBusinessError() {
            // Uses substring containment, not exact matching: the lowercased type is searched for
            // inside the comma-joined list of non-business types, and errorCode inside "80008".
            // For example, type "ClearSpotProcessing" becomes "clearspotprocessing", which is
            // found, so the result is false. Type "Error" with code "1" is found in neither
            // string, so the result is true. A partial code such as "800" is also found inside
            // "80008" and gives false.
            if ("Success,ClearSpotProcessing,FamilyBaseChild".toLowerCase().contains(type==null?EMPTY_STRING:type.toLowerCase()) || "80008".contains(errorCode==null?EMPTY_STRING:errorCode))
                return false;
            else
                return true;
        }

    public String getTopMessage() {
        return topMessage;
    }

    public void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BusinessError that = (BusinessError) o;

        // Compares the core strings, field errors, analytics map, top-alert image URL, top
        // message, disable type and popup page type; topAlertTime, action, the colour strings,
        // topImageUrl and the three boolean flags don't affect equality.
        return new EqualsBuilder()
                .append(errorCode, that.errorCode)
                .append(errorMessage, that.errorMessage)
                .append(userMessage, that.userMessage)
                .append(type, that.type)
                .append(messageStyle, that.messageStyle)
                .append(fieldErrorsList, that.fieldErrorsList)
                .append(analyticsTopAlert, that.analyticsTopAlert)
                .append(topAlertImageUrl, that.topAlertImageUrl)
                .append(topMessage, that.topMessage)
                .append(disableType, that.disableType)
                .append(popupPageType, that.popupPageType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so two equal errors produce the same hash.
        return new HashCodeBuilder(19, 23)
                .append(errorCode)
                .append(errorMessage)
                .append(userMessage)
                .append(type)
                .append(messageStyle)
                .append(fieldErrorsList)
                .append(analyticsTopAlert)
                .append(topAlertImageUrl)
                .append(topMessage)
                .append(disableType)
                .append(popupPageType)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setErrorCode(final String code) {
        this.errorCode = code;
    }

    public boolean isFieldError(){
        // getType() may return null; equalsIgnoreCase then returns false rather than throwing.
        return FIELD_ERRORS_TYPE.equalsIgnoreCase(getType());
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
}
