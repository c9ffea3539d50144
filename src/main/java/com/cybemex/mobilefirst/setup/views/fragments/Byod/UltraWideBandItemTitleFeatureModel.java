/*
 * Holds a single feature title as a list entry, tagged "item" by its no-argument constructor, with
 * a plain setter and getter for the title.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

public class UltraWideBandItemTitleFeatureModel extends UltraWideBandBaseItemModel implements Parcelable {

    /**
     * Package-private and null until setFeatureTitle is called.
     */
    String featureTitle;

    public UltraWideBandItemTitleFeatureModel() {
        super("item");
    }

    public void setFeatureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureTitle);
    }

    public static final Creator<UltraWideBandItemTitleFeatureModel> CREATOR = new Creator<UltraWideBandItemTitleFeatureModel>() {
        @Override
        public UltraWideBandItemTitleFeatureModel createFromParcel(Parcel in) {
            return null;
        }

        @Override
        public UltraWideBandItemTitleFeatureModel[] newArray(int size) {
            // Allocates an array of the requested size, with every slot null.
            return new UltraWideBandItemTitleFeatureModel[size];
        }
    };


}
