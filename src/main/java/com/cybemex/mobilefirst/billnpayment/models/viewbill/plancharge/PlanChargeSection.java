/*
 * Groups a list of PlanCharge entries under one header and makes the group Parcelable, so
 * PlanChargeDetail and SharedPlanDetails can carry it.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlanChargeSection implements Parcelable {

    private List<PlanCharge> charges;
    private String header;

    /**
     * Writes the charges before the header. The Parcel constructor reads them back in that order
     * using PlanCharge.CREATOR, and a null list comes back as null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(this.charges);
        dest.writeString(this.header);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PlanChargeSection(final List<PlanCharge> charges, final String header) {
        this.charges = charges;
        this.header = header;
    }

    protected PlanChargeSection(final Parcel in) {
        this.charges = in.createTypedArrayList(PlanCharge.CREATOR);
        this.header = in.readString();
    }

    public static final Creator<PlanChargeSection> CREATOR = new Creator<PlanChargeSection>() {
        @Override
        public PlanChargeSection createFromParcel(final Parcel in) {
            return new PlanChargeSection(in);
        }

        @Override
        public PlanChargeSection[] newArray(final int size) {
            return new PlanChargeSection[size];
        }
    };

    /**
     * Returns the list given to the constructor or read from the Parcel, not a copy.
     */
    public List<PlanCharge> getCharges() {
        return this.charges;
    }

    public String getHeader() {
        return this.header;
    }
}
