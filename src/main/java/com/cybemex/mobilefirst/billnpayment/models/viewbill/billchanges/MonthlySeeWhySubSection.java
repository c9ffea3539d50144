/*
 * Holds four strings for one change line and parcels them in declaration order. Every value stays
 * text, the amount included, so no number parsing or formatting happens here.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One change of a "see why" section: what changed, by how much, the direction ("U" up, "D" down)
 * and a description.
 */
public class MonthlySeeWhySubSection implements Parcelable {
    private String subSectionTitle;
    private String amount;
    /**
     * Kept as plain text. Nothing in this class checks it against particular values, so any
     * string, or null, is stored and parceled.
     */
    private String differenceIndicator;
    private String description;

    public MonthlySeeWhySubSection(String subSectionTitle, String amount, String differenceIndicator, String description) {
        this.subSectionTitle = subSectionTitle;
        this.amount = amount;
        this.differenceIndicator = differenceIndicator;
        this.description = description;
    }

    /**
     * Field order must stay title, amount, indicator, description, matching writeToParcel. All
     * four are strings, so a mismatch raises no error and only swaps values.
     */
    protected MonthlySeeWhySubSection(Parcel in) {
        subSectionTitle = in.readString();
        amount = in.readString();
        differenceIndicator = in.readString();
        description = in.readString();
    }

    public String getSubSectionTitle() {
        return subSectionTitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getDifferenceIndicator() {
        return differenceIndicator;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subSectionTitle);
        dest.writeString(amount);
        dest.writeString(differenceIndicator);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MonthlySeeWhySubSection> CREATOR = new Creator<MonthlySeeWhySubSection>() {
        @Override
        public MonthlySeeWhySubSection createFromParcel(Parcel in) {
            return new MonthlySeeWhySubSection(in);
        }

        @Override
        public MonthlySeeWhySubSection[] newArray(int size) {
            return new MonthlySeeWhySubSection[size];
        }
    };
}
