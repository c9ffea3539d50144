/*
 * Holds a notification, a list of beacons and two interval values, read from JSON by Gson and
 * passed between Android components as a Parcelable. The Parcel constructor reads notification,
 * scan interval, beacon list and notification interval in the same order writeToParcel writes
 * them, so the two methods must change together. Both intervals stay strings exactly as received.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OathPromo implements Parcelable {

    @Expose
    @SerializedName("notification")
    private Notification notification;
    /**
     * Unlike the other fields it lacks Expose, so a Gson set to require that annotation leaves it
     * null.
     */
    @SerializedName("beacons")
    private List<Beacon> beaconids;
    @Expose
    @SerializedName("scanIntervalInMS")
    private String scanIntervalInMS;
    @Expose
    @SerializedName("notificationInterval")
    private String notificationInterval;

    protected OathPromo(Parcel in) {
        // Passes Notification's class loader so the nested parcelable's class can be found while
        // reading.
        notification = in.readParcelable(Notification.class.getClassLoader());
        scanIntervalInMS = in.readString();
        // Uses Beacon.CREATOR to rebuild each element; a null list written by writeTypedList comes
        // back null, not empty.
        beaconids = in.createTypedArrayList(Beacon.CREATOR);
        notificationInterval = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notification, flags);
        dest.writeString(scanIntervalInMS);
        dest.writeTypedList(beaconids);
        dest.writeString(notificationInterval);
    }

    public static final Creator<OathPromo>

            CREATOR = new Creator<OathPromo>() {
        @Override
        public OathPromo createFromParcel(Parcel in) {
            return new OathPromo(in);
        }

        @Override
        public OathPromo[] newArray(int size) {
            return new OathPromo[size];
        }
    };

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public String getScanIntervalInMS() {
        return scanIntervalInMS;
    }

    public void setScanIntervalInMS(String scanIntervalInMS) {
        this.scanIntervalInMS = scanIntervalInMS;
    }

    public List<Beacon> getBeaconids() {
        return beaconids;
    }

    public void setBeaconids(List<Beacon> beaconids) {
        this.beaconids = beaconids;
    }

    public String getNotificationInterval() {
        return notificationInterval;
    }

    public void setNotificationInterval(String notificationInterval) {
        this.notificationInterval = notificationInterval;
    }
}
