/*
 * Bundles one DeviceCharge with the Action offered on its detail page, so both travel as one
 * Parcelable inside DeviceChargeDetailResponse. Both values are fixed at construction and
 * parcelled charge first, then action.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class LineChargesViewModel implements Parcelable {
    private final DeviceCharge charge;
    private final Action action;

    public LineChargesViewModel(DeviceCharge charge, Action action) {
        this.charge = charge;
        this.action = action;
    }

    /**
     * Reads the charge before the action to match writeToParcel. Either one comes back null if it
     * was written as null.
     */
    private LineChargesViewModel(Parcel src) {
        this.charge = src.readParcelable(DeviceCharge.class.getClassLoader());
        this.action = src.readParcelable(Action.class.getClassLoader());
    }

    public DeviceCharge getCharge() {
        return charge;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object's class name precedes its data, which lets readParcelable find the
        // right creator through the given class loader.
        dest.writeParcelable(charge, flags);
        dest.writeParcelable(action, flags);
    }

    public static final Creator<LineChargesViewModel> CREATOR = new Creator<LineChargesViewModel>() {
        @Override
        public LineChargesViewModel createFromParcel(Parcel parcel) {
            return new LineChargesViewModel(parcel);
        }

        @Override
        public LineChargesViewModel[] newArray(int i) {
            return new LineChargesViewModel[i];
        }
    };
}
