/*
 * Holds four strings for one country row of a usage section, filled either from a CountryUsage or
 * from a Parcel. Rows are parcelled inside TravelPassSectionUsageModel, which rebuilds them
 * through this class's CREATOR. equals and hashCode use all four strings, so rows with the same
 * values count as duplicates.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CountryUsage;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class TravelPassUsgDetailsModel implements Parcelable{

    private String countryName;
    private String voiceUsage;
    private String dataUsage;
    private String smsUsage;

    /**
     * The read order of country, voice, data, then SMS must match writeToParcel.
     */
    protected TravelPassUsgDetailsModel(final Parcel pSrc) {
        countryName = pSrc.readString();
        voiceUsage = pSrc.readString();
        dataUsage = pSrc.readString();
        smsUsage = pSrc.readString();
    }

    /**
     * Each getter's value is copied as is, with no formatting or null check. A null CountryUsage
     * throws NullPointerException at the first call.
     */
    public TravelPassUsgDetailsModel(CountryUsage pCountryUsage) {
        countryName = pCountryUsage.getCountryName();
        voiceUsage= pCountryUsage.getUnitPrice();
        dataUsage= pCountryUsage.getUsedDays();
        smsUsage= pCountryUsage.getTotalCost();
    }

    public String getCountryName() {
        return countryName;
    }

    public String getVoiceUsage() {
        return voiceUsage;
    }

    public String getDataUsage() {
        return dataUsage;
    }

    public String getSmsUsage() {
        return smsUsage;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {

        // Write order is part of the Parcel layout, and both the constructor and a parcelled
        // enclosing section depend on it.
        pDest.writeString(countryName);
        pDest.writeString(voiceUsage);
        pDest.writeString(dataUsage);
        pDest.writeString(smsUsage);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TravelPassUsgDetailsModel that = (TravelPassUsgDetailsModel) o;

        // Rows are equal only when all four strings match, so two countries with identical values
        // still differ by name.
        return new EqualsBuilder()
                .append(countryName, that.countryName)
                .append(voiceUsage, that.voiceUsage)
                .append(dataUsage, that.dataUsage)
                .append(smsUsage, that.smsUsage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, keeping equal rows in the same hash
        // bucket.
        return new HashCodeBuilder(19, 23)
                .append(countryName)
                .append(voiceUsage)
                .append(dataUsage)
                .append(smsUsage)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TravelPassSectionUsageModel passes this field to createTypedArrayList, so rows read through
     * it must match this class's write order.
     */
    public static final Creator<TravelPassUsgDetailsModel> CREATOR = new Creator<TravelPassUsgDetailsModel>() {
        @Override
        public TravelPassUsgDetailsModel createFromParcel(final Parcel source) {
            return new TravelPassUsgDetailsModel(source);
        }

        @Override
        public TravelPassUsgDetailsModel[] newArray(final int size) {
            return new TravelPassUsgDetailsModel[size];
        }


    };
}
