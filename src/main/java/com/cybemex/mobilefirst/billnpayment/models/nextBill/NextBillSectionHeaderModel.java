/*
 * Carries four text values for a next-bill section header and moves them through a parcel.
 * writeToParcel writes label, subtitle, detail and hint as strings, and the Parcel constructor
 * reads them back in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

public class NextBillSectionHeaderModel implements Parcelable {
    private String label;
    private String subtitle;
    private String detail;
    private String hint;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(subtitle);
        dest.writeString(detail);
        dest.writeString(hint);
    }

    public static final Creator<NextBillSectionHeaderModel> CREATOR = new Creator<NextBillSectionHeaderModel>() {
        @Override
        public NextBillSectionHeaderModel createFromParcel(Parcel p) {
            return new NextBillSectionHeaderModel(p);
        }

        @Override
        public NextBillSectionHeaderModel[] newArray(int size) {
            return new NextBillSectionHeaderModel[size];
        }
    };

    /**
     * Reading in any other order would swap the values between fields, because all four are plain
     * strings.
     */
    public NextBillSectionHeaderModel(Parcel parcel) {
        label = parcel.readString();
        subtitle = parcel.readString();
        detail = parcel.readString();
        hint = parcel.readString();
    }

    /**
     * Leaves all four strings null.
     */
    public NextBillSectionHeaderModel() {

    }

}
