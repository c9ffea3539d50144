/*
 * Holds the details of the device offered for trade-in as five strings on top of the fields
 * ModuleModel carries, and moves them through a Parcel. The parcel constructor and writeToParcel
 * must list the strings in the same order, deviceId, displayName, lastActive, imageUrl,
 * configuration, after the ModuleModel part.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

/**
 * The device being traded in: its id, name, configuration, last active date and image, with the
 * link buttons shown beside it.
 */
public class TradeInDeviceDetailsModel extends ModuleModel {

    /**
     * Declared here rather than inherited so readParcelable on this type builds a
     * TradeInDeviceDetailsModel with all five strings, not a bare ModuleModel.
     */
    public static final Parcelable.Creator<TradeInDeviceDetailsModel> CREATOR =
            new Parcelable.Creator<TradeInDeviceDetailsModel>() {
                @Override
                public TradeInDeviceDetailsModel createFromParcel(Parcel source) {
                    return new TradeInDeviceDetailsModel(source);
                }

                @Override
                public TradeInDeviceDetailsModel[] newArray(int size) {
                    return new TradeInDeviceDetailsModel[size];
                }
            };

    private String deviceId;
    private String displayName;
    /**
     * Kept as the raw string from the response; this class does no date parsing.
     */
    private String lastActive;
    private String imageUrl;
    private String configuration;

    public TradeInDeviceDetailsModel() {
    }

    /**
     * A null string written by writeString reads back as null, so an absent field survives the
     * round trip as null.
     */
    protected TradeInDeviceDetailsModel(Parcel in) {
        super(in);
        this.deviceId = in.readString();
        this.displayName = in.readString();
        this.lastActive = in.readString();
        this.imageUrl = in.readString();
        this.configuration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceId);
        dest.writeString(this.displayName);
        dest.writeString(this.lastActive);
        dest.writeString(this.imageUrl);
        dest.writeString(this.configuration);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLastActive() {
        return lastActive;
    }

    public void setLastActive(String lastActive) {
        this.lastActive = lastActive;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }
}
