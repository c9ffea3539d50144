/*
 * Holds a title and value pair that callers read through getters and that can be passed between
 * Android components as a Parcelable. The two strings are written and read back in the same order,
 * title first.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeItemModelPRS implements Parcelable {
    String title;
    String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
    }

    public UpgradeItemModelPRS() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, so swapping the two reads would swap
     * title and value.
     */
    protected UpgradeItemModelPRS(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
    }

    public static final Creator<UpgradeItemModelPRS> CREATOR = new Creator<UpgradeItemModelPRS>() {
        @Override
        public UpgradeItemModelPRS createFromParcel(Parcel source) {
            return new UpgradeItemModelPRS(source);
        }

        @Override
        public UpgradeItemModelPRS[] newArray(int size) {
            return new UpgradeItemModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
