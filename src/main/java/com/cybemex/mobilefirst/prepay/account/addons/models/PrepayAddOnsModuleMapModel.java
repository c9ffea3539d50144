/*
 * Holds the ordered list of feature lists that make up the add-ons module map, and moves that list
 * through a Parcel. The list starts empty, so getFeatureLists returns a non-null list until
 * setFeatureLists replaces it.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrepayAddOnsModuleMapModel implements Parcelable {
    private List<PrepayAddOnsFeatureModelListModel> featureLists= new ArrayList<>();

    public PrepayAddOnsModuleMapModel() {
    }

    protected PrepayAddOnsModuleMapModel(Parcel in) {
        // Each entry is rebuilt with PrepayAddOnsFeatureModelListModel.CREATOR, which reads the
        // ModuleListModel fields and then the maps and the key. writeTypedList stores no class
        // names, so this creator must match what the writer wrote.
        this.featureLists = in.createTypedArrayList(PrepayAddOnsFeatureModelListModel.CREATOR);
    }

    public List<PrepayAddOnsFeatureModelListModel> getFeatureLists() {
        return this.featureLists;
    }

    public void setFeatureLists(List<PrepayAddOnsFeatureModelListModel> featureLists) {
        this.featureLists = featureLists;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.featureLists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsModuleMapModel> CREATOR = new Parcelable.Creator<PrepayAddOnsModuleMapModel>() {

        @Override
        public PrepayAddOnsModuleMapModel createFromParcel(Parcel in) {
            return new PrepayAddOnsModuleMapModel(in);
        }

        @Override
        public PrepayAddOnsModuleMapModel[] newArray(int size) {
            return new PrepayAddOnsModuleMapModel[size];
        }
    };
}
