/*
 * Base for the entries of the plan-details list. It keeps a fixed item type string that subclasses
 * pass in, such as "item", "header", "subHeader" or "footer", and writes that string first in the
 * Parcel. Subclass Parcel code that begins with super.writeToParcel and super(in) keeps this
 * string first on both sides.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

public class UltraWideBandBaseItemModel  implements Parcelable{

    /**
     * Final and set only by the constructors, so an item's type cannot change after it is created.
     */
    private final String itemType;

    public UltraWideBandBaseItemModel(String itemType) {
        this.itemType = itemType;
    }

    public String getItemType() {
        return itemType;
    }


    protected UltraWideBandBaseItemModel(Parcel in) {
        itemType = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemType);
    }

    /**
     * Builds a plain base item from the type string alone, because this creator reads nothing
     * beyond it.
     */
    public static final Creator<UltraWideBandBaseItemModel> CREATOR = new Creator<UltraWideBandBaseItemModel>() {
        @Override
        public UltraWideBandBaseItemModel createFromParcel(Parcel in) {
            return new UltraWideBandBaseItemModel(in);
        }

        @Override
        public UltraWideBandBaseItemModel[] newArray(int size) {
            return new UltraWideBandBaseItemModel[size];
        }
    };
}
