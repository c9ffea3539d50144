/*
 * The module holding the stores found by a locator search. It is parceled as the base module
 * fields followed by a typed list of StoreModel entries.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class LocateStoreModel extends ModuleModel {
    /**
     * Null until set or read back. writeTypedList records a null list and createTypedArrayList
     * returns null for it, which is why LocateStoreResponseModel null-checks this list before use.
     */
    private List<StoreModel> stores;

    public LocateStoreModel() {

    }

    protected LocateStoreModel(Parcel in) {
        super(in);
        this.stores = in.createTypedArrayList(StoreModel.CREATOR);
    }

    public List<StoreModel> getStores() {
        return stores;
    }

    public void setStores(List<StoreModel> stores) {
        this.stores = stores;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.stores);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocateStoreModel> CREATOR = new Creator<LocateStoreModel>() {
        @Override
        public LocateStoreModel createFromParcel(Parcel source) {
            return new LocateStoreModel(source);
        }

        @Override
        public LocateStoreModel[] newArray(int size) {
            return new LocateStoreModel[size];
        }
    };
}
