/*
 * Parcelable holder that pairs a category name with a color value string and a float percentage.
 * writeToParcel and the Parcel constructor move the three fields in the same order; equals and
 * hashCode are not overridden, so two instances with identical fields are still distinct.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorSchemeModel implements Parcelable {
    private String categoryName;
    private String colorValue;
    /**
     * Stored as a float, but setPercentage takes an int that widens on assignment, so a fractional
     * value can only come from the constructor or a parcel.
     */
    private float percentage;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public float getPercentage() {
        return percentage;
    }

    /**
     * An int argument such as 42 is stored as 42.0f.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public ColorSchemeModel(String categoryName, String colorValue, float percentage) {
        this.categoryName = categoryName;
        this.colorValue = colorValue;
        this.percentage = percentage;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.colorValue);
        dest.writeFloat(percentage);
    }

    /**
     * Must read name, color and percentage in exactly the order writeToParcel writes them.
     */
    protected ColorSchemeModel(Parcel in) {
        this.categoryName = in.readString();
        this.colorValue = in.readString();
        this.percentage = in.readFloat();
    }

    public static final Parcelable.Creator<ColorSchemeModel> CREATOR = new Parcelable.Creator<ColorSchemeModel>() {
        @Override
        public ColorSchemeModel createFromParcel(Parcel source) {
            return new ColorSchemeModel(source);
        }

        @Override
        public ColorSchemeModel[] newArray(int size) {
            return new ColorSchemeModel[size];
        }
    };
}
