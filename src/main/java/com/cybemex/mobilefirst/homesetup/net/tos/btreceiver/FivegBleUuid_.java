/*
 * Holds the Bluetooth LE parameters parsed by Gson. These are a list of services, a PIN, an API
 * version string, advertised data, a list of BleAdv entries, and signal threshold and bound values
 * kept as strings. The PIN and advertised data have setters, so they can change after parsing; the
 * other fields are read only through getters. Parcelling writes the advertised data, then the two
 * lists, then the five remaining strings, and the Parcel constructor reads them back in the same
 * order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FivegBleUuid_ implements Parcelable {

    /**
     * The explicit null matches Java's default, and Gson leaves the field null when the "service"
     * key is missing.
     */
    @Expose
    @SerializedName("service")
    private List<Service> service = null;

    @Expose
    @SerializedName("pin")
    private String pin = null;

    @Expose
    @SerializedName("bleAPIVersion")
    private String bleAPIVersion = null;

    @Expose
    @SerializedName("advertisedData")
    private String advertisedData;

    @Expose
    @SerializedName("bleAdv")
    private List<BleAdv> bleAdv = null;

    @Expose
    @SerializedName("bleSignalThreshold")
    private String bleSignalThreshold;

    @Expose
    @SerializedName("bleSignalLowerBound")
    private String bleSignalLowerBound;

    @Expose
    @SerializedName("bleSignalUpperBound")
    private String bleSignalUpperBound;

    public String getBleAPIVersion() {
        return bleAPIVersion;
    }

    public String getAdvertisedData() {
        return advertisedData;
    }

    public void setAdvertisedData(String advertisedData) {
        this.advertisedData = advertisedData;
    }

    public List<BleAdv> getBleAdv() {
        return bleAdv;
    }

    public List<Service> getService() {
        return service;
    }

    public String getBleSignalThreshold() {
        return bleSignalThreshold;
    }

    public String getBleSignalLowerBound() {
        return bleSignalLowerBound;
    }

    public String getBleSignalUpperBound() {
        return bleSignalUpperBound;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.advertisedData);
        // writeTypedList writes the element count and then each BleAdv's contents without class
        // names, which is why the reader must use BleAdv.CREATOR; a null list reads back as null.
        out.writeTypedList(this.bleAdv);
        // writeList writes each Service element through writeValue together with its type, so the
        // list is rebuilt from that type information rather than from a CREATOR.
        out.writeList(this.service);
        out.writeString(this.pin);
        out.writeString(this.bleAPIVersion);
        out.writeString(this.bleSignalThreshold);
        out.writeString(this.bleSignalLowerBound);
        out.writeString(this.bleSignalUpperBound);
    }

    protected FivegBleUuid_(Parcel in) {
        this.advertisedData = in.readString();
        this.bleAdv = in.createTypedArrayList(BleAdv.CREATOR);
        // readArrayList needs Service's class loader to resolve the element classes that writeList
        // recorded; the raw ArrayList is assigned to the typed field without any check on its
        // elements.
        this.service = in.readArrayList(Service.class.getClassLoader());
        // The five strings after the two lists come back in the order they were written: PIN, API
        // version, threshold, lower bound, upper bound.
        this.pin = in.readString();
        this.bleAPIVersion = in.readString();
        this.bleSignalThreshold = in.readString();
        this.bleSignalLowerBound = in.readString();
        this.bleSignalUpperBound = in.readString();
    }

    public static final Creator<FivegBleUuid_> CREATOR = new Creator() {
        @Override
        public FivegBleUuid_ createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public FivegBleUuid_[] newArray(int size) {
            return createArray(size);
        }

        public FivegBleUuid_ createInstance(Parcel source) {
            return new FivegBleUuid_(source);
        }

        public FivegBleUuid_[] createArray(int size) {
            return new FivegBleUuid_[size];
        }
    };
}
