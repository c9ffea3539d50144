/*
 * Holds the inclusive start and end of a year range plus a label, and carries them through an
 * Android Parcel. ExpirationDateControl reads the two bounds to size and fill its year list.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpirationDateYearControl implements Parcelable {

    private final int startYear;
    private final int endYear;
    private final String label;

    /**
     * The constructor does not check that startYear is at most endYear; the values are stored as
     * given. ExpirationDateControl turns an inverted range into a zero or negative year count.
     */
    public ExpirationDateYearControl(int startYear, int endYear, String label) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.label = label;
    }

    protected ExpirationDateYearControl(Parcel in) {
        startYear = in.readInt();
        endYear = in.readInt();
        label = in.readString();
    }

    public static final Creator<ExpirationDateYearControl> CREATOR = new Creator<ExpirationDateYearControl>() {
        @Override
        public ExpirationDateYearControl createFromParcel(Parcel in) {
            return new ExpirationDateYearControl(in);
        }

        @Override
        public ExpirationDateYearControl[] newArray(int size) {
            return new ExpirationDateYearControl[size];
        }
    };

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
        // Writes the two ints and then the label, the same order in which the Parcel constructor
        // reads them.
        dest.writeInt(startYear);
        dest.writeInt(endYear);
        dest.writeString(label);
    }
}
