package com.cybemex.mobilefirst.prepay_purchasing.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorBaseModel;

/**
 * Shop "account locked" (cart alert) error page: title, message and the two button actions of the
 * base error model. Like every error model of the shop it is shown by the account locked screen.
 */
public class AccountLockedErrorModel extends ErrorBaseModel {

    public AccountLockedErrorModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
        setScreenHeading(screenHeading);
    }

    protected AccountLockedErrorModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AccountLockedErrorModel> CREATOR = new Parcelable.Creator<AccountLockedErrorModel>() {
        @Override
        public AccountLockedErrorModel createFromParcel(Parcel in) {
            return new AccountLockedErrorModel(in);
        }

        @Override
        public AccountLockedErrorModel[] newArray(int size) {
            return new AccountLockedErrorModel[size];
        }
    };
}
