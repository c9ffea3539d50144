/*
 * Specializes the shared error model for shop responses without adding any state. Building the
 * response event and writing to a Parcel both defer to ErrorBaseModel, and CREATOR rebuilds
 * instances through the protected Parcel constructor, which reads only the superclass data.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

/**
 * Error model for shop responses, built on ErrorBaseModel.
 */
public class ShopErrorModel extends ErrorBaseModel {


    /**
     * Only delegates, so the event is exactly the one ErrorBaseModel builds.
     */
    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        return super.buildResponseHandlingEven();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<ShopErrorModel> CREATOR = new Parcelable.Creator<ShopErrorModel>() {
        @Override public ShopErrorModel createFromParcel(Parcel in) {
            return readShopErrorModel(in);
        }

        public ShopErrorModel readShopErrorModel(Parcel in) {
            return new ShopErrorModel(in);

        }

        @Override public ShopErrorModel[] newArray(int size) {
            return newShopErrorModelArray(size);
        }

        public ShopErrorModel[] newShopErrorModelArray(int size) {
            return new ShopErrorModel[size];
        }
    };

    /**
     * Reads nothing itself because writeToParcel writes nothing beyond the superclass data.
     */
    protected ShopErrorModel(Parcel in) {
        super(in);
    }
}
