/*
 * Extends a shared module-list model with one extra string field and carries it through Android
 * parcels. The superclass writes and reads its own fields first, then this class appends
 * colorCode, so the Parcel constructor must read in the same order that writeToParcel writes.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS;

public class FeaturesModuleListModelPRS extends ModuleListModelPRS {

    String colorCode;
    /**
     * Each instance is built by the Parcel constructor. The typed readFromParcel and newArrayOf
     * helpers back the raw Creator overrides.
     */
    public static final Parcelable.Creator<FeaturesModuleListModelPRS> CREATOR =
            new Parcelable.Creator() {
                @Override public Object createFromParcel(Parcel source) {
                    return readFromParcel(source);
                }

                @Override public Object[] newArray(int size) {
                    return newArrayOf(size);
                }

                public FeaturesModuleListModelPRS readFromParcel(Parcel source) {
                    return new FeaturesModuleListModelPRS(source);
                }
                public FeaturesModuleListModelPRS[] newArrayOf(int size) {
                    return new FeaturesModuleListModelPRS[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(colorCode);
    }

    protected FeaturesModuleListModelPRS(Parcel in) {
        super(in);
        this.colorCode = in.readString();
    }

}
