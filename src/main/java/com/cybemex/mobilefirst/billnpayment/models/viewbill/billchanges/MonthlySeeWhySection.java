/*
 * Pairs one section title with its list of sub-sections and moves both through a Parcel, title
 * first and then the typed list. Each sub-section is written and rebuilt through
 * MonthlySeeWhySubSection's own writer and CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The changes of one date of the bill-changes timeline: the date as the section title and its
 * changes (null when the date has none).
 */
public class MonthlySeeWhySection implements Parcelable {
    private String sectionTitle;
    /**
     * Held as given. The constructor neither copies it nor replaces null.
     */
    private List<MonthlySeeWhySubSection> subSections;

    public MonthlySeeWhySection(String sectionTitle, List<MonthlySeeWhySubSection> subSections) {
        this.sectionTitle = sectionTitle;
        this.subSections = subSections;
    }

    protected MonthlySeeWhySection(Parcel in) {
        sectionTitle = in.readString();
        // Must come after the title, as in writeToParcel. A null list written there comes back
        // null, not empty.
        subSections = in.createTypedArrayList(MonthlySeeWhySubSection.CREATOR);
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<MonthlySeeWhySubSection> getSubSections() {
        return subSections;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        dest.writeTypedList(subSections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MonthlySeeWhySection> CREATOR = new Creator<MonthlySeeWhySection>() {
        @Override
        public MonthlySeeWhySection createFromParcel(Parcel in) {
            return new MonthlySeeWhySection(in);
        }

        @Override
        public MonthlySeeWhySection[] newArray(int size) {
            return new MonthlySeeWhySection[size];
        }
    };
}
