/*
 * Groups a section title with a list of per-country usage rows so the pair can be passed as one
 * Parcel. The list is written first and the title second, and the Parcel constructor reads them
 * back in that order. There is no equals or hashCode, so two sections compare by identity only.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TravelPassSectionUsageModel implements Parcelable{
    private List<TravelPassUsgDetailsModel> details;
    private String sectionTitle;

    public TravelPassSectionUsageModel(final String pSectionTitle, final List<TravelPassUsgDetailsModel> pDetails) {
        sectionTitle = pSectionTitle;
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // the list show up here.
        details = pDetails;
    }

    protected TravelPassSectionUsageModel(final Parcel pSrc) {
        // createTypedArrayList builds each row through TravelPassUsgDetailsModel.CREATOR. A null
        // list written by writeTypedList comes back as null here rather than as an empty list.
        details = pSrc.createTypedArrayList(TravelPassUsgDetailsModel.CREATOR);
        sectionTitle = pSrc.readString();
    }
    @Override
    public void writeToParcel(final Parcel pDest, final int pI) {
        // The list goes first because the constructor reads it before the title.
        pDest.writeTypedList(details);
        pDest.writeString(sectionTitle);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public List<TravelPassUsgDetailsModel> getDetails() {
        return details;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public static final Creator<TravelPassSectionUsageModel> CREATOR = new Creator<TravelPassSectionUsageModel>() {

        @Override
        public TravelPassSectionUsageModel createFromParcel(final Parcel pSrc) {
            return new TravelPassSectionUsageModel(pSrc);
        }

        @Override
        public TravelPassSectionUsageModel[] newArray(final int pSize) {
            return new TravelPassSectionUsageModel[pSize];
        }

    };
}
