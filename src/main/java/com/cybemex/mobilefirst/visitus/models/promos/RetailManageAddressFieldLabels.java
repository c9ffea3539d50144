/*
 * Holds the display labels for the fields of an address form and carries them across Android
 * Parcel boundaries. The public constructor fills seven labels. The suite and apartment labels
 * start as null and change only through their setters. All nine labels go through writeToParcel
 * and the Parcel constructor in the same fixed order.
 */
package com.cybemex.mobilefirst.visitus.models.promos;

import android.os.Parcel;
import android.os.Parcelable;

public class RetailManageAddressFieldLabels implements Parcelable {
    private String streetLbl;
    private String cityLbl;
    private String emailLbl;
    private String stateLbl;
    private String zipLbl;
    private String countryLbl;
    private String suiteLbl;
    private String apartmentLbl;
    private String phoneLbl;

    /**
     * suiteLbl and apartmentLbl stay null here, so a caller that needs them must call setSuiteLbl
     * or setApartmentLbl afterwards; a null label is parcelled and restored as null.
     */
    public RetailManageAddressFieldLabels(String streetLbl, String cityLbl, String emailLbl, String stateLbl, String zipLbl, String countryLbl, String phoneLbl) {
        this.streetLbl = streetLbl;
        this.cityLbl = cityLbl;
        this.emailLbl = emailLbl;
        this.stateLbl = stateLbl;
        this.zipLbl = zipLbl;
        this.countryLbl = countryLbl;
        this.phoneLbl = phoneLbl;
    }

    public String getStreetLbl() {
        return streetLbl;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public void setSuiteLbl(String suiteLbl) {
        this.suiteLbl = suiteLbl;
    }

    public void setApartmentLbl(String apartmentLbl) {
        this.apartmentLbl = apartmentLbl;
    }

    public String getPhoneLbl() {
        return phoneLbl;
    }


    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Reordering either
     * side shifts every later value into the wrong field: swapping the street and city reads would
     * put the city label into streetLbl and the street label into cityLbl.
     */
    protected RetailManageAddressFieldLabels(Parcel in) {
        streetLbl = in.readString();
        cityLbl = in.readString();
        emailLbl = in.readString();
        stateLbl = in.readString();
        zipLbl = in.readString();
        countryLbl = in.readString();
        suiteLbl = in.readString();
        apartmentLbl = in.readString();
        phoneLbl = in.readString();
    }

    /**
     * The Parcel framework uses this to rebuild one instance from a parcel or to allocate an array
     * of a given size.
     */
    public static final Creator<RetailManageAddressFieldLabels> CREATOR = new Creator<RetailManageAddressFieldLabels>() {
        @Override
        public RetailManageAddressFieldLabels createFromParcel(Parcel in) {
            return new RetailManageAddressFieldLabels(in);
        }

        @Override
        public RetailManageAddressFieldLabels[] newArray(int size) {
            return new RetailManageAddressFieldLabels[size];
        }
    };

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout that the Parcel constructor expects.
        dest.writeString(streetLbl);
        dest.writeString(cityLbl);
        dest.writeString(emailLbl);
        dest.writeString(stateLbl);
        dest.writeString(zipLbl);
        dest.writeString(countryLbl);
        dest.writeString(suiteLbl);
        dest.writeString(apartmentLbl);
        dest.writeString(phoneLbl);
    }
}
