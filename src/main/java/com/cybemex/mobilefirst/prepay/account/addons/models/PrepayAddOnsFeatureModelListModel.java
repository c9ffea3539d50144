/*
 * Extends ModuleListModel with a feature list: a map from string keys to lists of feature rows, a
 * map of string labels and a single featureKey string. Parceling writes the parent's fields first
 * through super, then the two maps, then the key. The Parcel constructor reads them back in that
 * same order after super(in). Both maps start empty, so a new instance returns non-null maps until
 * a setter replaces them.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayAddOnsFeatureModelListModel extends ModuleListModel {
    private Map<String, List<PrepayAddOnsFeatureModelListDynamicListObjectModel>> dynamicListObjects = new HashMap<>();
    private Map<String, String> featureLabels = new HashMap<>();
    private String featureKey;

    public PrepayAddOnsFeatureModelListModel() {
    }

    protected PrepayAddOnsFeatureModelListModel(Parcel in) {
        super(in);

        // The class loader given to readHashMap lets the feature-row elements inside each list be
        // unparceled. The map that is read replaces the empty default, and a map written as null
        // reads back as null.
        this.dynamicListObjects = in.readHashMap(PrepayAddOnsFeatureModelListDynamicListObjectModel.class.getClassLoader());
        this.featureLabels = in.readHashMap(String.class.getClassLoader());
        this.featureKey = in.readString();
    }

    public Map<String, List<PrepayAddOnsFeatureModelListDynamicListObjectModel>> getDynamicListObjects() {
        return this.dynamicListObjects;
    }

    public void setDynamicListObjects(Map<String, List<PrepayAddOnsFeatureModelListDynamicListObjectModel>> dynamicListObjects) {
        this.dynamicListObjects = dynamicListObjects;
    }

    public Map<String, String> getFeatureLabels() {
        return this.featureLabels;
    }

    public void setFeatureLabels(Map<String, String> featureLabels) {
        this.featureLabels = featureLabels;
    }

    public String getFeatureKey() {
        return this.featureKey;
    }

    public void setFeatureKey(String featureKey) {
        this.featureKey = featureKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must go first, because the Parcel constructor calls super(in) before it
        // reads the maps.
        super.writeToParcel(dest, flags);

        dest.writeMap(this.dynamicListObjects);
        dest.writeMap(this.featureLabels);
        dest.writeString(this.featureKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsFeatureModelListModel> CREATOR = new Parcelable.Creator<PrepayAddOnsFeatureModelListModel>() {

        @Override
        public PrepayAddOnsFeatureModelListModel createFromParcel(Parcel in) {
            return new PrepayAddOnsFeatureModelListModel(in);
        }

        @Override
        public PrepayAddOnsFeatureModelListModel[] newArray(int size) {
            return new PrepayAddOnsFeatureModelListModel[size];
        }
    };
}
