/*
 * Module model holding a list of DeviceColorRetail values, with a getter and setter. It is
 * parceled after the ModuleModel data as a typed list and rebuilt with DeviceColorRetail.CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class ColorListRetail extends ModuleModel
{
    private List<DeviceColorRetail> colors;

    public ColorListRetail() {
    }

    public void setColors(List<DeviceColorRetail> colors) {
        this.colors = colors;
    }

    public List<DeviceColorRetail> getColors() {
        return colors;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the count, then each element without class names; a null list is written as -1,
        // so the type must be known on the reading side.
        dest.writeTypedList(colors);
    }

    protected ColorListRetail(Parcel in) {
        super(in);
        // DeviceColorRetail.CREATOR rebuilds each element; a count of -1 restores null rather than
        // an empty list.
        colors = in.createTypedArrayList(DeviceColorRetail.CREATOR);
    }

    public static final Parcelable.Creator<ColorListRetail> CREATOR = new Parcelable.Creator<ColorListRetail>() {
        @Override
        public ColorListRetail createFromParcel(Parcel source) {
            return parcelToColorListRetail(source);
        }

        @Override
        public ColorListRetail[] newArray(int size) {
            return newColorListRetailArray(size);
        }

        public ColorListRetail parcelToColorListRetail(Parcel in) {
            return new ColorListRetail(in);
        }

        public ColorListRetail[] newColorListRetailArray(int size) {
            return new ColorListRetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
