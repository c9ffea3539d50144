/*
 * A footer item that holds a map of named button actions. It is also a SetupItemModel, so it can
 * appear in a recycler list next to the header. The map is its only state, and it alone drives
 * equals, hashCode and the parcel contents.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringHelper;

/**
 * SetupFooterModel represents actions that can be performed on the footer
 *
 */
public class SetupFooterModel implements Parcelable, SetupItemModel {

    /**
     * Map of buttonMap
     */
    private Map<String, Action> buttonMap = new HashMap<>();


    /**
     * Android uses this to rebuild the footer from a Parcel through the protected constructor.
     */
    public static final Creator<SetupFooterModel> CREATOR = new Creator<SetupFooterModel>() {
        @Override
        public SetupFooterModel createFromParcel(final Parcel in) {
            return new SetupFooterModel(in);
        }

        @Override
        public SetupFooterModel[] newArray(final int size) {
            return new SetupFooterModel[size];
        }
    };

    /**
     * Replaces the default empty map with whatever ParcelableExtensor.read returns; it must stay
     * paired with the write call in writeToParcel.
     */
    protected SetupFooterModel(final Parcel in) {
        buttonMap = ParcelableExtensor.read(in, String.class, Action.class);
    }

    /**
     * Stores the caller's map itself, replacing the default empty map; passing null leaves
     * buttonMap null.
     */
    public SetupFooterModel(HashMap<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Gets the buttonMap
     *
     * @return buttonMap
     */
    public Map<String, Action> getButtonActionMap() {
        // Returns the stored map itself, so changes made through it change this footer and its
        // equality.
        return buttonMap;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupFooterModel that = (SetupFooterModel) o;

        return new EqualsBuilder()
                .append(buttonMap, that.buttonMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(buttonMap)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.buildString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the button map, in the format the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        ParcelableExtensor.write(dest, flags, buttonMap);
    }
}
