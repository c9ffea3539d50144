/*
 * Groups the two modules of a store-locator response, the store list and the searched input, into
 * one Parcelable. Each is written as a nested Parcelable, so either may be null and is restored as
 * null. The reading constructor takes them back in the same order, store list first.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

public class LocateStoreModuleMapModel implements Parcelable{
    private LocateStoreModel locateStore;
    private LocateStoreSearchedInputModel searchedInput;

    public LocateStoreModel getLocateStore() {
        return locateStore;
    }

    public void setLocateStore(LocateStoreModel locateStore) {
        this.locateStore = locateStore;
    }

    public LocateStoreSearchedInputModel getSearchedInput() {
        return searchedInput;
    }

    public void setSearchedInput(LocateStoreSearchedInputModel searchedInput) {
        this.searchedInput = searchedInput;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.locateStore, flags);
        dest.writeParcelable(this.searchedInput, flags);
    }

    public LocateStoreModuleMapModel() {

    }

    protected LocateStoreModuleMapModel(Parcel in) {
        // Each readParcelable is given the class loader of its expected type so the nested creator
        // can be located. The two reads must stay in the order writeToParcel uses.
        this.locateStore = in.readParcelable(LocateStoreModel.class.getClassLoader());
        this.searchedInput = in.readParcelable(LocateStoreSearchedInputModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<LocateStoreModuleMapModel> CREATOR = new Creator<LocateStoreModuleMapModel>() {
        @Override
        public LocateStoreModuleMapModel createFromParcel(Parcel source) {
            return new LocateStoreModuleMapModel(source);
        }

        @Override
        public LocateStoreModuleMapModel[] newArray(int size) {
            return new LocateStoreModuleMapModel[size];
        }
    };
}
