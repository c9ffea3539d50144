/*
 * Parcelable value for one international usage entry, copied from a CallWorldUsage: eight strings
 * and an integer percentage. Fields are written and read in a fixed order, with the int in third
 * place. All nine fields take part in equals and hashCode, so a parcelled copy compares equal to
 * its source.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CallWorldUsage;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class IntlCallWorldModel implements Parcelable {

    private String totalUsed, totalAllowed, mdn, color, message, title, imageName, label;
    private int units;

    /**
     * Copies each CallWorldUsage value once. label receives the usage text.
     */
    public IntlCallWorldModel(CallWorldUsage callWorldUsage) {
        totalUsed = callWorldUsage.getTotalUsed();
        totalAllowed = callWorldUsage.getTotalAllowed();
        // units holds the used percentage from getUsedPercentage, not a count of units.
        units = callWorldUsage.getUsedPercentage();
        mdn = callWorldUsage.getMdn();
        color = callWorldUsage.getColor();
        message = callWorldUsage.getMessage();
        title = callWorldUsage.getTitle();
        imageName = callWorldUsage.getImageName();
        label = callWorldUsage.getUsageTxt();
    }

    /**
     * Reads totalUsed, totalAllowed, the int units, then the six remaining strings. Because the
     * int sits between strings, moving it on only one side would misread every later field.
     */
    protected IntlCallWorldModel(Parcel in) {
        totalUsed = in.readString();
        totalAllowed = in.readString();
        units = in.readInt();
        mdn = in.readString();
        color = in.readString();
        message = in.readString();
        title = in.readString();
        imageName = in.readString();
        label = in.readString();
    }

    /**
     * IntlCallWorldDetailsModel uses this creator to rebuild its worlds list through
     * createTypedArrayList.
     */
    public static final Creator<IntlCallWorldModel> CREATOR = new Creator<IntlCallWorldModel>() {
        @Override
        public IntlCallWorldModel createFromParcel(Parcel in) {
            return new IntlCallWorldModel(in);
        }

        @Override
        public IntlCallWorldModel[] newArray(int size) {
            return new IntlCallWorldModel[size];
        }
    };

    /**
     * Returns the used percentage copied at construction.
     */
    public int getUnits() {
        return units;
    }

    public String getMdn() {
        return mdn;
    }

    public String getColor() {
        return color;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getImageName() {
        return imageName;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalUsed);
        dest.writeString(totalAllowed);
        // The percentage is written as a primitive int and must be read back with readInt at the
        // same position.
        dest.writeInt(units);
        dest.writeString(mdn);
        dest.writeString(color);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(imageName);
        dest.writeString(label);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntlCallWorldModel that = (IntlCallWorldModel) o;

        // Compares every field including units, so two entries that differ only in percentage are
        // unequal.
        return new EqualsBuilder()
                .append(totalUsed, that.totalUsed)
                .append(totalAllowed, that.totalAllowed)
                .append(units, that.units)
                .append(mdn, that.mdn)
                .append(color, that.color)
                .append(message, that.message)
                .append(title, that.title)
                .append(imageName, that.imageName)
                .append(label, that.label)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal entries hash alike.
        return new HashCodeBuilder(19, 23)
                .append(totalUsed)
                .append(totalAllowed)
                .append(units)
                .append(mdn)
                .append(color)
                .append(message)
                .append(title)
                .append(imageName)
                .append(label)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
