/*
 * Parcelable wrapper for a single int position, written and read as one int. The only constructor
 * shown builds it from a parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

public class TabPosition implements Parcelable {

    public static final Creator<TabPosition> CREATOR = new Creator<TabPosition>() {
        @Override
        public TabPosition createFromParcel(Parcel in) {
            return new TabPosition(in);
        }

        @Override
        public TabPosition[] newArray(int size) {
            return new TabPosition[size];
        }
    };
    /**
     * Defaults to 0 and is set only by reading the parcel.
     */
    private int position;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
    }

    protected TabPosition(Parcel in) {
        position = in.readInt();
    }
}
