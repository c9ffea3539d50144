/*
 * Holds four display strings: message, title, accept label and screen heading. It is a plain value
 * object, with fields set once, read through getters, and parcelled as four strings in declaration
 * order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayTncLabels implements Parcelable {

    private final String message;
    private final String title;
    private final String acceptLabel;
    private final String screenHeading;

    public AutoPayTncLabels(String message, String title, String acceptLabel, String screenHeading) {
        this.message = message;
        this.title = title;
        this.acceptLabel = acceptLabel;
        this.screenHeading = screenHeading;
    }

    /**
     * Reads message, title, acceptLabel and screenHeading in the order writeToParcel wrote them.
     * Because all four are strings, a swapped order would not fail; it would silently put text in
     * the wrong field.
     */
    protected AutoPayTncLabels(Parcel in) {
        message = in.readString();
        title = in.readString();
        acceptLabel = in.readString();
        screenHeading = in.readString();
    }

    public static final Creator<AutoPayTncLabels> CREATOR = new Creator<AutoPayTncLabels>() {
        @Override
        public AutoPayTncLabels createFromParcel(Parcel in) {
            return new AutoPayTncLabels(in);
        }

        @Override
        public AutoPayTncLabels[] newArray(int size) {
            return new AutoPayTncLabels[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getAcceptLabel() {
        return acceptLabel;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(acceptLabel);
        dest.writeString(screenHeading);
    }
}
