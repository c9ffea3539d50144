/*
 * Carries one country entry made of an id, code, name, currency and an Action. It is set once by
 * the public constructor or rebuilt from a Parcel through CREATOR. There are no setters, though
 * the package-private fields can be read and assigned from the same package.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * One country's price entry with its action. The parcel order is countryCode, countryName,
 * currency, action, countryId, and the parcel constructor must follow it.
 */
public class CountryPriceListModel implements Parcelable {

    /**
     * Package-private, unlike the getters, so same-package code can change these values after
     * construction.
     */
    String countryId;
    String countryCode;
    String countryName;
    String currency;
    Action action;

    public CountryPriceListModel(String countryId, String countryCode, String countryName, String currency, Action action) {
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.currency = currency;
        this.action = action;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrency() {
        return currency;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(currency);
        // writeParcelable records the object's class with its data, and a null action is written
        // as a null marker and reads back as null.
        dest.writeParcelable(action, flags);
        // countryId goes last even though it is the constructor's first argument, so parcel order
        // and constructor order differ.
        dest.writeString(countryId);

    }

    protected CountryPriceListModel(Parcel in) {
        countryCode = in.readString();
        countryName = in.readString();
        currency = in.readString();
        // Action's class loader is supplied so the Parcelable class named in the stream can be
        // resolved.
        action = in.readParcelable(Action.class.getClassLoader());
        countryId = in.readString();
    }

    public static final Parcelable.Creator<CountryPriceListModel> CREATOR = new Parcelable.Creator<CountryPriceListModel>() {
        @Override
        public CountryPriceListModel createFromParcel(Parcel in) {
            return new CountryPriceListModel(in);
        }

        @Override
        public CountryPriceListModel[] newArray(int size) {
            return new CountryPriceListModel[size];
        }
    };

}
