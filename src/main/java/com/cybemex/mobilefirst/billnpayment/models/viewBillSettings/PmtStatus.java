/*
 * Holds a payment status message together with its type and colour as three strings, parceled in
 * the order message, messageType, messageColor. Only message and messageType have getters, and
 * messageColor is otherwise used only in parceling.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class PmtStatus implements Parcelable {
    private String message;
    private String messageType;
    private String messageColor;

    public static final Parcelable.Creator<PmtStatus> CREATOR = new Parcelable.Creator<PmtStatus>() {
        @Override
        public PmtStatus createFromParcel(Parcel src) {
            return new PmtStatus(src);
        }

        @Override
        public PmtStatus[] newArray(int size) {
            return new PmtStatus[size];
        }
    };

    /**
     * Reads the three strings in the same order that writeToParcel writes them.
     */
    protected PmtStatus(Parcel src) {
        message = src.readString();
        messageType = src.readString();
        messageColor = src.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public PmtStatus(String message, String messageType, String messageColor) {
        this.message = message;
        this.messageType = messageType;
        this.messageColor = messageColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(messageType);
        dest.writeString(messageColor);
    }
}
