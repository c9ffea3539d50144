/*
 * Holds a start year and an end year that only travel through a Parcel. The only constructor reads
 * one, so instances come from CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpirationYearValues implements Parcelable {

    private final int startYear;

    private final int endYear;

    /**
     * The fields are read in the same order writeToParcel writes them: start year, then end year.
     */
    protected ExpirationYearValues(Parcel in) {
        this.startYear = in.readInt();
        this.endYear = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeInt(this.startYear);
        dest.writeInt(this.endYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExpirationYearValues> CREATOR = new Creator<ExpirationYearValues>() {
        @Override
        public ExpirationYearValues createFromParcel(Parcel source) {
            return new ExpirationYearValues(source);
        }

        @Override
        public ExpirationYearValues[] newArray(int size) {
            return new ExpirationYearValues[size];
        }
    };
}
