/*
 * Page model for the service blocks screen that adds a list of items to the base page fields and
 * parcels the list after them.
 */
package com.cybemex.mobilefirst.setup.models.account.device.serviceblocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

public class ServiceBlocksPageModel extends SetupPageModel {

    /**
     * Starts as an empty list, but setItems can replace it with null, and unparceling yields null
     * if null was written.
     */
    ArrayList<ServiceBlocksItemModel> items = new ArrayList<>();


    /**
     * Copies only type, header and presentation style from the given page; items starts empty.
     */
    public ServiceBlocksPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    public ArrayList<ServiceBlocksItemModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ServiceBlocksItemModel> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes no class names, so every element is rebuilt through
        // ServiceBlocksItemModel.CREATOR. An instance of a subclass comes back as the base type.
        dest.writeTypedList(items);
    }

    protected ServiceBlocksPageModel(Parcel in) {
        super(in);
        items = in.createTypedArrayList(ServiceBlocksItemModel.CREATOR);

    }
    public static final Parcelable.Creator<ServiceBlocksPageModel> CREATOR = new Parcelable.Creator<ServiceBlocksPageModel>() {
        @Override
        public ServiceBlocksPageModel createFromParcel(Parcel source) {
            return new ServiceBlocksPageModel(source);
        }

        @Override
        public ServiceBlocksPageModel[] newArray(int size) {
            return new ServiceBlocksPageModel[size];
        }
    };
}
