/*
 * A line item in the estimated cost list that adds a label and an enabled flag to the common
 * module list fields. The estimated cost model writes these items one after another with
 * writeTypedList and rebuilds them through this CREATOR, so this class's write and read order
 * decides how each item is restored.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayEstimatedCostModuleListModel extends ModuleListModel {
    private boolean enabled;
    private String label;
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The label and enabled flag start as null and false here until their setters are called.
     */
    public PrepayEstimatedCostModuleListModel(String title, String accessibilityText, String status) {
        super(title, accessibilityText, status);
    }

    /**
     * Reads the superclass fields first, then label and enabled, the same order writeToParcel writes them.
     */
    protected PrepayEstimatedCostModuleListModel(Parcel in) {
        super(in);
        label = in.readString();
        enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayEstimatedCostModuleListModel> CREATOR = new Parcelable.Creator<PrepayEstimatedCostModuleListModel>() {
        @Override
        public PrepayEstimatedCostModuleListModel createFromParcel(Parcel in) {
            return new PrepayEstimatedCostModuleListModel(in);
        }

        @Override
        public PrepayEstimatedCostModuleListModel[] newArray(int size) {
            return new PrepayEstimatedCostModuleListModel[size];
        }
    };
}
