/*
 * Stores a title, a message and a label copied from a PayGoLineResponse, and offers no setters. It
 * can be parcelled and rebuilt with the three strings in that order. equals and hashCode both use
 * all three strings.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PayGoLineResponse;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PayGoLineDetailModel implements Parcelable {
    private String title;
    private String message;
    private String label;

    /**
     * The strings are copied once, so later changes to the response do not reach this model. A
     * null response throws NullPointerException at the first getter call.
     */
    public PayGoLineDetailModel(final PayGoLineResponse pResponse) {

        title = pResponse.getTitle();
        message = pResponse.getMessage();
        label = pResponse.getLabel();
    }


    /**
     * Despite its name, pDest is the source Parcel here, and it is read in the order title,
     * message, label to match writeToParcel.
     */
    protected PayGoLineDetailModel(final Parcel pDest) {
        title = pDest.readString();
        message = pDest.readString();
        label = pDest.readString();
    }



    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLabel() {
        return label;
    }


    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {

        pDest.writeString(title);
        pDest.writeString(message);
        pDest.writeString(label);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PayGoLineDetailModel that = (PayGoLineDetailModel) o;

        // Models are equal when all three strings match, and a null field matches only another
        // null.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(message, that.message)
                .append(label, that.label)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models always hash alike.
        return new HashCodeBuilder(19, 23)
                .append(title)
                .append(message)
                .append(label)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public static final Creator<PayGoLineDetailModel> CREATOR = new Creator<PayGoLineDetailModel>() {


        @Override
        public PayGoLineDetailModel createFromParcel(final Parcel source) {
            return new PayGoLineDetailModel(source);
        }

        @Override
        public PayGoLineDetailModel[] newArray(final int size) {
            return new PayGoLineDetailModel[size];
        }

    };
}
