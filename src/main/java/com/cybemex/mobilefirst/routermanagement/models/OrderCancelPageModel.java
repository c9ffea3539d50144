/*
 * Holds the cancel-order page's title, label, note, message, installation details and two
 * OpenPageAction buttons, with a getter and setter for each. The Parcel order is its own:
 * writeToParcel and the Parcel constructor agree with each other, not with the order in which the
 * fields are declared.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * Text and actions for the cancel-order page. Only the strings cross a parcel; both actions
 * come back null.
 */
public class OrderCancelPageModel implements Parcelable {
    private String title;
    private String cancelLabel;
    private String note;
    private String message;
    /**
     * This and secondaryAction are set only through their setters and stay null after the default
     * constructor.
     */
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private String installationDescription;
    private String installationDate;
    private String installationTime;

    /**
     * Leaves every field null; callers fill the page through the setters.
     */
    public OrderCancelPageModel() {
    }

    public String getInstallationDescription() {
        return installationDescription;
    }

    public void setInstallationDescription(String installationDescription) {
        this.installationDescription = installationDescription;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public String getInstallationTime() {
        return installationTime;
    }

    public void setInstallationTime(String installationTime) {
        this.installationTime = installationTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(OpenPageAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * Reads title, message, cancelLabel, note, then the three installation strings. Message sits
     * second even though it is declared fourth, so any new string must be added at the same
     * position in both methods.
     */
    protected OrderCancelPageModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        cancelLabel = in.readString();
        note = in.readString();
        installationDescription = in.readString();
        installationDate = in.readString();
        installationTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the constructor's read order. All seven values
        // are strings, so a swap fails silently: for example, the message would load into
        // cancelLabel with no error.
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(cancelLabel);
        dest.writeString(note);
        dest.writeString(installationDescription);
        dest.writeString(installationDate);
        dest.writeString(installationTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCancelPageModel> CREATOR = new Creator<OrderCancelPageModel>() {
        @Override
        public OrderCancelPageModel createFromParcel(Parcel in) {
            return new OrderCancelPageModel(in);
        }

        @Override
        public OrderCancelPageModel[] newArray(int size) {
            return new OrderCancelPageModel[size];
        }
    };
}
