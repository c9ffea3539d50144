/*
 * Holds a section title and a list of RetailOption entries parsed by Gson, and moves them between
 * Android components as a Parcelable. The title is written first and the list second, and the
 * Parcel constructor reads them in that order. equals and hashCode use the same two fields, so two
 * instances with equal title and options compare equal and hash alike.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class RetailReviewApptLinkAction implements Parcelable{

    @Expose
    @SerializedName("sectionTitle")
    private String sectionTitle;

    @Expose
    @SerializedName("options")
    private List<RetailOption> options;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<RetailOption> getOptions() {
        return options;
    }

    public static final Creator<RetailReviewApptLinkAction> CREATOR = new Creator<RetailReviewApptLinkAction>() {
        @Override
        public RetailReviewApptLinkAction createFromParcel(Parcel source) {
            return new RetailReviewApptLinkAction(source);
        }

        @Override
        public RetailReviewApptLinkAction[] newArray(int size) {
            return new RetailReviewApptLinkAction[size];
        }
    };

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        dest.writeList(options);
    }

    public RetailReviewApptLinkAction() {
    }

    protected RetailReviewApptLinkAction(Parcel parcel) {
        sectionTitle = parcel.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first; the
        // RetailOption class loader lets the parcel rebuild those elements.
        options = new ArrayList<>();
        parcel.readList(options, RetailOption.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;

        // The getClass comparison means a subclass instance never equals a
        // RetailReviewApptLinkAction, even when its fields match.
        if(o == null || getClass() != o.getClass()) return false;

        RetailReviewApptLinkAction retailReviewApptLinkAction = (RetailReviewApptLinkAction) o;

        return new EqualsBuilder()
                .append(sectionTitle, retailReviewApptLinkAction.sectionTitle)
                .append(options, retailReviewApptLinkAction.options)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(sectionTitle)
                .append(options)
                .toHashCode();
    }
}
