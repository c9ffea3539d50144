/*
 * Holds a titled list of technical info items, and its only constructor rebuilds one from a
 * Parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceTechSpecs implements Parcelable {

    private String title;
    private List<TechnicalInfo> items;

    /**
     * Reads the title, then the items through TechnicalInfo.CREATOR, in the same order that
     * writeToParcel uses.
     */
    protected DeviceTechSpecs(Parcel in) {
        title = in.readString();
        items = in.createTypedArrayList(TechnicalInfo.CREATOR);
    }

    public static final Creator<DeviceTechSpecs> CREATOR = new Creator<DeviceTechSpecs>() {
        @Override
        public DeviceTechSpecs createFromParcel(Parcel in) {
            return new DeviceTechSpecs(in);
        }

        @Override
        public DeviceTechSpecs[] newArray(int size) {
            return new DeviceTechSpecs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null item list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(items);
    }

    public List<TechnicalInfo> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
