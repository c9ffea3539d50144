/*
 * Extends the shop page model with one image URL, which is appended after all PageModel data in
 * the Parcel and read back last in the Parcel constructor. The only constructor takes a Parcel, so
 * instances are built through CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopImagePageModel extends PageModel {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass writes first, so imageUrl sits at the end of the data, where the
        // constructor reads it after super(in).
        super.writeToParcel(out, flags);
        out.writeString(imageUrl);
    }

    public static final Parcelable.Creator<ShopImagePageModel> CREATOR = new Parcelable.Creator<ShopImagePageModel>() {
        @Override
        public ShopImagePageModel createFromParcel(Parcel in) {
            return readShopImagePageModel(in);
        }

        public ShopImagePageModel readShopImagePageModel(Parcel in) {
            return new ShopImagePageModel(in);

        }

        @Override
        public ShopImagePageModel[] newArray(int size) {
            return newShopImagePageModelArray(size);
        }

        public ShopImagePageModel[] newShopImagePageModelArray(int size) {
            return new ShopImagePageModel[size];

        }
    };

    protected ShopImagePageModel(Parcel in) {
        super(in);
        imageUrl = in.readString();
    }


    private String imageUrl;

}
