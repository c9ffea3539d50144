/*
 * Holds one section of detail rows plus an optional subtitle and footer, and moves it between
 * components as a Parcelable. The details list is written with writeList and read back with
 * readArrayList, so both sides must agree on that untyped list encoding, followed by the subtitle
 * and then the footer.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;

import java.util.ArrayList;
import java.util.List;

public class OneTimeDetailSection implements Parcelable {

    private List<DetailSection> details;
    private String sectionSubtitle;
    private String sectionFooter;

    /**
     * The footer is not a constructor argument; it is set only through setSectionFooter or read
     * from a Parcel.
     */
    public OneTimeDetailSection(List<DetailSection> details, String sectionSubtitle) {
        this.details = details;
        this.sectionSubtitle = sectionSubtitle;
    }

    protected OneTimeDetailSection(Parcel in) {
        this.details = in.readArrayList(DetailSection.class.getClassLoader());
        this.sectionSubtitle = in.readString();
        this.sectionFooter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is replaced before writing, so the reader always gets a list, possibly
        // empty. After this call, getDetails on this object also returns that empty list.
        if (details == null)
            details = new ArrayList<>();
        dest.writeList(this.details);
        dest.writeString(this.sectionSubtitle);
        dest.writeString(this.sectionFooter);
    }

    public List<DetailSection> getDetails() {
        return details;
    }

    public String getSectionSubtitle() {
        return sectionSubtitle;
    }

    public String getSectionFooter() {
        return sectionFooter;
    }

    public void setSectionFooter(String sectionFooter) { this.sectionFooter = sectionFooter; }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OneTimeDetailSection> CREATOR = new Parcelable.Creator<OneTimeDetailSection>() {
        @Override
        public OneTimeDetailSection createFromParcel(Parcel in) {
            return new OneTimeDetailSection(in);
        }

        @Override
        public OneTimeDetailSection[] newArray(int size) {
            return new OneTimeDetailSection[size];
        }
    };

}
