/*
 * Describes an expiry date field: a title, an error message, an enabled flag and an
 * ExpirationDateYearControl that bounds the selectable years. getYearOptions builds the year
 * option list from that range and takes its size from getYearCount. Both methods need a non-null
 * yearControl.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpirationDateControl implements Parcelable {

    private final String title;
    private final String errorMessage;
    private final ExpirationDateYearControl yearControl;
    private final boolean enabled;

    public ExpirationDateControl(String title, String errorMessage,
                                 ExpirationDateYearControl yearControl, boolean enabled) {
        this.title = title;
        this.errorMessage = errorMessage;
        this.yearControl = yearControl;
        this.enabled = enabled;
    }

    protected ExpirationDateControl(Parcel in) {
        title = in.readString();
        errorMessage = in.readString();
        yearControl = in.readParcelable(ExpirationDateYearControl.class.getClassLoader());
        // Only an exact 1 reads as true, matching writeToParcel, which writes 1 or 0.
        enabled = in.readInt() == 1;
    }

    public static final Creator<ExpirationDateControl> CREATOR = new Creator<ExpirationDateControl>() {
        @Override
        public ExpirationDateControl createFromParcel(Parcel in) {
            return new ExpirationDateControl(in);
        }

        @Override
        public ExpirationDateControl[] newArray(int size) {
            return new ExpirationDateControl[size];
        }
    };

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(errorMessage);
        dest.writeParcelable(yearControl, flags);
        dest.writeInt(enabled ? 1 : 0);
    }

    /**
     * The count includes both ends of the range. A start of 10 and an end of 12 give 12 - 10 + 1 =
     * 3. An end equal to the start gives 1, and an end one below the start gives 0.
     */
    public int getYearCount() {
        return yearControl.getEndYear() - yearControl.getStartYear() + 1;
    }

    /**
     * The array length is getYearCount + 1, and index 0 always holds the placeholder. A count of -1
     * throws at options[0], and a lower count throws when the array is created.
     */
    public String[] getYearOptions() {

        int yearCount = getYearCount();
        int year = yearControl.getStartYear();

        // The array is one slot longer than the count to hold the placeholder. With a count of 0
        // it has length 1, the loop below never runs, and only the placeholder is returned.
        String[] options = new String[yearCount + 1];

        // First entry is the placeholder shown before a year is picked
        options[0] = "YYYY";
        // Fills indexes 1 to yearCount with consecutive years counting up from the start. A start
        // of 10 and a count of 3 give YYYY, 10, 11, 12.
        for (int i = 1; i <= yearCount; i++) {
            options[i] = Integer.toString(year);
            year++;
        }

        return options;
    }
}
