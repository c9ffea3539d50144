/*
 * Holds the order history link rows and parcels them as a typed list. writeTypedList writes a
 * count and then each row's own fields without a class name. createTypedArrayList rebuilds the
 * rows with the link model's CREATOR, so each element is read back with that type's layout.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrepayOrderHistoryModuleMapListModel implements Parcelable {
    List<PrepayOrderHistoryModuleLinkModel> moduleLinks;

    public PrepayOrderHistoryModuleMapListModel(){}
    public List<PrepayOrderHistoryModuleLinkModel> getModuleLinks() {
        return moduleLinks;
    }

    public void setModuleLinks(List<PrepayOrderHistoryModuleLinkModel> moduleLinks) {
        this.moduleLinks = moduleLinks;
    }

    /**
     * A null list written by writeTypedList comes back as null, and an empty one comes back as an
     * empty ArrayList. The result is a new list, not the instance that was written.
     */
    protected PrepayOrderHistoryModuleMapListModel(Parcel in) {
        moduleLinks = in.createTypedArrayList(PrepayOrderHistoryModuleLinkModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count followed by each row; a null entry inside the list is marked and read
        // back as null.
        dest.writeTypedList(moduleLinks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayOrderHistoryModuleMapListModel> CREATOR = new Creator<PrepayOrderHistoryModuleMapListModel>() {
        @Override
        public PrepayOrderHistoryModuleMapListModel createFromParcel(Parcel in) {
            return new PrepayOrderHistoryModuleMapListModel(in);
        }

        @Override
        public PrepayOrderHistoryModuleMapListModel[] newArray(int size) {
            return new PrepayOrderHistoryModuleMapListModel[size];
        }
    };
}
