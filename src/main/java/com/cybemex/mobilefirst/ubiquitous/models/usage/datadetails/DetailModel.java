/*
 * Holds one usage category's figures and carries them across a Parcel: a count, the used, total
 * and remaining amounts, display color and unit, priority and order values, a level and a
 * visibility flag. It is filled through setters after the no-argument constructor. Until set,
 * numbers stay 0, strings stay null and visible stays false. The Parcel constructor reads the
 * eleven fields in the order writeToParcel writes them, and equals and hashCode use all eleven.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.datadetails;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DetailModel implements Parcelable {
    private String category;
    private int count;
    private float used;
    private float total;
    private String color;
    private String unit;
    private float remaining;
    private int priority;
    private int order;
    private String level;
    private boolean visible;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUsed(float used) {
        this.used = used;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRemaining(float remaining) {
        this.remaining = remaining;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Used by callers that fill the model through the setters; no field is given a value here.
     */
    public DetailModel() {
    }

    /**
     * The order must mirror writeToParcel exactly. Reading one field out of place would misread it
     * and every value after it.
     */
    protected DetailModel(Parcel in) {
        category = in.readString();
        count = in.readInt();
        used = in.readFloat();
        total = in.readFloat();
        color = in.readString();
        unit = in.readString();
        remaining = in.readFloat();
        priority = in.readInt();
        order = in.readInt();
        level = in.readString();
        // visible travels as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        visible = in.readByte() != 0;
    }

    public static final Creator<DetailModel> CREATOR = new Creator<DetailModel>() {
        @Override
        public DetailModel createFromParcel(Parcel in) {
            return new DetailModel(in);
        }

        @Override
        public DetailModel[] newArray(int size) {
            return new DetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeInt(count);
        dest.writeFloat(used);
        dest.writeFloat(total);
        dest.writeString(color);
        dest.writeString(unit);
        dest.writeFloat(remaining);
        dest.writeInt(priority);
        dest.writeInt(order);
        dest.writeString(level);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    @Override
    public int hashCode() {
        // Every field used by equals also goes into the hash, so equal models give equal hash
        // codes.
        return new HashCodeBuilder(19, 23).append(this.category).append(this.count).append(this.used)
                .append(this.total).append(this.color).append(this.unit).append(this.remaining)
                .append(this.priority)
                .append(this.order)
                .append(this.level)
                .append(this.visible)
                .toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }
        DetailModel rhs = (DetailModel) o;
        // appendSuper(true) adds no condition, since the superclass is Object. Equality is decided
        // by the eleven fields alone.
        return new EqualsBuilder().appendSuper(true).
                append(this.category, rhs.category).
                append(this.count, rhs.count).
                append(this.used, rhs.used).
                append(this.total, rhs.total).
                append(this.color, rhs.color).
                append(this.unit, rhs.unit).
                append(this.remaining, rhs.remaining).
                append(this.priority, rhs.priority).
                append(this.order, rhs.order).
                append(this.level, rhs.level).
                append(this.visible, rhs.visible).
                isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
