/*
 * Extends the common page model with an error title and an error message for an error page.
 * Parceling appends the two strings after whatever the superclass writes, and the Parcel
 * constructor reads them back in the same order after super(in), so the superclass must read
 * exactly what it writes or both strings come back shifted.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayErrorPageMapPageModel extends PrepayPageModel {
    private String errorTitle;
    private String errorMessage;
    public PrepayErrorPageMapPageModel(String pageType, String title) {
        super(pageType, title);
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    protected PrepayErrorPageMapPageModel(Parcel in) {
        super(in);
        // readString returns null when a null string was written, so unset error text stays null
        // after the round trip.
        errorTitle = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(errorTitle);
        dest.writeString(errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayErrorPageMapPageModel> CREATOR = new Parcelable.Creator<PrepayErrorPageMapPageModel>() {
        @Override
        public PrepayErrorPageMapPageModel createFromParcel(Parcel in) {
            return new PrepayErrorPageMapPageModel(in);
        }

        @Override
        public PrepayErrorPageMapPageModel[] newArray(int size) {
            return new PrepayErrorPageMapPageModel[size];
        }
    };
}
