/*
 * Holds a value, a display label and a disable flag, all as strings, and carries them through a
 * Parcel. It also holds a memo that can be set after construction.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AchAccountNumber implements Parcelable {
    private String value;
    private String label;
    private String disable;
    private String memo;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Reads value, label and disable in the same order writeToParcel writes them. memo is not part
     * of the Parcel, so it stays null on an instance rebuilt here.
     */
    protected AchAccountNumber(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
        this.disable = in.readString();
    }

    public String getDisable() {
        return disable;
    }



    /**
     * disable is kept as a string rather than a boolean, and nothing in this class interprets it.
     */
    public AchAccountNumber(String value, String label, String disable){
        this.value=value;
        this.label=label;
        this.disable=disable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.label);
        dest.writeString(this.disable);
    }

    public String getMemo() {
        return memo;
    }

    /**
     * memo is the only field that can change after construction; the other three have no setters.
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AchAccountNumber> CREATOR = new Creator<AchAccountNumber>() {
        @Override
        public AchAccountNumber createFromParcel(Parcel in) {
            return new AchAccountNumber(in);
        }

        @Override
        public AchAccountNumber[] newArray(int size) {
            return new AchAccountNumber[size];
        }
    };
}
