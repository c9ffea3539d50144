/*
 * Parcelable record of one usage item's totals, unit, title, subtitle, usage key and image name,
 * copied from a UsageItem2 or read back from a Parcel. The Parcel constructor and writeToParcel
 * handle the seven strings in the same order, and equality and hashing use all seven.
 * LineUsageDetailsModel builds lists of these and unparcels them through CREATOR.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;
import unnamed.UsageItem2;

public class LineUsageModel implements Parcelable {

    private String totalUsed;
    private String totalAllowed;
    private String unit;
    private String title;
    private String subtitle;
    private String usageKey;
    private String imageName;

    /**
     * Used by createTypedArrayList when a LineUsageDetailsModel is unparcelled.
     */
    public static final Creator<LineUsageModel> CREATOR = new Creator<LineUsageModel>() {
        @Override
        public LineUsageModel createFromParcel(Parcel source) {
            return new LineUsageModel(source);
        }

        @Override
        public LineUsageModel[] newArray(int size) {
            return new LineUsageModel[size];
        }
    };

    /**
     * Reads the seven strings in writeToParcel's order; any mismatch would put values into the
     * wrong fields.
     */
    protected LineUsageModel(Parcel in) {
         totalUsed = in.readString();
         totalAllowed = in.readString();
         unit = in.readString();
         title = in.readString();
         subtitle = in.readString();
         usageKey=in.readString();
         imageName = in.readString();

    }

    public LineUsageModel(UsageItem2 usageItem) {
        this.totalUsed = usageItem.getTotalUsed();
        this.totalAllowed = usageItem.getTotalAllowed();
        this.unit = usageItem.getUnit();
        this.title = usageItem.getTitle();
        // subtitle takes the item's suspended value; usageKey on the next line takes its
        // used-percentage string.
        this.subtitle = usageItem.getSuspended();
        this.usageKey = usageItem.getUsedPercentage();
        this.imageName = usageItem.getImageName();
    }

    public String getTotalUsed() {
        return totalUsed;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public String getUnit() {
        return unit;
    }

    public String getTitle() {
        return title;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

         // Write order is totalUsed, totalAllowed, unit, title, subtitle, usageKey, imageName; it
         // has to stay in step with the Parcel constructor.
         dest.writeString(totalUsed);
         dest.writeString(totalAllowed);
         dest.writeString(unit);
         dest.writeString(title);
         dest.writeString(subtitle);
         dest.writeString(usageKey);
         dest.writeString(imageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven strings that equals compares.
        return new HashCodeBuilder(19, 23).
                append(totalUsed).
                append(totalAllowed).
                append(unit).
                append(title).
                append(subtitle).append(usageKey).append(imageName).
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

        LineUsageModel rhs = (LineUsageModel) obj;
        // appendSuper(true) adds nothing beyond Object, so equality rests on the seven strings
        // alone.
        return new EqualsBuilder()
                .appendSuper(true).
                 append(totalUsed, rhs.totalUsed).
                 append(totalAllowed, rhs.totalAllowed).
                 append(unit, rhs.unit).
                 append(title, rhs.title).
                 append(subtitle, rhs.subtitle).
                 append(usageKey, rhs.usageKey).
                 append(imageName, rhs.imageName).
                 isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
