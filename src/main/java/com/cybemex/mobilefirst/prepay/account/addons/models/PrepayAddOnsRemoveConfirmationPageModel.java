/*
 * Extends the prepay page model with one image URL string for the add-on removal confirmation
 * page. writeToParcel appends the URL after the parent's fields, and the Parcel constructor reads
 * it after super(in). The URL lands in place only if the parent's read and write handle the same
 * data.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayAddOnsRemoveConfirmationPageModel extends PrepayPageModel {
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PrepayAddOnsRemoveConfirmationPageModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PrepayAddOnsRemoveConfirmationPageModel(Parcel in) {
        super(in);

        // readString returns null when null was written, so an unset URL survives a round trip as
        // null.
        this.imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsRemoveConfirmationPageModel> CREATOR = new Parcelable.Creator<PrepayAddOnsRemoveConfirmationPageModel>() {

        @Override
        public PrepayAddOnsRemoveConfirmationPageModel createFromParcel(Parcel in) {
            return new PrepayAddOnsRemoveConfirmationPageModel(in);
        }

        @Override
        public PrepayAddOnsRemoveConfirmationPageModel[] newArray(int size) {
            return new PrepayAddOnsRemoveConfirmationPageModel[size];
        }
    };
}
