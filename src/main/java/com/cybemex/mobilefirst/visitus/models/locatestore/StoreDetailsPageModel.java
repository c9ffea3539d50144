/*
 * Store details page model that adds no state to PageMapModel; its own CREATOR lets an unparcelled
 * object come back as this subtype.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.PageMapModel;

public class StoreDetailsPageModel extends PageMapModel {

    public StoreDetailsPageModel(String title, String pageType, String mapType) {
        super(title, pageType, mapType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only delegates, so the Parcel layout is exactly the superclass's and the Parcel
        // constructor reads nothing extra.
        super.writeToParcel(dest, flags);
    }

    protected StoreDetailsPageModel(Parcel in) {
        super(in);
    }

    public static final Creator<StoreDetailsPageModel> CREATOR = new Creator<StoreDetailsPageModel>() {
        @Override
        public StoreDetailsPageModel createFromParcel(Parcel in) {
            return new StoreDetailsPageModel(in);
        }

        @Override
        public StoreDetailsPageModel[] newArray(int size) {
            return new StoreDetailsPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
