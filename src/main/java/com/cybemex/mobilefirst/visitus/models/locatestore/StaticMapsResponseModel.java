/*
 * Response holding the URL of a static map image alongside the BaseResponse data, parcelled by
 * appending that URL after the superclass fields.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class StaticMapsResponseModel extends BaseResponse {
    private String mapImageUrl;

    /**
     * The URL is not set here; it stays null until setMapImageUrl is called.
     */
    public StaticMapsResponseModel(String pageType, String pageTitle, String pageData) {
        super(pageType, pageTitle, pageData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mapImageUrl);
    }

    protected StaticMapsResponseModel(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel, where the URL follows the superclass data;
        // reading it first would take bytes belonging to BaseResponse.
        mapImageUrl = in.readString();
    }

    public static final Creator<StaticMapsResponseModel> CREATOR = new Creator<StaticMapsResponseModel>() {
        @Override
        public StaticMapsResponseModel createFromParcel(Parcel in) {
            return new StaticMapsResponseModel(in);
        }

        @Override
        public StaticMapsResponseModel[] newArray(int size) {
            return new StaticMapsResponseModel[size];
        }
    };

    /**
     * @return the mapImageUrl
     */
    public String getMapImageUrl() {
        return mapImageUrl;
    }

    /**
     * @param mapImageUrl the mapImageUrl to set
     */
    public void setMapImageUrl(String mapImageUrl) {
        this.mapImageUrl = mapImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
