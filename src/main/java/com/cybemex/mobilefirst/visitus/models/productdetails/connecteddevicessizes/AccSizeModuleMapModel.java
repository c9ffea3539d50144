/*
 * Parcelable wrapper around one AccSizeList, with no base class. It writes only that nested object
 * and reads it back with the class loader of AccSizeList.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of the accessory-size page: the size list.
 */
public class AccSizeModuleMapModel implements Parcelable {

    private AccSizeList accSizeList;

    public AccSizeModuleMapModel() {
    }

    protected AccSizeModuleMapModel(Parcel in) {
        // Gives null if no list was set before the write, so getAccSizeList can return null after
        // unparcelling.
        this.accSizeList = in.readParcelable(AccSizeList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.accSizeList, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AccSizeModuleMapModel> CREATOR = new Parcelable.Creator<AccSizeModuleMapModel>() {
        @Override
        public AccSizeModuleMapModel createFromParcel(Parcel source) {
            return new AccSizeModuleMapModel(source);
        }

        @Override
        public AccSizeModuleMapModel[] newArray(int size) {
            return new AccSizeModuleMapModel[size];
        }
    };

    public AccSizeList getAccSizeList() {
        return accSizeList;
    }

    public void setAccSizeList(AccSizeList accSizeList) {
        this.accSizeList = accSizeList;
    }
}
