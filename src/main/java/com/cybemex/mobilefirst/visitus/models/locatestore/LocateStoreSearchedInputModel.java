/*
 * Wraps the locator's search input in a module so it can travel inside LocateStoreModuleMapModel.
 * Its Parcel holds only the nested input. Neither writeToParcel nor the Parcel constructor touches
 * the base module fields, so the two stay in step.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class LocateStoreSearchedInputModel extends ModuleModel {
    private LocateStoreInputModel input;

    public LocateStoreInputModel getInput() {
        return input;
    }

    public void setInput(LocateStoreInputModel input) {
        this.input = input;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The input may be null. writeParcelable writes a null marker, and readParcelable in the
        // constructor returns null for it.
        dest.writeParcelable(this.input, flags);
    }

    public LocateStoreSearchedInputModel() {

    }

    protected LocateStoreSearchedInputModel(Parcel in) {
        this.input = in.readParcelable(LocateStoreModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<LocateStoreSearchedInputModel> CREATOR = new Creator<LocateStoreSearchedInputModel>() {
        @Override
        public LocateStoreSearchedInputModel createFromParcel(Parcel source) {
            return new LocateStoreSearchedInputModel(source);
        }

        @Override
        public LocateStoreSearchedInputModel[] newArray(int size) {
            return new LocateStoreSearchedInputModel[size];
        }
    };
}
