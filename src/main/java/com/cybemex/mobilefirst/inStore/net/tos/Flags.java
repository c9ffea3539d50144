/*
 * Carries boolean and numeric flags about store presence, customer state and scanning that Gson
 * reads from JSON and that Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor handle six booleans as bytes followed by two ints in the same order, and
 * the two must stay in step or every later value shifts. Equality and hash code are computed from
 * only the first four booleans, so two instances differing in scan settings or timestamps still
 * count as equal.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class Flags implements Parcelable {

    /**
     * Every field carries Expose, so a Gson configured to require that annotation still reads and
     * writes all of them.
     */
    @Expose
    @SerializedName("launchapp")
    private boolean launchapp;

    @Expose
    @SerializedName("inStore")
    private boolean inStore;

    @Expose
    @SerializedName("isMfCustomer")
    private boolean isMfCustomer;

    @Expose
    @SerializedName("isQCheckedIn")
    private boolean isQCheckedIn;

    @Expose
    @SerializedName("bleScanning")
    private boolean isBleScanning;

    @Expose
    @SerializedName("repeatonentry")
    private boolean isRepeatOnEntry;

    /**
     * Numeric settings are plain ints with no unit or range check here; a missing key reads as 0.
     */
    @Expose
    @SerializedName("bleScanBreakPeriod")
    private int bleScanBreakPeriod;

    @Expose
    @SerializedName("wifiScanInterval")
    private int wifiScanInterval;

    @Expose
    @SerializedName("nonsmartonentry")
    private boolean nonsmartonentry;

    @Expose
    @SerializedName("nonSmartStayExpiryPeriod")
    private int nonSmartStayExpiryPeriod;

    /**
     * Times are kept as raw strings; no parsing or format check happens in this class.
     */
    @Expose
    @SerializedName("nonSmartEntryTime")
    private String nonSmartEntryTime;

    @Expose
    @SerializedName("refreshTimestamp")
    private String refreshTimestamp;

    public String getRefreshTimestamp() {
        return refreshTimestamp;
    }

    public void setRefreshTimestamp(String refreshTimestamp) {
        this.refreshTimestamp = refreshTimestamp;
    }

    public boolean isNonsmartonentry() {
        return nonsmartonentry;
    }

    public void setNonsmartonentry(boolean nonsmartonentry) {
        this.nonsmartonentry = nonsmartonentry;
    }

    public int getNonSmartStayExpiryPeriod() {
        return nonSmartStayExpiryPeriod;
    }

    public void setNonSmartStayExpiryPeriod(int nonSmartStayExpiryPeriod) {
        this.nonSmartStayExpiryPeriod = nonSmartStayExpiryPeriod;
    }

    public String getNonSmartEntryTime() {
        return nonSmartEntryTime;
    }

    public void setNonSmartEntryTime(String nonSmartEntryTime) {
        this.nonSmartEntryTime = nonSmartEntryTime;
    }

    /**
     * Named CheckedIn, but backed by the isQCheckedIn field and its JSON key.
     */
    public boolean getCheckedIn() {
        return this.isQCheckedIn;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setCheckedIn(Boolean isQCheckedIn) {
        this.isQCheckedIn = isQCheckedIn;
    }


    public boolean getLaunchapp() {
        return this.launchapp;
    }

    public void setLaunchapp(boolean launchapp) {
        this.launchapp = launchapp;
    }

    public boolean getInStore() {
        return this.inStore;
    }

    public void setInStore(boolean inStore) {
        this.inStore = inStore;
    }

    public boolean getIsMfCustomer() {
        return this.isMfCustomer;
    }

    public void setIsMfCustomer(boolean value) {
        this.isMfCustomer = value;
    }

    public boolean isBleScanning() {
        return isBleScanning;
    }

    public void setBleScanning(boolean bleScanning) {
        isBleScanning = bleScanning;
    }

    public int getBleScanBreakPeriod() {
        return bleScanBreakPeriod;
    }

    public void setBleScanBreakPeriod(int bleScanBreakPeriod) {
        this.bleScanBreakPeriod = bleScanBreakPeriod;
    }

    public int getWifiScanInterval() {
        return wifiScanInterval;
    }

    public void setWifiScanInterval(int wifiScanInterval) {
        this.wifiScanInterval = wifiScanInterval;
    }

    public boolean isRepeatOnEntry() {
        return isRepeatOnEntry;
    }

    public void setRepeatOnEntry(boolean repeatOnEntry) {
        isRepeatOnEntry = repeatOnEntry;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeByte(this.launchapp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMfCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isQCheckedIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBleScanning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRepeatOnEntry ? (byte) 1 : (byte) 0);
        // The ints follow the six flag values; for example flags true,false,false,true,false,false
        // with periods 30 and 60 go in as 1,0,0,1,0,0 then 30 and 60, in that order.
        dest.writeInt(this.bleScanBreakPeriod);
        dest.writeInt(this.wifiScanInterval);
    }

    /**
     * Android uses CREATOR to rebuild Flags from a parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<Flags>

            CREATOR = new Parcelable.Creator<Flags>() {

        public Flags createFromParcel(Parcel source) {
            return new Flags(source);
        }

        public Flags[] newArray(int size) {
            return new Flags[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side alone shifts every
     * later value.
     */
    protected Flags(Parcel in) {
        this.launchapp = in.readByte() != 0;
        this.inStore = in.readByte() != 0;
        this.isMfCustomer = in.readByte() != 0;
        this.isQCheckedIn = in.readByte() != 0;
        this.isBleScanning = in.readByte() != 0;
        this.isRepeatOnEntry = in.readByte() != 0;
        this.bleScanBreakPeriod = in.readInt();
        this.wifiScanInterval = in.readInt();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals compares, so equal objects get equal hash
        // codes.
        return new HashCodeBuilder().append(launchapp).append(inStore).append(isMfCustomer).append(isQCheckedIn).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, and lets a subclass instance compare equal to a Flags with
        // the same four flags.
        if (!(obj instanceof Flags)) {
            return false;
        }
        Flags rhs = (Flags) obj;
        return new EqualsBuilder()
                .append(this.launchapp, rhs.launchapp)
                .append(this.inStore, rhs.inStore)
                .append(this.isMfCustomer, rhs.isMfCustomer)
                .append(this.isQCheckedIn, rhs.isQCheckedIn)
                .isEquals();
    }

}
