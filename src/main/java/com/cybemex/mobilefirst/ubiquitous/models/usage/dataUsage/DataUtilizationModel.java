/*
 * Parcelable snapshot of one usage-status entry: four strings copied from a UsageStatus, or read
 * back from a Parcel in the order writeToParcel wrote them. Only getters are exposed, so the
 * values are fixed after construction, and equality and hashing use all four strings.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;
import unnamed.UsageStatus;

public class DataUtilizationModel implements Parcelable {

    private String usageKey;
    private String displayName;
    private String subtitle;
    private String imageName;

    public static final Creator<DataUtilizationModel> CREATOR = new Creator<DataUtilizationModel>() {
        @Override
        public DataUtilizationModel createFromParcel(Parcel source) {
            return new DataUtilizationModel(source);
        }

        @Override
        public DataUtilizationModel[] newArray(int size) {
            return new DataUtilizationModel[size];
        }
    };

    /**
     * Reads usageKey, displayName, subtitle and imageName in that order, which must match
     * writeToParcel.
     */
    protected DataUtilizationModel(Parcel in) {
        usageKey = in.readString();
        displayName = in.readString();
        subtitle = in.readString();
        imageName = in.readString();

    }
    public DataUtilizationModel(UsageStatus usageStatus) {
        // usageKey holds the status's used-percentage string and subtitle holds its suspended
        // value, each kept exactly as the source returns it.
        this.usageKey = usageStatus.getUsedPercentage();
        this.displayName = usageStatus.getDisplayName();
        this.subtitle = usageStatus.getSuspended();
        this.imageName = usageStatus.getImageName();

    }

    public String getUsageKey() {
        return usageKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Same four-string order that the Parcel constructor reads; reordering either side would
        // swap values on unparcel.
        dest.writeString(usageKey);
        dest.writeString(displayName);
        dest.writeString(subtitle);
        dest.writeString(imageName);

    }
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return new HashCodeBuilder(19, 23).
                append(displayName).
                append(usageKey).
                append(subtitle).append(imageName).
                        toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        DataUtilizationModel rhs = (DataUtilizationModel) obj;
        // appendSuper(true) adds nothing because the superclass is Object, so equality rests on
        // the four strings alone.
        return new EqualsBuilder()
                .appendSuper(true).
                 append(displayName, rhs.displayName)
                .append(usageKey, rhs.usageKey)
                .append(subtitle, rhs.subtitle)
                .append(imageName, rhs.imageName)
                 .isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
