/*
 * Response model for the "refreshFeedCard" page type that carries a store module map, asks to be
 * kept in cache, and round-trips through Android parcels by appending the module map after the
 * base fields.
 */
package com.cybemex.mobilefirst.inStore.model.Refresh;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;

public class RetailRefreshResponseModel extends BaseResponse {
    private StoreModuleMap mStoreModuleMap;

    public RetailRefreshResponseModel(String eventName, String processingText) {
        super(eventName, processingText);
    }

    @Override
    public String getPageType() {
        return "refreshFeedCard";
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    /**
     * Must read in the same order writeToParcel writes: base fields through super, then the store
     * module map.
     */
    protected RetailRefreshResponseModel(Parcel in) {
        super(in);
        mStoreModuleMap = (StoreModuleMap) in.readParcelable(StoreModuleMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mStoreModuleMap, flags);
    }

    public StoreModuleMap getStoreModuleMap() {
        return mStoreModuleMap;
    }

    public void setStoreModuleMap(StoreModuleMap mStoreModuleMap) {
        this.mStoreModuleMap = mStoreModuleMap;
    }

    /**
     * Static creator Android uses to rebuild instances, routing each parcel to the protected
     * constructor.
     */
    public static Parcelable.Creator<RetailRefreshResponseModel> CREATOR = new Parcelable.Creator<RetailRefreshResponseModel>() {
        @Override
        public RetailRefreshResponseModel createFromParcel(Parcel source) {
            return new RetailRefreshResponseModel(source);
        }

        @Override
        public RetailRefreshResponseModel[] newArray(int size) {
            return new RetailRefreshResponseModel[size];
        }
    };

}
