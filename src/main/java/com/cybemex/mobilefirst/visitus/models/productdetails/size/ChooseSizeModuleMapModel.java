/*
 * Carries the choose-size page's single SizeMap module through a Parcel. The Parcel constructor
 * reads back exactly the one nested parcelable that writeToParcel writes, so the two must change
 * together.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of the choose-size page: the product's sizes with their colors.
 */
public class ChooseSizeModuleMapModel implements Parcelable {

    private SizeMap sizeMap;

    public ChooseSizeModuleMapModel() {
    }

    protected ChooseSizeModuleMapModel(Parcel in) {
        // Uses SizeMap's own class loader so the nested object can be rebuilt; a null sizeMap
        // written out reads back as null.
        this.sizeMap = in.readParcelable(SizeMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sizeMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChooseSizeModuleMapModel> CREATOR = new Parcelable.Creator<ChooseSizeModuleMapModel>() {
        @Override
        public ChooseSizeModuleMapModel createFromParcel(Parcel source) {
            return new ChooseSizeModuleMapModel(source);
        }

        @Override
        public ChooseSizeModuleMapModel[] newArray(int size) {
            return new ChooseSizeModuleMapModel[size];
        }
    };

    /**
     * Returns the SizeMap under this name; it is null until setSizeMap or unparceling fills it.
     */
    public SizeMap getColorsModel() {
        return sizeMap;
    }

    public void setSizeMap(SizeMap sizeMap) {
        this.sizeMap = sizeMap;
    }
}
