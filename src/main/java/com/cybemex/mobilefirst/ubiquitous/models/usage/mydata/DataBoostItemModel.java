/*
 * Parcelable item of a data-boost list, holding a unit, subtitle and name set at construction plus
 * an image id set afterwards. DataBoostModel keeps a list of these; all four fields are parceled
 * in one fixed order and all four take part in equals and hashCode.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataBoostItemModel implements Parcelable {
    private String unit;
    private String subtitle;
    private String name;
    /**
     * Not set by the constructor, so it is 0 until setImageId is called; it is still parceled and
     * compared like the other fields.
     */
    private int imageId;

    public DataBoostItemModel(String unit, String subtitle, String name) {
        this.unit = unit;
        this.subtitle = subtitle;
        this.name = name;
    }

    /**
     * Reads unit, subtitle, name, then the image id, the same order writeToParcel uses.
     */
    protected DataBoostItemModel(Parcel in) {
        unit = in.readString();
        subtitle = in.readString();
        name = in.readString();
        imageId = in.readInt();
    }

    public String getUnit() {
        return unit;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DataBoostItemModel)) {
            return false;
        }

        DataBoostItemModel that = (DataBoostItemModel) o;

        // Two items are equal only when all four fields match; instanceof lets a subclass instance
        // compare equal.
        return new EqualsBuilder()
                .append(getUnit(), that.getUnit())
                .append(getSubtitle(), that.getSubtitle())
                .append(getName(), that.getName())
                .append(getImageId(), that.getImageId())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares.
        return new HashCodeBuilder(19, 23)
                .append(getUnit())
                .append(getSubtitle())
                .append(getName())
                .append(imageId)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeString(subtitle);
        dest.writeString(name);
        dest.writeInt(imageId);
    }

    public static final Creator<DataBoostItemModel> CREATOR = new Creator<DataBoostItemModel>() {
        @Override
        public DataBoostItemModel createFromParcel(Parcel in) {
            return new DataBoostItemModel(in);
        }

        @Override
        public DataBoostItemModel[] newArray(int size) {
            return new DataBoostItemModel[size];
        }
    };
}
