/*
 * Holds a features list and a set of links for adding a new ILD module, and moves both through
 * Android parcels as nested Parcelables. writeToParcel writes featuresList and then
 * addNewILDModuleLinks, and the Parcel constructor reads them back in that same order; swapping
 * either side would mismatch the fields. The no-argument constructor leaves both fields null, and
 * only the links have a setter.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

public class FeaturesModuleModelPRS implements Parcelable {

    private FeaturesListModelPRS featuresList;
    private AddNewILDModuleLinksModelPRS addNewILDModuleLinks;

    public AddNewILDModuleLinksModelPRS getAddNewILDModuleLinks() {
        return addNewILDModuleLinks;
    }

    public void setAddNewILDModuleLinks(
            AddNewILDModuleLinksModelPRS addNewILDModuleLinks) {
        this.addNewILDModuleLinks = addNewILDModuleLinks;
    }


    public static final Creator<FeaturesModuleModelPRS> CREATOR =
            new Creator() {
                @Override public Object createFromParcel(Parcel source) {
                    return readFromParcel(source);
                }

                @Override public Object[] newArray(int size) {
                    return newArrayOf(size);
                }

                public FeaturesModuleModelPRS readFromParcel(Parcel source) {
                    return new FeaturesModuleModelPRS(source);
                }

                public FeaturesModuleModelPRS[] newArrayOf(int size) {
                    return new FeaturesModuleModelPRS[size];
                }
            };


    protected FeaturesModuleModelPRS(Parcel in) {
        // Each nested object is read with its own class's loader so the parcel can rebuild that
        // concrete type. A null written by writeParcelable comes back as null.
        this.featuresList = in.readParcelable(FeaturesListModelPRS.class.getClassLoader());
        this.addNewILDModuleLinks = in.readParcelable(AddNewILDModuleLinksModelPRS.class.getClassLoader());

    }

    public FeaturesModuleModelPRS() {
    }

    public FeaturesListModelPRS getFeaturesList() {
        return featuresList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.featuresList, flags);
        dest.writeParcelable(this.addNewILDModuleLinks, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
