/*
 * Holds usage figures for one line: a device name, a used amount against an allowance, and color,
 * unit, position, mdn, level and image name. It is a Parcelable value object; the default
 * constructor leaves every field unset, and parcel reading and writing share one field order.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LineUsageModel implements Parcelable {
    private String deviceName;
    private float allowance;
    private float used;
    private String color;
    private String unit;
    private int position;
    private String mdn;
    private String level;
    private String imageName;

    public LineUsageModel() {
    }

    protected LineUsageModel(Parcel in) {
        deviceName = in.readString();
        // used is read before allowance, the reverse of field declaration order, because
        // writeToParcel writes them that way; changing the order on one side only would swap the
        // two values.
        used = in.readFloat();
        allowance = in.readFloat();
        color = in.readString();
        unit = in.readString();
        position = in.readInt();
        mdn = in.readString();
        level = in.readString();
        imageName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeFloat(used);
        dest.writeFloat(allowance);
        dest.writeString(color);
        dest.writeString(unit);
        dest.writeInt(position);
        dest.writeString(mdn);
        dest.writeString(level);
        dest.writeString(imageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LineUsageModel> CREATOR = new Creator<LineUsageModel>() {
        @Override
        public LineUsageModel createFromParcel(Parcel in) {
            return new LineUsageModel(in);
        }

        @Override
        public LineUsageModel[] newArray(int size) {
            return new LineUsageModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // The null check comes first, then identity, then an exact class match, so a subclass
        // instance is never equal to this class.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        LineUsageModel that = (LineUsageModel) obj;
        // Compares all nine fields; hashCode hashes the same nine in the same order, so equal
        // objects hash alike.
        return new EqualsBuilder()
                .append(deviceName, that.deviceName)
                .append(used, that.used)
                .append(allowance, that.allowance)
                .append(color, that.color)
                .append(unit, that.unit)
                .append(position, that.position)
                .append(mdn, that.mdn)
                .append(level, that.level)
                .append(imageName, that.imageName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(deviceName)
                .append(used)
                .append(allowance)
                .append(color)
                .append(unit)
                .append(position)
                .append(mdn)
                .append(level)
                .append(imageName)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
