/*
 * Response model for the "getFence" page type that holds a geofence module map and a retail page
 * and asks to be kept in cache. It travels through Android parcels: the protected constructor
 * reads back what writeToParcel writes, base fields first and then the module map. Only the module
 * map is added to the parcel; the retail page is set and read through its accessors alone.
 */
package com.cybemex.mobilefirst.inStore.model.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.GeofenceModuleMap;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

public class GetFencesResponseModel extends BaseResponse {
    private GeofenceModuleMap mGeofenceModuleMap;
    private RetailPage mRetailPage;

    @Override
    public String getPageType() {
        return "getFence";
    }

    public GetFencesResponseModel(String eventName, String processingText) {
        super(eventName, processingText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a parcel through this static field, which hands each parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<GetFencesResponseModel> CREATOR =
            new Parcelable.Creator<GetFencesResponseModel>() {
                @Override
                public GetFencesResponseModel createFromParcel(Parcel in) {
                    return new GetFencesResponseModel(in);
                }

                @Override
                public GetFencesResponseModel[] newArray(int size) {
                    return new GetFencesResponseModel[size];
                }
            };

    /**
     * Reads in the order writeToParcel writes: super consumes the base fields, then the module map
     * follows; reordering either side shifts every later read.
     */
    protected GetFencesResponseModel(Parcel in) {
        super(in);
        mGeofenceModuleMap = (GeofenceModuleMap) in.readParcelable(GeofenceModuleMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mGeofenceModuleMap, flags);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    public GeofenceModuleMap getGeofenceModuleMap() {
        return mGeofenceModuleMap;
    }

    public void setGeofenceModuleMap(GeofenceModuleMap mGeofenceModuleMap) {
        this.mGeofenceModuleMap = mGeofenceModuleMap;
    }

    public RetailPage getmRetailPage() {
        return mRetailPage;
    }

    public void setmRetailPage(RetailPage mRetailPage) {
        this.mRetailPage = mRetailPage;
    }

}
