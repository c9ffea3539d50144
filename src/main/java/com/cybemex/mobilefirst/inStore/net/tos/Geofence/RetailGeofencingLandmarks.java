/*
 * Holds the landmark list, region and config that Gson fills from the "landmarks", "region" and
 * "config" JSON keys, and lets the object be passed between Android components as a Parcelable.
 * The CREATOR builds a new instance through the protected Parcel constructor. That constructor
 * must read the fields in exactly the order writeToParcel writes them: region, config, then the
 * landmark list.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailGeofencingLandmarks implements Parcelable {
    @SerializedName("landmarks")
    @Expose
    private List<Landmark> landmarks = null;
    @SerializedName("region")
    @Expose
    private Region region;
    @SerializedName("config")
    @Expose
    private Config config;

    /**
     * Reads region, config, then landmarks; if this order differs from writeToParcel, the parcel
     * is misread.
     */
    protected RetailGeofencingLandmarks(Parcel in) {
        region = in.readParcelable(Region.class.getClassLoader());
        config = in.readParcelable(Config.class.getClassLoader());
        // Reads back the list written by writeList, and yields null when a null list was written.
        landmarks = in.readArrayList(Landmark.class.getClassLoader());
    }

    public static final Creator<RetailGeofencingLandmarks> CREATOR = new Creator<RetailGeofencingLandmarks>() {
        @Override
        public RetailGeofencingLandmarks createFromParcel(Parcel in) {
            return new RetailGeofencingLandmarks(in);
        }

        @Override
        public RetailGeofencingLandmarks[] newArray(int size) {
            return new RetailGeofencingLandmarks[size];
        }
    };

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Region getRegion() {

        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public List<Landmark> getLandmarks() {
        return landmarks;
    }

    public void setLandmarks(List<Landmark> landmarks) {
        this.landmarks = landmarks;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order (region, config, landmarks) in step with the Parcel constructor.
        dest.writeParcelable(region, flags);
        dest.writeParcelable(config, flags);
        dest.writeList(landmarks);
    }
}
