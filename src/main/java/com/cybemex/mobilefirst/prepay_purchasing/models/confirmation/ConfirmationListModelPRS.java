/*
 * Holds one label-and-text row of the order confirmation as a parcelable made of two strings.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the order confirmation list: a label and its value text.
 */
public class ConfirmationListModelPRS implements Parcelable {

    /**
     * Either field may be null; writeString and readString carry null through the parcel
     * unchanged.
     */
    private String title;
    private String message;

    /**
     * Leaves both fields null until the setters run.
     */
    public ConfirmationListModelPRS() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ConfirmationListModelPRS(Parcel in) {
        title = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // title goes first and message second; the Parcel constructor depends on this order to
        // assign each string to the right field.
        out.writeString(title);
        out.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ConfirmationListModelPRS> CREATOR = new Parcelable.Creator<ConfirmationListModelPRS>() {
        @Override
        public ConfirmationListModelPRS createFromParcel(Parcel in) {
            return new ConfirmationListModelPRS(in);
        }

        @Override
        public ConfirmationListModelPRS[] newArray(int size) {
            return new ConfirmationListModelPRS[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
