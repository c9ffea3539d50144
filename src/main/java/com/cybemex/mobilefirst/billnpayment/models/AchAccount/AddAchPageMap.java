/*
 * Wraps a single ScanAchResponse so it can travel inside a parcel as one field; the parcel
 * constructor and writeToParcel carry just that one nested value, and the CREATOR rebuilds the
 * wrapper on the reading side.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAchPageMap implements Parcelable {

    private ScanAchResponse scanAchResponse;

    public AddAchPageMap(ScanAchResponse scanAchResponse) {
        this.scanAchResponse = scanAchResponse;

    }

    /**
     * Uses ScanAchResponse's class loader so the nested object's own CREATOR can be found; a null
     * written on the other side comes back as null.
     */
    protected AddAchPageMap(Parcel in) {
        this.scanAchResponse = in.readParcelable(ScanAchResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.scanAchResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ScanAchResponse getScanAchResponse() {
        return scanAchResponse;
    }

    public static final Creator<AddAchPageMap> CREATOR = new Creator<AddAchPageMap>() {
        @Override
        public AddAchPageMap createFromParcel(final Parcel source) {
            return new AddAchPageMap(source);
        }

        @Override
        public AddAchPageMap[] newArray(final int size) {
            return new AddAchPageMap[size];
        }
    };
}
