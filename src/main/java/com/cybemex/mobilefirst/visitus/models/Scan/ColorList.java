/*
 * Module model holding a list of DeviceColor values. It is parceled after the ModuleModel data as
 * a typed list and rebuilt with DeviceColor.CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * <pre>
 * A data model class that represents a list of device colors.
 * </pre>
 */

public class ColorList extends ModuleModel {

    private List<DeviceColor> colors;

    public ColorList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count and then each element without class names; a null list
        // is written as -1.
        dest.writeTypedList(colors);
    }

    protected ColorList(Parcel in) {
        super(in);
        // createTypedArrayList relies on DeviceColor.CREATOR to build each element. A count of -1
        // gives back null.
        colors = in.createTypedArrayList(DeviceColor.CREATOR);
    }

    public static final Parcelable.Creator<ColorList> CREATOR = new Parcelable.Creator<ColorList>() {
        @Override
        public ColorList createFromParcel(Parcel source) {
            return parcelToColorList(source);
        }

        @Override
        public ColorList[] newArray(int size) {
            return newColorListArray(size);
        }

        public ColorList parcelToColorList(Parcel in) {
            return new ColorList(in);
        }

        public ColorList[] newColorListArray(int size) {
            return new ColorList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
