/*
 * Holds an inclusive range of expiration years plus a label, and parcels it as two ints followed
 * by a string. ExpirationDateControl reads the start and end years to count the year options and
 * fill them.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpirationDateYearControl implements Parcelable {

    /**
     * ExpirationDateControl counts the years as endYear - startYear + 1, so a start of 5 and an
     * end of 7 give 3 years and 4 dropdown slots.
     */
    private final int startYear;

    private final int endYear;

    private final String label;

    public ExpirationDateYearControl(int startYear, int endYear, String label) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.label = label;
    }

    /**
     * The read order must match writeToParcel: start year, end year, then label.
     */
    protected ExpirationDateYearControl(Parcel in) {
        this.startYear = in.readInt();
        this.endYear = in.readInt();
        this.label = in.readString();
    }

    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here must be mirrored in the Parcel constructor.
        dest.writeInt(this.startYear);
        dest.writeInt(this.endYear);
        dest.writeString(this.label);
    }

    public static final Creator<ExpirationDateYearControl> CREATOR = new Creator<ExpirationDateYearControl>() {
        @Override
        public ExpirationDateYearControl createFromParcel(Parcel source) {
            return new ExpirationDateYearControl(source);
        }

        @Override
        public ExpirationDateYearControl[] newArray(int size) {
            return new ExpirationDateYearControl[size];
        }
    };
}
