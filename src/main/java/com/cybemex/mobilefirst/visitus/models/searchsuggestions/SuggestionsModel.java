/*
 * One suggested location (description, city, zip code, state and country) plus a selection flag.
 * It is made Parcelable so that lists of suggestions can travel inside SearchSuggestionsModel. The
 * five strings and the flag are written in a fixed order that the parcel constructor reads back
 * identically.
 */
package com.cybemex.mobilefirst.visitus.models.searchsuggestions;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestionsModel implements Parcelable {

    public static final Creator<SuggestionsModel> CREATOR = new Creator<SuggestionsModel>() {

        public SuggestionsModel createFromParcel(Parcel source) {
            return new SuggestionsModel(source);
        }

        public SuggestionsModel[] newArray(int size) {
            return new SuggestionsModel[size];
        }
    };
    /**
     * These fields are package-private rather than private, so other classes in this package can
     * read and write them directly as well as through the accessors.
     */
    String description;
    String city;
    String zipCode;
    String state;
    String country;
    private boolean selected;

    public SuggestionsModel() {

    }

    protected SuggestionsModel(Parcel in) {
        // The order here must match writeToParcel: description, city, zipCode, state, country,
        // then the selected byte. A null string written by writeString reads back as null.
        this.description = in.readString();
        this.city = in.readString();
        this.zipCode = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(city);
        dest.writeString(zipCode);
        dest.writeString(state);
        dest.writeString(country);
        // A boolean has no direct parcel write here, so it is stored as a 1 or 0 byte, and any
        // nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
