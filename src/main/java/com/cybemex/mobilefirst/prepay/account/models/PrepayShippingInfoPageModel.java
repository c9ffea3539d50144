package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * The shipping details page of a prepay order, kept in the order details page map and opened from
 * the order's shipping details link.
 */
public class PrepayShippingInfoPageModel extends PrepayPageModel {

    public PrepayShippingInfoPageModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PrepayShippingInfoPageModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PrepayShippingInfoPageModel> CREATOR = new Parcelable.Creator<PrepayShippingInfoPageModel>() {
        @Override
        public PrepayShippingInfoPageModel createFromParcel(Parcel source) {
            return new PrepayShippingInfoPageModel(source);
        }

        @Override
        public PrepayShippingInfoPageModel[] newArray(int size) {
            return new PrepayShippingInfoPageModel[size];
        }
    };
}
