/*
 * Parcelable wrapper around a single SizeMap, used as the module map of both choose-size response
 * models. A SizeMap is set through setSizeMap after the no-arg constructor and is copied through a
 * Parcel with writeParcelable and readParcelable.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseSizeModuleMapModel implements Parcelable
{
    private SizeMap sizeMap;


    /**
     * Leaves sizeMap null until setSizeMap is called.
     */
    public ChooseSizeModuleMapModel() {
    }

    protected ChooseSizeModuleMapModel(Parcel in)
    {
        // Reads the one value that writeToParcel writes; a null sizeMap is written and read back
        // as null.
        sizeMap = in.readParcelable(SizeMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(sizeMap, flags);
    }

    @Override
    public int describeContents()
    {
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

    public SizeMap getSizeMap() {
        return sizeMap;
    }

    public void setSizeMap(SizeMap sizeMap) {
        this.sizeMap = sizeMap;
    }

}
