/*
 * Carries a form field description (a label, a list of Validation rules, a value and an enabled
 * flag) and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order: label, validations, value, enabled. A Parcel is read
 * back by position, so a change to one method needs the same change in the other.
 */
package com.cybemex.mobilefirst.prepay_purchasing.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataControl implements Parcelable {

    private final String label;
    private final List<Validation> validations;
    private final String value;
    private final boolean enabled;

    public DataControl(
            String label,
            List<Validation> validations,
            String value,
            boolean enabled) {
        this.label = label;
        this.validations = validations;
        this.value = value;
        this.enabled = enabled;
    }


    protected DataControl(Parcel in) {
        label = in.readString();
        // Each list item is rebuilt through Validation.CREATOR; a null list written by
        // writeTypedList comes back as null.
        validations = in.createTypedArrayList(Validation.CREATOR);
        value = in.readString();
        // The boolean travels as an int: writeToParcel stores 1 for true and 0 for false.
        enabled = in.readInt() == 1;

    }

    public static final Creator<DataControl> CREATOR = new Creator<DataControl>() {
        @Override
        public DataControl createFromParcel(Parcel in) {
            return new DataControl(in);
        }

        @Override
        public DataControl[] newArray(int size) {
            return new DataControl[size];
        }
    };

    public String getLabel() {
        return label;
    }


    public List<Validation> getValidations() {
        return validations;
    }

    public String getValue() {
        return value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(label);
        parcel.writeTypedList(validations);
        parcel.writeString(value);
        parcel.writeInt(enabled?1:0);
    }
}
