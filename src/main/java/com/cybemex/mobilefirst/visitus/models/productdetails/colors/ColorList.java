/*
 * Groups a list of DeviceColor entries as a ModuleModel and parcels them after the ModuleModel
 * fields.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.colors;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class ColorList extends ModuleModel {

    private List<DeviceColor> colors;

    /**
     * Leaves colors null; the list is filled only by the Parcel constructor.
     */
    public ColorList() {
    }


    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.colors);
    }

    protected ColorList(Parcel in) {
        super(in);
        // DeviceColor.CREATOR rebuilds each element, and a null list written on the other side
        // reads back as null.
        this.colors = in.createTypedArrayList(DeviceColor.CREATOR);
    }

    public static final Creator<ColorList> CREATOR = new Creator<ColorList>() {
        public ColorList createFromParcel(Parcel parcel) {
            return createColorList(parcel);
        }

        public ColorList[] newArray(int size) {
            return createColorListArray(size);
        }

        public ColorList createColorList(Parcel parcel) {
            return new ColorList(parcel);
        }

        public ColorList[] createColorListArray(int size) {
            return new ColorList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
