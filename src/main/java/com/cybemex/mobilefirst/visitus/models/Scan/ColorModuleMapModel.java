/*
 * Wraps a single ColorListRetail so it can be passed as a Parcelable, for example inside a Bundle
 * or Intent. The CREATOR rebuilds the object by reading back exactly what writeToParcel wrote, so
 * the two methods must stay in step.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModuleMapModel implements Parcelable{

    public ColorModuleMapModel() {}

    public ColorListRetail getColorList() {
        return colorList;
    }

    public void setColorList(ColorListRetail colorList) {
        this.colorList = colorList;
    }

    private ColorListRetail colorList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(colorList, flags);
    }

    /**
     * Counterpart of writeToParcel: it reads back the single nested Parcelable written there, so
     * any field added later must be written and read in the same order in both places.
     */
    protected ColorModuleMapModel(Parcel in) {
        colorList = in.readParcelable(ColorList.class.getClassLoader());
    }

    public static final Creator<ColorModuleMapModel> CREATOR = new Creator<ColorModuleMapModel>() {
        @Override
        public ColorModuleMapModel createFromParcel(Parcel in) {
            return new ColorModuleMapModel(in);
        }

        @Override
        public ColorModuleMapModel[] newArray(int size) {
            return new ColorModuleMapModel[size];
        }
    };
}
