/*
 * Response for a media list page that extends BaseResponse directly rather than BaseResponseModel,
 * holding its own button map, page map info, page info and a second page map info. It asks to be
 * saved in cache in deep mode, returns false from disableUpdateInCache, and parcels the three page
 * fields after the base fields. When handled it replaces the current fragment with a
 * MediaListFragment built from itself, using the back-stack event without pop.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaListFragment;

import java.util.Map;

public class MediaListResponseModel extends BaseResponse implements Parcelable{
    /**
     * buttonMap is not written to the parcel, so a rebuilt model has a null map.
     */
    private Map<String, Action> buttonMap;
    private PageMapInfo pageMapInfo;
    private PageInfo pageInfo;
    /**
     * Has no setter or getter; it is only carried through the parcel.
     */
    private PageMapInfo extraPageMapInfo;

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPageMapInfo(PageMapInfo pageMapInfo) {
        this.pageMapInfo = pageMapInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public MediaListResponseModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    /**
     * Reads page map, page, then the second page map, mirroring writeToParcel; both page map
     * fields use the PageMapInfo class loader.
     */
    protected MediaListResponseModel(Parcel in) {
        super(in);
        this.pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.extraPageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public boolean disableUpdateInCache() {
        return false;
    }

    /**
     * The order here must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(extraPageMapInfo, flags);
    }

    public static final Creator<MediaListResponseModel> CREATOR = new Creator<MediaListResponseModel>() {
        @Override
        public MediaListResponseModel createFromParcel(Parcel in) {
            return new MediaListResponseModel(in);
        }

        @Override
        public MediaListResponseModel[] newArray(int size) {
            return new MediaListResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(MediaListFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
