/*
 * Holds one express configuration device: its ExpressConfigDeviceConfigModel cards, feature codes,
 * a string-to-string property map and a display name. Callers build it with the no-argument
 * constructor and fill it through the setters. The getters then return the same objects that were
 * set. It implements Parcelable, and CREATOR builds instances through the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class ExpressConfigDeviceModel implements Parcelable {

    private List<ExpressConfigDeviceConfigModel> deviceConfigs;

    private List<String> featureCodes;

    private Map<String, String> properties;

    private String displayName;

    public ExpressConfigDeviceModel() {

    }

    public List<ExpressConfigDeviceConfigModel> getDeviceConfigs() {
        return deviceConfigs;
    }

    public void setDeviceConfigs(List<ExpressConfigDeviceConfigModel> deviceConfigs) {
        // The list is held by reference, not copied, so later changes by the caller show through
        // getDeviceConfigs; null is accepted.
        this.deviceConfigs = deviceConfigs;
    }

    public List<String> getFeatureCodes() {
        return featureCodes;
    }

    public void setFeatureCodes(List<String> featureCodes) {
        // Feature codes are kept as the caller's own list reference, just like the other
        // collections here.
        this.featureCodes = featureCodes;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        // The map is held by reference; keys and values are both plain strings.
        this.properties = properties;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ExpressConfigDeviceModel(Parcel in) {
    }

    public static final Parcelable.Creator<ExpressConfigDeviceModel> CREATOR = new Parcelable.Creator<ExpressConfigDeviceModel>() {
        @Override
        public ExpressConfigDeviceModel createFromParcel(Parcel in) {
            return new ExpressConfigDeviceModel(in);
        }

        @Override
        public ExpressConfigDeviceModel[] newArray(int size) {
            return new ExpressConfigDeviceModel[size];
        }
    };
}
