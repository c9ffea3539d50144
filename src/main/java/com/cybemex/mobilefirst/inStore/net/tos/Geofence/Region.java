/*
 * Holds one circular region read from JSON by Gson (the @Expose and @SerializedName fields) and
 * passes it between Android components as a Parcelable. Parcel writing and reading go field by
 * field in one fixed order: id, latitude, longitude, radius. CREATOR rebuilds the object through
 * the protected constructor. Only getters are offered, so values come from Gson or from a parcel.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outer boundary around the registered store fences: a circle (centre and radius in metres)
 * whose exit makes the app fetch the fences around the new location.
 */
public class Region implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("radius")
    @Expose
    private float radius;

    /**
     * Leaves id null and the numbers at zero until Gson fills them.
     */
    public Region() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one order without the other swaps
     * the two doubles or shifts every later value.
     */
    protected Region(Parcel in) {
        id = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel in) {
            return new Region(in);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
