/*
 * Immutable form-field description: a label, a list of Validation rules, a current value and an
 * enabled flag, passed between components as a Parcelable. Fields are written and read in the same
 * order. The list goes through writeTypedList and createTypedArrayList with Validation.CREATOR, so
 * each element comes back as a Validation.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataControl implements Parcelable {

    private final String label;
    private final List<Validation> validations;
    private final String value;
    private final boolean enabled;

    public DataControl(String label, List<Validation> validations, String value, boolean enabled) {
        this.label = label;
        this.validations = validations;
        this.value = value;
        this.enabled = enabled;
    }

    protected DataControl(Parcel in) {
        label = in.readString();
        validations = in.createTypedArrayList(Validation.CREATOR);
        value = in.readString();
        // The boolean travels as an int; 1 reads back as enabled, and any other value reads as
        // false.
        enabled = in.readInt() == 1;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the exact list reference given to the constructor, so changes made through it are
     * visible to every holder.
     */
    public List<Validation> getValidations() {
        return validations;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeTypedList(validations);
        dest.writeString(value);
        dest.writeInt(enabled ? 1 : 0);
    }

}
