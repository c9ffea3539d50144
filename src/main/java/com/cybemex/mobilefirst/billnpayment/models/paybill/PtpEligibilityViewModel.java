/*
 * Carries a PTP number and an eligibility flag across Android components as a Parcelable, with the
 * flag stored as a single byte.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public class PtpEligibilityViewModel implements Parcelable {
    private String ptpNumber;
    private boolean eligible;

    public boolean isEligible() {
        return eligible;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.ptpNumber);
        // Written after the string; the Parcel constructor reads any non-zero byte back as true.
        dest.writeByte(this.eligible ? (byte) 1 : (byte) 0);
    }

    public PtpEligibilityViewModel(final String ptpNumber, final boolean eligible) {
        this.ptpNumber = ptpNumber;
        this.eligible = eligible;
    }

    protected PtpEligibilityViewModel(final Parcel in) {
        this.ptpNumber = in.readString();
        this.eligible = in.readByte() != 0;
    }

    public static final Creator<PtpEligibilityViewModel> CREATOR = new Creator<PtpEligibilityViewModel>() {
        @Override
        public PtpEligibilityViewModel createFromParcel(final Parcel in) {
            return new PtpEligibilityViewModel(in);
        }

        @Override
        public PtpEligibilityViewModel[] newArray(final int size) {
            return new PtpEligibilityViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
