/*
 * Holds one placement rule as four plain values and moves it across a Parcel in the fixed order
 * to, type, value, unit; the Parcel constructor reads them back in that same order. equals and
 * hashCode cover the same four fields, so two rules with matching values behave as the same map
 * key. The fields are public as well as exposed by getters, so a caller can change a rule after it
 * has been hashed.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * One side rule of a shop landing promotion object. "to" names the anchor as "id:side" (or "non"),
 * type is "fix" (dp), "per" (percent of the layout) or "var" (a named margin, the unit "lrm" being
 * the left/right carousel margin), and value is the amount.
 */
public class LandingPromotionConstraint implements Parcelable {

    public String to;
    public String type;
    /**
     * Boxed, so a response without an amount keeps null rather than 0.0; writeValue tags the
     * value's type, so a null survives the parcel round trip.
     */
    public Double value;
    public String unit;

    public LandingPromotionConstraint(String to, String type, Double value, String unit) {
        this.to = to;
        this.type = type;
        this.value = value;
        this.unit = unit;
    }

    protected LandingPromotionConstraint(Parcel in) {
        this.to = in.readString();
        this.type = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.unit = in.readString();
    }

    public static final Creator<LandingPromotionConstraint> CREATOR = new Creator<LandingPromotionConstraint>() {
        @Override
        public LandingPromotionConstraint createFromParcel(Parcel source) {
            return new LandingPromotionConstraint(source);
        }

        @Override
        public LandingPromotionConstraint[] newArray(int size) {
            return new LandingPromotionConstraint[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(to);
        dest.writeString(type);
        dest.writeValue(value);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means a LandingPromotionDimension never equals a plain
        // constraint, even when all four values match.
        if (o == null || getClass() != o.getClass()) return false;
        LandingPromotionConstraint that = (LandingPromotionConstraint) o;
        return new EqualsBuilder().append(to, that.to).append(type, that.type)
                .append(value, that.value).append(unit, that.unit).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(to).append(type).append(value).append(unit).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
