package com.cybemex.mobilefirst.commons.models.sitecatalyst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.Map;

/**
 * A response that carries an analytics info model and a tracking map on top of the base response.
 * The public constructor takes only a business error, so both extra fields start null and are
 * filled through setters. Parcelling writes the base fields, then the info model, then the map,
 * and the Parcel constructor reads them in that order.
 */
public class SiteCatalystResponseModel extends BaseResponse  {

    private SiteCatalystInfoModel siteCatalystInfo;
    private Map<String,Object> trackingData;

    /**
     * Only the business error is set. siteCatalystInfo and trackingData remain null until their
     * setters run.
     */
    public SiteCatalystResponseModel(BusinessError businessError) {
        super(businessError);
    }

    /**
     * Mirrors writeToParcel's order. readHashMap uses this class's loader to resolve any
     * parcelable values in the map.
     */
    protected SiteCatalystResponseModel(Parcel in) {
        super(in);
        this.siteCatalystInfo = in.readParcelable(SiteCatalystInfoModel.class.getClassLoader());
        this.trackingData = in.readHashMap(SiteCatalystResponseModel.class.getClassLoader());
    }

    public SiteCatalystInfoModel getSiteCatalystInfo() {
        return siteCatalystInfo;
    }

    public void setSiteCatalystInfo(SiteCatalystInfoModel siteCatalystInfo) {
        this.siteCatalystInfo = siteCatalystInfo;
    }

    public Map<String, Object> getTrackingData() {
        return trackingData;
    }

    /**
     * Stores the map reference as given. writeMap will fail at parcel time if a value is of a type
     * the parcel cannot write.
     */
    public void setTrackingData(Map<String, Object> trackingData) {
        this.trackingData = trackingData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the info model and tracking data, matching the Parcel constructor.
        // A null info model or tracking map round-trips as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.siteCatalystInfo, flags);
        dest.writeMap(this.trackingData);
    }

    public static final Parcelable.Creator<SiteCatalystResponseModel> CREATOR = new Parcelable.Creator<SiteCatalystResponseModel>() {
        @Override
        public SiteCatalystResponseModel createFromParcel(Parcel source) {
            return new SiteCatalystResponseModel(source);
        }

        @Override
        public SiteCatalystResponseModel[] newArray(int size) {
            return new SiteCatalystResponseModel[size];
        }
    };
}
