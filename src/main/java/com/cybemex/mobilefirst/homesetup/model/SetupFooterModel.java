/*
 * Holds a setup footer's buttons as a map from string key to Action and moves that map through a
 * Parcel with ParcelableExtensor.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.CardModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SetupFooterModel implements Parcelable, CardModel {
    public static final Creator<SetupFooterModel> CREATOR =
            new Creator<SetupFooterModel>() {
                @Override
                public SetupFooterModel createFromParcel(Parcel in) {
                    return new SetupFooterModel(in);
                }

                @Override
                public SetupFooterModel[] newArray(int size) {
                    return new SetupFooterModel[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    /**
     * Reads the map written by writeToParcel with String keys and Action values. The field
     * initializer runs before this body, so this assignment replaces the default empty map.
     */
    protected SetupFooterModel(Parcel in) {
        buttonActionMap = ParcelableExtensor.read(in, String.class, Action.class);
    }

    /**
     * Stores the given map reference as is; passing null leaves the field null.
     */
    public SetupFooterModel(HashMap<String, Action> buttonActionMap) {
        this.buttonActionMap = buttonActionMap;
    }


    public Map<String, Action> getButtonActionMap() {
        return buttonActionMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupFooterModel model = (SetupFooterModel) o;

        return new EqualsBuilder().append(buttonActionMap, model.buttonActionMap).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(buttonActionMap).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The map is the only content written, so the Parcel constructor reads just that one value
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableExtensor.write(dest, flags, buttonActionMap);
    }

    private Map<String, Action> buttonActionMap = new HashMap<>();
}
