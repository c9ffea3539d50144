/*
 * Describes one element of a dynamic promotion: type codes, colour and font strings, a label, a
 * source string, nested constraints, primary and secondary dimensions, and two optional ratios.
 * Instances are built either from the fifteen constructor arguments or from a Parcel, and
 * LandingPromotionModel carries them as a typed list. The fields are public and are also exposed
 * through getters. equals, hashCode and parceling all cover the same fifteen fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * Used to represent the objects of a dynamic promotion.
 */
public class LandingPromotionObject implements Parcelable {

    public String type_code;
    public String backgroundColor;
    public String color;
    public LandingPromotionConstraints constraints;
    public String font;
    public LandingPromotionDimension dimension;
    public String id;
    public String label;
    /**
     * Boxed so that an absent ratio stays null; parceling writes a presence int before the double
     * to keep that distinction.
     */
    public Double ratio;
    public String labelColor;
    public String labelFont;
    /**
     * Uses the same presence-int encoding as ratio when parceled.
     */
    public Double secondaryRatio;
    public String source;
    public String type;
    public LandingPromotionDimension secondaryDimension;

    public LandingPromotionObject(String type_code, String backgroundColor, String color,
                                  LandingPromotionConstraints constraints, String font, LandingPromotionDimension dimension,
                                  String id, String label, Double ratio, String labelColor, String labelFont,
                                  Double secondaryRatio, String source, String type, LandingPromotionDimension secondaryDimension) {

        // Stores every argument as given, with no validation or copying, so any field may be null.
        this.type_code = type_code;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.constraints = constraints;
        this.font = font;
        this.dimension = dimension;
        this.id = id;
        this.label = label;
        this.ratio = ratio;
        this.labelColor = labelColor;
        this.labelFont = labelFont;
        this.secondaryRatio = secondaryRatio;
        this.source = source;
        this.type = type;
        this.secondaryDimension = secondaryDimension;
    }

    /**
     * Called to unpack data into our model
     *
     * @param in Parcel with wrapped model data
     */
    protected LandingPromotionObject(Parcel in) {
        // Reads in exactly the order writeToParcel writes, so the two methods must always change
        // together.
        this.type_code = in.readString();
        this.backgroundColor = in.readString();
        this.color = in.readString();
        // Nested parcelables are read with their own class loader so that the framework can locate
        // their CREATOR.
        this.constraints = in.readParcelable(LandingPromotionConstraints.class.getClassLoader());
        this.font = in.readString();
        this.dimension = in.readParcelable(LandingPromotionDimension.class.getClassLoader());
        this.id = in.readString();
        this.label = in.readString();
        // A marker of 1 means a double follows, and 0 means the value was null and no double was
        // written. For example, a ratio of 1.5 is stored as int 1 then 1.5, while null is stored
        // as int 0 alone. Reading a double without checking the marker would misalign every later
        // field.
        this.ratio = in.readInt() == 1 ? in.readDouble() : null;

        this.labelColor = in.readString();
        this.labelFont = in.readString();
        // Same presence-marker decoding as ratio, placed between labelFont and source to match the
        // write order.
        this.secondaryRatio = in.readInt() == 1 ? in.readDouble() : null;
        this.source = in.readString();
        this.type = in.readString();
        this.secondaryDimension = in.readParcelable(LandingPromotionDimension.class.getClassLoader());
    }

    /**
     * Exposes the type_code field, which is separate from the type field returned by getType.
     */
    public String getTypeCode() {
        return this.type_code;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getColor() {
        return this.color;
    }

    public LandingPromotionConstraints getConstraints() {
        return this.constraints;
    }

    public String getFont() {
        return this.font;
    }

    public LandingPromotionDimension getDimension() {
        return this.dimension;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public Double getRatio() {
        return this.ratio;
    }

    public String getLabelColor() {
        return this.labelColor;
    }

    public String getLabelFont() {
        return this.labelFont;
    }

    public Double getSecondaryRatio() {
        return this.secondaryRatio;
    }

    public String getSource() {
        return this.source;
    }

    public String getType() {
        return this.type;
    }

    public LandingPromotionDimension getSecondaryDimension() {
        return this.secondaryDimension;
    }

    /**
     * Compares all fifteen fields in the same order that hashCode appends them, including the
     * nested constraints and both dimensions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandingPromotionObject object = (LandingPromotionObject) o;
        return new EqualsBuilder()
                .append(this.type_code, object.type_code)
                .append(this.backgroundColor, object.backgroundColor)
                .append(this.color, object.color)
                .append(this.constraints, object.constraints)
                .append(this.font, object.font)
                .append(this.dimension, object.dimension)
                .append(this.id, object.id)
                .append(this.label, object.label)
                .append(this.ratio, object.ratio)
                .append(this.labelColor, object.labelColor)
                .append(this.labelFont, object.labelFont)
                .append(this.secondaryRatio, object.secondaryRatio)
                .append(this.source, object.source)
                .append(this.type, object.type)
                .append(this.secondaryDimension, object.secondaryDimension)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.type_code)
                .append(this.backgroundColor)
                .append(this.color)
                .append(this.constraints)
                .append(this.font)
                .append(this.dimension)
                .append(this.id)
                .append(this.label)
                .append(this.ratio)
                .append(this.labelColor)
                .append(this.labelFont)
                .append(this.secondaryRatio)
                .append(this.source)
                .append(this.type)
                .append(this.secondaryDimension)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type_code);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.color);
        dest.writeParcelable(this.constraints, flags);
        dest.writeString(this.font);
        dest.writeParcelable(this.dimension, flags);
        dest.writeString(this.id);
        dest.writeString(this.label);

        // Writes the presence marker that the Parcel constructor checks before it reads a double;
        // without it, the null and non-null cases could not be told apart on read.
        if (ratio != null) {
            dest.writeInt(1);
            dest.writeDouble(this.ratio);
        } else {
            dest.writeInt(0);
        }

        dest.writeString(this.labelColor);
        dest.writeString(this.labelFont);

        // Mirrors the ratio encoding for secondaryRatio so that the reader's second marker check
        // lines up.
        if (secondaryRatio != null) {
            dest.writeInt(1);
            dest.writeDouble(this.secondaryRatio);
        } else {
            dest.writeInt(0);
        }

        dest.writeString(this.source);
        dest.writeString(this.type);
        dest.writeParcelable(this.secondaryDimension, flags);
    }

    /**
     * The overridden methods only delegate, to the Parcel constructor and to an array allocation
     * of the given size.
     */
    public static final Creator<LandingPromotionObject> CREATOR = new Creator<LandingPromotionObject>() {
        public LandingPromotionObject createObject(Parcel in) {
            return new LandingPromotionObject(in);
        }

        public LandingPromotionObject[] newObjectArray(int size) {
            return new LandingPromotionObject[size];
        }

        @Override
        public LandingPromotionObject createFromParcel(Parcel in) {
            return createObject(in);
        }

        @Override
        public LandingPromotionObject[] newArray(int size) {
            return newObjectArray(size);
        }
    };
}
