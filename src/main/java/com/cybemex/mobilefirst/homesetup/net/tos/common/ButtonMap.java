/*
 * Groups three button descriptors that Gson reads from the PrimaryButton, MapButton and
 * SatelliteButton keys, and parcels them as nested Parcelables in that fixed order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.MapButton;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.SatelliteButton;

public class ButtonMap implements Parcelable {

    @Expose
    @SerializedName("PrimaryButton")
    private PrimaryButton primaryButton;
    @Expose
    @SerializedName("MapButton")
    private MapButton mapButton;
    @Expose
    @SerializedName("SatelliteButton")
    private SatelliteButton satelliteButton;

    /**
     * Each readParcelable gets the class loader of its own type so the nested class named in the
     * parcel can be found; a null written by writeParcelable comes back as null, so any of the
     * three may be null.
     */
    protected ButtonMap(Parcel in) {
        primaryButton =(PrimaryButton)in.readParcelable(PrimaryButton.class.getClassLoader());
        mapButton = (MapButton)in.readParcelable(MapButton.class.getClassLoader());
        satelliteButton = (SatelliteButton) in.readParcelable(SatelliteButton.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the constructor: primary, then map, then satellite.
        dest.writeParcelable(primaryButton, flags);
        dest.writeParcelable(mapButton, flags);
        dest.writeParcelable(satelliteButton, flags);
    }

    public static final Creator<ButtonMap> CREATOR = new Creator<ButtonMap>() {
        @Override
        public ButtonMap createFromParcel(Parcel in) {
            return new ButtonMap(in);
        }

        @Override
        public ButtonMap[] newArray(int size) {
            return new ButtonMap[size];
        }
    };

}
