/*
 * Copies one store's title, message, coordinates, address and distance out of a locator response
 * entry into a Parcelable value with value equality. Only the two constructors assign fields and
 * there are no setters, so an instance never changes after it is built. writeToParcel and the
 * parcel constructor share one order: title, message, latitude, longitude, address, distance.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StoreLocatorFeedResponse;

public class StoreInfoModel implements Parcelable {

    private String title;
    private String message;
    /**
     * The parcel writes latitude and longitude with writeDouble and distance with writeFloat,
     * matching the field types, so all three values round-trip exactly.
     */
    private double latitude;
    private double longitude;
    private String address;
    private float distance;

    /**
     * Calls a getter on store right away, so store must not be null; no reference to store is
     * kept.
     */
    public StoreInfoModel(StoreLocatorFeedResponse.Store store) {
        this.title = store.getTitle();
        this.message = store.getMessage();
        this.latitude = store.getLatitude();
        this.longitude = store.getLongitude();
        this.address = store.getAddress();
        this.distance = store.getDistance();
    }

    protected StoreInfoModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
        distance = in.readFloat();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public float getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any StoreInfoModel, including subclasses; a null argument fails the instanceof
        // test and returns false.
        if (!(o instanceof StoreInfoModel)) {
            return false;
        }
        StoreInfoModel that = (StoreInfoModel) o;
        // Compares all six fields, the same set that hashCode appends, so equal stores hash alike.
        return new EqualsBuilder().append(this.getLatitude(), that.getLatitude())
                .append(this.getLongitude(), that.getLongitude())
                .append(this.getDistance(), that.getDistance())
                .append(this.getTitle(), that.getTitle())
                .append(this.getMessage(), that.getMessage())
                .append(this.getAddress(), that.getAddress())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(this.getTitle())
                .append(this.getMessage())
                .append(this.getLatitude())
                .append(this.getLongitude())
                .append(this.getAddress())
                .append(this.getDistance())
                .toHashCode();
    }

    /**
     * The order here is title, message, latitude, longitude, address, distance, and the parcel
     * constructor reads in that order. Moving a string changes which string field receives which
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeFloat(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreInfoModel> CREATOR = new Creator<StoreInfoModel>() {
        @Override
        public StoreInfoModel createFromParcel(Parcel in) {
            return new StoreInfoModel(in);
        }

        @Override
        public StoreInfoModel[] newArray(int size) {
            return new StoreInfoModel[size];
        }
    };
}
