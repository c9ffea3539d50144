/*
 * Holds a promo image URL, its alt text, and an action, and carries all three through a Parcel in
 * that order. It does not extend ModuleModel, so no base fields come before them.
 */
package com.cybemex.mobilefirst.sales.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.sales.models.common.ActionMapModel;

/**
 * The fields have package access and there are no accessors, so only code in this package can set
 * them.
 */
public class BottomPromoModel implements Parcelable {
    String imageUrl;
    String altText;
    ActionMapModel action;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(altText);
        dest.writeParcelable(action, flags);
    }

    public BottomPromoModel() {
    }

    protected BottomPromoModel(Parcel in) {
        imageUrl = in.readString();
        altText = in.readString();
        // writeParcelable records the concrete class name, and the ActionMapModel class loader is
        // used to resolve it on read.
        action = in.readParcelable(ActionMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<BottomPromoModel> CREATOR = new Creator<BottomPromoModel>() {
        @Override
        public BottomPromoModel createFromParcel(Parcel source) {
            return new BottomPromoModel(source);
        }

        @Override
        public BottomPromoModel[] newArray(int size) {
            return new BottomPromoModel[size];
        }
    };
}
