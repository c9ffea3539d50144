/*
 * Holds the store locator's search input. It has a description plus city, state, zip code,
 * latitude, longitude and radius, all kept as strings. Only description has a getter; the location
 * fields are set here and leave the object only through parceling. The Parcel layout is the base
 * module fields followed by the seven strings in a fixed order, and the reading constructor must
 * follow that order exactly.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class LocateStoreInputModel extends ModuleModel {
    String description;
    String city;
    String state;
    String zipCode;
    /**
     * Coordinates and radius are stored as text. This class does no numeric parsing or range
     * checking on them.
     */
    String latitude;
    String longitude;
    String radius;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCity(String city) { this.city = city; }

    public void setZipCode(String zipCode) { this.zipCode = zipCode; }

    public void setState(String state) { this.state = state; }

    public void setRadius(String radius) { this.radius = radius; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public LocateStoreInputModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base module fields are written first because the Parcel constructor calls super(in)
        // before reading its own strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.radius);
    }

    /**
     * Reads description, city, state, zipCode, latitude, longitude and radius in that order. A new
     * field must be appended at the same position here and in writeToParcel.
     */
    protected LocateStoreInputModel(Parcel in) {
        super(in);
        this.description = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.radius = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocateStoreInputModel> CREATOR = new Creator<LocateStoreInputModel>() {
        @Override
        public LocateStoreInputModel createFromParcel(Parcel source) {
            return new LocateStoreInputModel(source);
        }

        @Override
        public LocateStoreInputModel[] newArray(int size) {
            return new LocateStoreInputModel[size];
        }
    };
}
