/*
 * Holds a list of FeaturesModuleListModelPRS modules and makes it Parcelable as a typed list. On
 * read, the list is rebuilt by that module class's CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModule2;

public class FeaturesListModelPRS extends BaseModule2 implements Parcelable {

    /**
     * Starts as an empty ArrayList under the no-argument constructor, so getModules returns a list
     * rather than null. After a parcel read it holds whatever createTypedArrayList returned, which
     * is null if a null list was written.
     */
    private List<FeaturesModuleListModelPRS> modules = new ArrayList<>();

    public FeaturesListModelPRS() {
    }

    protected FeaturesListModelPRS(Parcel in) {
        modules = in.createTypedArrayList(FeaturesModuleListModelPRS.CREATOR);
    }

    public static final Parcelable.Creator<FeaturesListModelPRS> CREATOR = new Parcelable.Creator<FeaturesListModelPRS>() {
        @Override
        public FeaturesListModelPRS createFromParcel(Parcel in) {
            return new FeaturesListModelPRS(in);
        }

        @Override
        public FeaturesListModelPRS[] newArray(int size) {
            return new FeaturesListModelPRS[size];
        }
    };

    public List<FeaturesModuleListModelPRS> getModules() {
        return modules;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(modules);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
