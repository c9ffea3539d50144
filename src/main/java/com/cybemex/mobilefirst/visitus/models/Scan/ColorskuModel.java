/*
 * Parcelable wrapper that carries one ColorList as a nested Parcelable. CREATOR rebuilds it
 * through the protected Parcel constructor, which reads back what writeToParcel wrote.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorskuModel implements Parcelable{

    public ColorskuModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(colorList, flags);
    }

    /**
     * Must read in the same order that writeToParcel writes; with only one field, that is just the
     * nested parcelable.
     */
    protected ColorskuModel(Parcel in) {
        colorList = in.readParcelable(ColorList.class.getClassLoader());
    }

    public static final Creator<ColorskuModel> CREATOR = new Creator<ColorskuModel>() {
        @Override
        public ColorskuModel createFromParcel(Parcel in) {
            return new ColorskuModel(in);
        }

        @Override
        public ColorskuModel[] newArray(int size) {
            return new ColorskuModel[size];
        }
    };

    private ColorList colorList;

}
