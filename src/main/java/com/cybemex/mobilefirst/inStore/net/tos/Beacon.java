/*
 * Gson fills major and minor from the JSON, and the Parcelable side lets beacons travel in a
 * Bundle or Intent. The class defines no equals, so matching a scanned beacon means comparing
 * getMajor and getMinor directly.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ToStringHelper;

/**
 * One beacon the Oath promo is tied to, by its major and minor numbers: a scanned beacon with the
 * same pair triggers the promo notification.
 */
public class Beacon implements Parcelable {

    /**
     * Both numbers are primitive ints, so a beacon missing either key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("major")
    private int major;

    @Expose
    @SerializedName("minor")
    private int minor;

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);
    }

    /**
     * Reads major and then minor, the order writeToParcel writes them.
     */
    protected Beacon(Parcel in) {
        major = in.readInt();
        minor = in.readInt();
    }

    public static final Creator<Beacon> CREATOR = new Creator<Beacon>() {
        @Override
        public Beacon createFromParcel(Parcel source) {
            return new Beacon(source);
        }

        @Override
        public Beacon[] newArray(int size) {
            return new Beacon[size];
        }
    };

    @Override
    public String toString() {
        // Lists the fields by reflection, which is useful in logs.
        return ToStringHelper.reflectionToString(this);
    }
}
