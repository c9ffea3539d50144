/*
 * Pairs the change explanations for one device line with the ordered ChargeSection blocks shown on
 * its detail page. Both values are fixed at construction and returned as held, so callers share
 * the same instances. The Parcel form writes the explanations first and the sections second.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;

import java.util.List;

public class DeviceChargeDetail implements Parcelable {
    private final ChangeExplanations changeExplanations;
    private final List<ChargeSection> sections;

    public DeviceChargeDetail(ChangeExplanations changeExplanations, List<ChargeSection> sections) {
        this.changeExplanations = changeExplanations;
        this.sections = sections;
    }

    /**
     * Protected so a subclass can reuse it. The explanations are read before the sections to match
     * writeToParcel, and a section list written as null is restored as null.
     */
    protected DeviceChargeDetail(Parcel src) {
        this.changeExplanations = src.readParcelable(ChangeExplanations.class.getClassLoader());
        this.sections = src.createTypedArrayList(ChargeSection.CREATOR);
    }

    public ChangeExplanations getChangeExplanations() {
        return changeExplanations;
    }

    public List<ChargeSection> getSections() {
        return sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.changeExplanations, flags);
        dest.writeTypedList(this.sections);
    }

    /**
     * DeviceCharge's readParcelable reaches this creator through the class name written with the
     * detail.
     */
    public static final Creator<DeviceChargeDetail> CREATOR = new Creator<DeviceChargeDetail>() {
        @Override
        public DeviceChargeDetail createFromParcel(Parcel parcel) {
            return new DeviceChargeDetail(parcel);
        }

        @Override
        public DeviceChargeDetail[] newArray(int i) {
            return new DeviceChargeDetail[i];
        }
    };
}
