/*
 * A plain holder of device, app, network and location strings, filled through setters and read
 * back only as a whole. It can be sent through a Parcel or rendered as JSON by toString. All nine
 * fields travel as strings in one fixed order, so writeToParcel and the parcel constructor must be
 * changed together. No getters exist, so toString and the parcel are the only ways the values
 * leave the object.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class FallDetectionStats implements Parcelable {

    private String deviceId;
    private String deviceMake;
    private String deviceModel;
    private String deviceSerial;
    private String appVersion;
    private String networkType;
    private String osVersion;
    /**
     * Latitude and longitude are kept as strings and are never parsed or range-checked here.
     */
    private String latitude;
    private String longitude;


    /**
     * Leaves every field null until its setter is called.
     */
    public FallDetectionStats() {

    }


    /**
     * Reads the nine strings in exactly the order writeToParcel writes them; a null written for a
     * field comes back as null.
     */
    protected FallDetectionStats(Parcel in) {
        this.deviceId = in.readString();
        this.deviceMake = in.readString();
        this.deviceModel = in.readString();
        this.deviceSerial = in.readString();
        this.appVersion = in.readString();
        this.networkType = in.readString();
        this.osVersion = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }


    public static final Parcelable.Creator<FallDetectionStats> CREATOR = new Parcelable.Creator<FallDetectionStats>() {


        @Override
        public FallDetectionStats createFromParcel(Parcel source) {
            return new FallDetectionStats(source);
        }

        @Override
        public FallDetectionStats[] newArray(int size) {
            return new FallDetectionStats[size];
        }
    };


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout: deviceId first and longitude last, matching
        // the constructor's reads.
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceMake);
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceSerial);
        dest.writeString(this.appVersion);
        dest.writeString(this.networkType);
        dest.writeString(this.osVersion);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Gson serializes the instance fields by reflection and skips static ones such as CREATOR,
        // and by default it omits null fields; for example, with only deviceId set to "abc" the
        // result is {"deviceId":"abc"}.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
