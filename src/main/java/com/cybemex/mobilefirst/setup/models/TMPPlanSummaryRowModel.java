/*
 * Represents one row of a plan summary, pairing a device title with a plan name. The row is usable
 * as a setup item and can be passed through a parcel. Its values are set once by either
 * constructor and only read afterwards.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringBuilder;

/**
 * This class represents a Row item of the plan summary.
 *
 */
public class TMPPlanSummaryRowModel  implements Parcelable, SetupItemModel {
    private String deviceTitle;
    private String planName;

    public TMPPlanSummaryRowModel(String deviceTitle, String planName) {
        this.deviceTitle = deviceTitle;
        this.planName = planName;
    }


    /**
     * Reads the device title before the plan name, the order writeToParcel uses; reversing either
     * side would swap the two values.
     */
    protected TMPPlanSummaryRowModel(Parcel in) {
        deviceTitle = in.readString();
        planName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceTitle);
        dest.writeString(planName);
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getPlanName() {
        return planName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets a subclass instance compare equal when both strings match.
        if (!(o instanceof TMPPlanSummaryRowModel)) return false;

        TMPPlanSummaryRowModel that = (TMPPlanSummaryRowModel) o;

        // Compares both strings, where null matches only null.
        return new EqualsBuilder()
                .append(deviceTitle, that.deviceTitle)
                .append(planName, that.planName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the two strings that equals compares, so equal rows hash alike.
        return new HashCodeBuilder()
                .append(deviceTitle)
                .append(planName)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild rows from a parcel and to allocate typed arrays.
     */
    public static final Creator<TMPPlanSummaryRowModel> CREATOR = new Creator<TMPPlanSummaryRowModel>() {
        public TMPPlanSummaryRowModel createFromParcel(Parcel in) {
            return new TMPPlanSummaryRowModel(in);
        }

        public TMPPlanSummaryRowModel[] newArray(int size) {
            return new TMPPlanSummaryRowModel[size];
        }
    };
}
