/*
 * Page model for the international confirmation screen with no fields of its own. writeToParcel
 * and the Parcel constructor only call the parent, so the parcel layout is just PrepayPageModel's.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayIntlConfirmationPageModel extends PrepayPageModel {
    public PrepayIntlConfirmationPageModel(String pageType, String screenHeading, String status) {
        super(pageType, screenHeading, status);
    }

    protected PrepayIntlConfirmationPageModel(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel goes through the protected Parcel constructor, so the parent reads every
     * value.
     */
    public static final Creator<PrepayIntlConfirmationPageModel> CREATOR = new Creator<PrepayIntlConfirmationPageModel>() {
        @Override
        public PrepayIntlConfirmationPageModel createFromParcel(Parcel in) {
            return new PrepayIntlConfirmationPageModel(in);
        }

        @Override
        public PrepayIntlConfirmationPageModel[] newArray(int size) {
            return new PrepayIntlConfirmationPageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
