/*
 * Plain row of six strings for a break-down screen, copied from a PrepayDetailBreakDownItem and
 * carried through a Parcel. Rows come only from the item constructor or from CREATOR. With no
 * setters, a row's values are fixed once it is built.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PrepayDetailBreakDownItem;

public class PrepayDetailsBreakDownDetailModel implements Parcelable {
    private String label;
    private String value;
    private String hint;
    private String amount;
    private String type;
    private String amountUnit;

    /**
     * The item must be non-null. Each getter is called once and its result stored, and strings are
     * immutable, so later changes to the item do not reach this row.
     */
    public PrepayDetailsBreakDownDetailModel(PrepayDetailBreakDownItem item) {
        this.label = item.getLabel();
        this.value = item.getValue();
        this.hint = item.getHint();
        this.amount = item.getAmount();
        this.type = item.getType();
        this.amountUnit = item.getAmountUnit();
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. The class implements
     * Parcelable directly, so no parent fields come first.
     */
    private PrepayDetailsBreakDownDetailModel(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
        this.hint = in.readString();
        this.amount = in.readString();
        this.type = in.readString();
        this.amountUnit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the contract with the Parcel constructor. Adding a seventh string
        // means adding it at the same position on both sides.
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.hint);
        dest.writeString(this.amount);
        dest.writeString(this.type);
        dest.writeString(this.amountUnit);
    }

    /**
     * Enclosing models pass this to createTypedArrayList to rebuild their lists of rows.
     */
    public static final Creator<PrepayDetailsBreakDownDetailModel> CREATOR = new Creator<PrepayDetailsBreakDownDetailModel>() {
        @Override
        public PrepayDetailsBreakDownDetailModel createFromParcel(Parcel source) {
            return new PrepayDetailsBreakDownDetailModel(source);
        }

        @Override
        public PrepayDetailsBreakDownDetailModel[] newArray(int size) {
            return new PrepayDetailsBreakDownDetailModel[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountUnit() {
        return amountUnit;
    }
}
