/*
 * Wraps the history list model in one more Parcelable layer, so the module map holds a single
 * module list. That list is parceled as a nested Parcelable, and a null list stays null across the
 * round trip.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayOrderHistoryModuleMapModel implements Parcelable {
    /**
     * Package-private, so code in this package may set it without the setter.
     */
    PrepayOrderHistoryModuleMapListModel moduleMapList;

    public PrepayOrderHistoryModuleMapModel() {
    }
    public PrepayOrderHistoryModuleMapListModel getModuleMapList() {
        return moduleMapList;
    }

    public void setModuleMapList(PrepayOrderHistoryModuleMapListModel moduleMapList) {
        this.moduleMapList = moduleMapList;
    }

    /**
     * readParcelable finds the list's CREATOR through the given class loader and returns null when
     * a null was written.
     */
    protected PrepayOrderHistoryModuleMapModel(Parcel in) {
        moduleMapList = in.readParcelable(PrepayOrderHistoryModuleMapListModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(moduleMapList, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when PrepayOrderHistoryModel reads its moduleMap with readParcelable.
     */
    public static final Creator<PrepayOrderHistoryModuleMapModel> CREATOR = new Creator<PrepayOrderHistoryModuleMapModel>() {
        @Override
        public PrepayOrderHistoryModuleMapModel createFromParcel(Parcel in) {
            return new PrepayOrderHistoryModuleMapModel(in);
        }

        @Override
        public PrepayOrderHistoryModuleMapModel[] newArray(int size) {
            return new PrepayOrderHistoryModuleMapModel[size];
        }
    };
}
