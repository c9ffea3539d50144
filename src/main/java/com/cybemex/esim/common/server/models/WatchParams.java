/*
 * Holds a fixed set of smartwatch descriptors, fifteen strings and one int, and moves them across
 * Android Parcels as a single value. Fields are set only through the two constructors and read
 * through getters, so an instance does not change after it is built. BaseRequest builds one of
 * these from its own watch fields and copies one back into them, mapping each name here to a
 * watch-prefixed field there. The Parcel constructor and writeToParcel must keep the same field
 * order, because a Parcel carries values by position and not by name.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

public class WatchParams implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances. createFromParcel hands the parcel to
     * the protected constructor, and newArray only allocates an array of null slots of the
     * requested size.
     */
    public static final Creator<WatchParams> CREATOR = new Creator<WatchParams>() {
        @Override
        public WatchParams createFromParcel(Parcel in) {
            return new WatchParams(in);
        }

        @Override
        public WatchParams[] newArray(int size) {
            return new WatchParams[size];
        }
    };

    private String androidWearVersion;

    private String playServiceVersion;

    private String brand;

    private String device;

    private String display;

    private String fingerprint;

    private String hardware;

    private String id;

    private String make;

    private String model;

    private String product;

    private String serialNumber;

    private String type;

    /**
     * This is the only primitive field. It stays 0 when the no-argument constructor is used, and
     * it is parcelled with writeInt/readInt rather than as a string.
     */
    private int watchOsVersion;

    private String releaseVersion;

    private String watchMvmVersion;

    /**
     * Leaves every string null and watchOsVersion at 0. The class has no setters, so an instance
     * made this way stays empty.
     */
    public WatchParams() {
    }

    public WatchParams(String androidWearVersion, String playServiceVersion,
                       String brand, String device, String display, String fingerprint, String hardware,
                       String id, String make, String model, String product, String serialNumber, String type, int watchOsVersion,
                       String releaseVersion, String watchMvmVersion) {
        this.androidWearVersion = androidWearVersion;
        this.playServiceVersion = playServiceVersion;
        this.brand = brand;
        this.device = device;
        this.display = display;
        this.fingerprint = fingerprint;
        this.hardware = hardware;
        this.id = id;
        this.make = make;
        this.model = model;
        this.product = product;
        this.serialNumber = serialNumber;
        this.type = type;
        this.watchOsVersion = watchOsVersion;
        this.releaseVersion = releaseVersion;
        this.watchMvmVersion = watchMvmVersion;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. For example, the int is the
     * fourteenth value, right after type, so moving a line on either side shifts every later field
     * into the wrong slot. A null written by writeString comes back as null from readString.
     */
    protected WatchParams(Parcel in) {
        androidWearVersion = in.readString();
        playServiceVersion = in.readString();
        brand = in.readString();
        device = in.readString();
        display = in.readString();
        fingerprint = in.readString();
        hardware = in.readString();
        id = in.readString();
        make = in.readString();
        model = in.readString();
        product = in.readString();
        serialNumber = in.readString();
        type = in.readString();
        watchOsVersion = in.readInt();
        releaseVersion = in.readString();
        watchMvmVersion = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidWearVersion);
        dest.writeString(playServiceVersion);
        dest.writeString(brand);
        dest.writeString(device);
        dest.writeString(display);
        dest.writeString(fingerprint);
        dest.writeString(hardware);
        dest.writeString(id);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(product);
        dest.writeString(serialNumber);
        dest.writeString(type);
        dest.writeInt(watchOsVersion);
        dest.writeString(releaseVersion);
        dest.writeString(watchMvmVersion);
    }

    public String getAndroidWearVersion() {
        return androidWearVersion;
    }

    public String getPlayServiceVersion() {
        return playServiceVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getDevice() {
        return device;
    }

    public String getDisplay() {
        return display;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getHardware() {
        return hardware;
    }

    public String getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getType() {
        return type;
    }

    public int getWatchOsVersion() {
        return watchOsVersion;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public String getWatchMvmVersion() {
        return watchMvmVersion;
    }
}
