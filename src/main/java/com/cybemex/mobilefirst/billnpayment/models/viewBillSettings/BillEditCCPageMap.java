/*
 * Parcelable holder for the credit-card edit page's dismiss action, cancel action and label set.
 * It has no public constructor, so instances come only from a parcel. It writes and reads its
 * three nested Parcelables in the same order: dismiss, cancel, labels.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class BillEditCCPageMap implements Parcelable {
    private OpenPageAction dismissAction;
    private OpenPageAction cancelAction;
    private BillEditCCPageMapLables labels;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.dismissAction, flags);
        dest.writeParcelable(this.cancelAction, flags);
        dest.writeParcelable(this.labels, flags);
    }

    /**
     * A null action or labels object written by writeParcelable comes back as null here. The read
     * order must stay dismiss, cancel, labels.
     */
    protected BillEditCCPageMap(Parcel in) {
        this.dismissAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.cancelAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.labels = in.readParcelable(BillEditCCPageMapLables.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillEditCCPageMap> CREATOR = new Parcelable.Creator<BillEditCCPageMap>() {
        @Override
        public BillEditCCPageMap createFromParcel(Parcel source) {
            return new BillEditCCPageMap(source);
        }

        @Override
        public BillEditCCPageMap[] newArray(int size) {
            return new BillEditCCPageMap[size];
        }
    };
}
