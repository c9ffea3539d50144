/*
 * Page data for the confirm-number step: the base SetupPageModel fields plus one phone number
 * string. The number is set after construction and written after the base fields.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class ConfirmNumberPageModel extends SetupPageModel {
    String phoneNumber;

    /**
     * Copies type, header and presentation style only; phoneNumber is null until setPhoneNumber is
     * called.
     */
    public ConfirmNumberPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phoneNumber);
    }

    /**
     * Base fields come first, then the phone number, in the same order writeToParcel writes them.
     */
    protected ConfirmNumberPageModel(Parcel in) {
        super(in);
        phoneNumber = in.readString();
    }

    public static final Creator<ConfirmNumberPageModel> CREATOR = new Creator<ConfirmNumberPageModel>() {
        @Override
        public ConfirmNumberPageModel createFromParcel(Parcel in) {
            return new ConfirmNumberPageModel(in);
        }

        @Override
        public ConfirmNumberPageModel[] newArray(int size) {
            return new ConfirmNumberPageModel[size];
        }
    };
}
