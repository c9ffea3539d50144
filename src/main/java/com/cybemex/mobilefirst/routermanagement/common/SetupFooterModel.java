/*
 * Wraps a map of named actions for a setup footer card. It is created from a Parcel and written
 * back to one, and its equality, hash and text form all depend on the map.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.CardModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SetupFooterModel implements Parcelable, CardModel {
    /**
     * The empty map is replaced by whatever the Parcel constructor reads, because that is the only
     * constructor.
     */
    private Map<String, Action> buttonActionMap = new HashMap<>();

    public static final Parcelable.Creator<SetupFooterModel> CREATOR = new Parcelable.Creator<SetupFooterModel>() {
        @Override
        public SetupFooterModel createFromParcel(Parcel in) {
            return new SetupFooterModel(in);
        }

        @Override
        public SetupFooterModel[] newArray(int size) {
            return new SetupFooterModel[size];
        }
    };

    /**
     * The sole constructor, and protected, so code outside this package and its subclasses gets
     * instances through CREATOR.
     */
    protected SetupFooterModel(Parcel in) {
        buttonActionMap = ParcelableExtensor.read(in, String.class, Action.class);
    }

    public Map<String, Action> getButtonActionMap() {
        return buttonActionMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetupFooterModel that = (SetupFooterModel) o;
        return new EqualsBuilder()
                .append(buttonActionMap, that.buttonActionMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the builder's default seeds, unlike the models here that pass 19 and 23. Only the
        // map is appended.
        return new HashCodeBuilder()
                .append(buttonActionMap)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Builds the text from the object's fields by reflection.
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableExtensor.write(dest, flags, buttonActionMap);
    }
}
