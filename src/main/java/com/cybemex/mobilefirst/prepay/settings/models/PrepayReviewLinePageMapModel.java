/*
 * Wraps a single confirmation page model so it can cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, must stay in
 * step: exactly one nested Parcelable is written and read back.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class PrepayReviewLinePageMapModel implements Parcelable {

    private PrepayConfirmationPageModel confirmationPage;

    public PrepayReviewLinePageMapModel() {

    }

    public PrepayConfirmationPageModel getConfirmationPage() {
        return confirmationPage;
    }

    public void setConfirmationPage(PrepayConfirmationPageModel confirmationPage) {
        this.confirmationPage = confirmationPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name ahead of its data, so a null
        // confirmationPage round-trips as null rather than failing.
        dest.writeParcelable(confirmationPage, flags);
    }

    /**
     * Called by CREATOR; reads back the single field that writeToParcel wrote.
     */
    protected PrepayReviewLinePageMapModel(Parcel in) {
        confirmationPage = in.readParcelable(PrepayReviewLinePageMapModel.class.getClassLoader());
    }

    public static final Creator<PrepayReviewLinePageMapModel> CREATOR = new Creator<PrepayReviewLinePageMapModel>() {
        @Override
        public PrepayReviewLinePageMapModel createFromParcel(Parcel in) {
            return new PrepayReviewLinePageMapModel(in);
        }

        @Override
        public PrepayReviewLinePageMapModel[] newArray(int size) {
            return new PrepayReviewLinePageMapModel[size];
        }
    };
}
