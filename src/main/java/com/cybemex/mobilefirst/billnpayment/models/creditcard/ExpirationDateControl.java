package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Control for entering the expiration date of a credit card.
 */
public class ExpirationDateControl implements Parcelable {

    private final String label;

    private final String errorMessage;

    private final ExpirationDateYearControl yearControl;

    private final boolean enabled;


    public ExpirationDateControl(String label, String errorMessage,
                                 ExpirationDateYearControl yearControl, boolean enabled) {
        this.label = label;
        this.errorMessage = errorMessage;
        this.yearControl = yearControl;
        this.enabled = enabled;
    }

    protected ExpirationDateControl(Parcel in) {
        this.label = in.readString();
        this.errorMessage = in.readString();
        this.yearControl = in.readParcelable(ExpirationDateYearControl.class.getClassLoader());
        // enabled travels as an int with 1 for true. Any other value reads back as false.
        this.enabled = in.readInt() == 1;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.errorMessage);
        dest.writeParcelable(this.yearControl, flags);
        dest.writeInt(this.enabled ? 1 : 0);
    }

    public static final Creator<ExpirationDateControl> CREATOR = new Creator<ExpirationDateControl>() {
        @Override
        public ExpirationDateControl createFromParcel(Parcel source) {
            return new ExpirationDateControl(source);
        }

        @Override
        public ExpirationDateControl[] newArray(int size) {
            return new ExpirationDateControl[size];
        }
    };

    /**
     * Inclusive span of years: start 2020 and end 2025 give 6. Throws if yearControl is null.
     */
    public int getYearCount() {
        return this.yearControl.getEndYear() - this.yearControl.getStartYear() + 1;
    }

    /**
     * Slot 0 is a blank entry, followed by consecutive years from the start year, and the array
     * has getYearCount() + 1 slots. A count of -1 makes the blank write throw, and a lower count
     * fails when the array is allocated.
     */
    public String[] getYearOptions() {
        int currentYear = this.yearControl.getStartYear();

        String[] yearOptions = new String[this.getYearCount() + 1];
        yearOptions[0] = " ";
        for (int i = 1; i < yearOptions.length; i++, currentYear++) {
            yearOptions[i] = Integer.toString(currentYear);
        }
        return yearOptions;
    }
}
