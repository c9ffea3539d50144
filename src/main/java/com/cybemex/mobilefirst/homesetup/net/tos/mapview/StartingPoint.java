/*
 * Holds a starting point's coordinates as a list of doubles, bound by Gson from the coordinates
 * key.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.mapview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StartingPoint implements Parcelable {
    @Expose
    @SerializedName("coordinates")
    private List<Double> coordinates = new ArrayList<>();

    /**
     * Consumes nothing from the parcel, which matches writeToParcel writing nothing.
     */
    protected StartingPoint(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<StartingPoint> CREATOR = new Creator<StartingPoint>() {
        @Override
        public StartingPoint createFromParcel(Parcel in) {
            return new StartingPoint(in);
        }

        @Override
        public StartingPoint[] newArray(int size) {
            return new StartingPoint[size];
        }
    };
}
