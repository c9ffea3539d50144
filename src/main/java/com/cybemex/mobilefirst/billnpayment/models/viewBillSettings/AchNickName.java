/*
 * Pairs a nickname value with its display label and makes the pair Parcelable. Both strings are
 * written and read in the order value then label. Either may be null, since writeString and
 * readString carry nulls.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AchNickName implements Parcelable {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    protected AchNickName(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
    }

    public AchNickName(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AchNickName> CREATOR = new Creator<AchNickName>() {
        @Override
        public AchNickName createFromParcel(Parcel in) {
            return new AchNickName(in);
        }

        @Override
        public AchNickName[] newArray(int size) {
            return new AchNickName[size];
        }
    };
}
