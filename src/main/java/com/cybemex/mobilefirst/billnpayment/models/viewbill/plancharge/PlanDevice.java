/*
 * Holds an immutable title and amount pair for a device listed under a PlanCharge, and parcels
 * both strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanDevice implements Parcelable {

    private final String title;
    private final String amount;

    /**
     * Input is not checked; null strings are stored and parceled as null.
     */
    public PlanDevice(final String title, final String amount) {
        this.title = title;
        this.amount = amount;
    }

    /**
     * Reads title then amount, the order writeToParcel uses; both may be null, since writeString
     * and readString keep null.
     */
    private PlanDevice(final Parcel in) {
        this.title = in.readString();
        this.amount = in.readString();
    }

    public String getTitle() {
        return this.title;
    }

    public String getAmount() {
        return this.amount;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets PlanCharge rebuild its device list with createTypedArrayList.
     */
    public static final Creator<PlanDevice> CREATOR = new Creator<PlanDevice>() {
        @Override
        public PlanDevice createFromParcel(final Parcel in) {
            return new PlanDevice(in);
        }

        @Override
        public PlanDevice[] newArray(final int size) {
            return new PlanDevice[size];
        }
    };
}
