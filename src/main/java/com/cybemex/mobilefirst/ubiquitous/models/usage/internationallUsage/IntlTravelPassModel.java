/*
 * Holds travel plan or pass details as eight strings plus a list of TravelPassUsgDetailsModel.
 * writeToParcel writes the strings in a fixed order, then the usage list as a typed list. equals
 * and hashCode give value semantics over all nine fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * Travel plan/Pass details
 */
@Deprecated
public class IntlTravelPassModel implements Parcelable {

    private String footnote;
    private String message;
    private String title;
    private String summary;
    private String subtitle;
    private String caption;
    private String screenHeading;
    private String note;

    private List<TravelPassUsgDetailsModel> usageDetails;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(footnote);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(subtitle);
        dest.writeString(caption);
        dest.writeString(screenHeading);
        dest.writeString(note);
        // The typed list is written after the eight strings, so any reader must take the strings
        // in this order and then the list.
        dest.writeTypedList(usageDetails);
    }

    public static final Parcelable.Creator<TravelPassUsgDetailsModel> CREATOR = new Parcelable.Creator() {
        public TravelPassUsgDetailsModel createFromParcel(Parcel parcel) {
            return new TravelPassUsgDetailsModel(parcel);
        }

        public TravelPassUsgDetailsModel[] newArray(int size) {
            return new TravelPassUsgDetailsModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        IntlTravelPassModel that = (IntlTravelPassModel) o;

        // Compares all nine fields, with the usage list compared through the list's own equals, so
        // element order matters.
        return new EqualsBuilder()
                .append(footnote, that.footnote)
                .append(message, that.message)
                .append(title, that.title)
                .append(summary, that.summary)
                .append(subtitle, that.subtitle)
                .append(caption, that.caption)
                .append(screenHeading, that.screenHeading)
                .append(note, that.note)
                .append(usageDetails, that.usageDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal objects hash alike.
        return new HashCodeBuilder(19, 23)
                .append(footnote)
                .append(message)
                .append(title)
                .append(summary)
                .append(subtitle)
                .append(caption)
                .append(screenHeading)
                .append(note)
                .append(usageDetails)
                .toHashCode();
    }
}
