/*
 * Holds page info, page map info, page module map info and a string-keyed button map for an
 * image-and-title template page, on top of the base response. When handled, it logs a debug line
 * and returns an event that pops and updates a fragment with this model, rather than one that
 * builds a new fragment. The response asks to be cached in the DEEP mode.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.FileLogger2;

public class TempletImageTitlePageResponseModel extends BaseResponse {

    public static final Creator<TempletImageTitlePageResponseModel> CREATOR =
            new Creator<TempletImageTitlePageResponseModel>() {
                @Override
                public TempletImageTitlePageResponseModel createFromParcel(Parcel in) {
                    return new TempletImageTitlePageResponseModel(in);
                }

                @Override
                public TempletImageTitlePageResponseModel[] newArray(int size) {
                    return new TempletImageTitlePageResponseModel[size];
                }
            };


    private Map<String, Action> buttonMap;
    private PageMapInfo pageMapInfo;

    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    private PageModuleMapInfo pageModuleMapInfo;

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPageMapInfo(PageMapInfo pageMapInfo) {
        this.pageMapInfo = pageMapInfo;
    }

    /**
     * Sets only the base page type and header; the other fields are filled through setters.
     */
    public TempletImageTitlePageResponseModel(String pageType, String pageHeader) {
        super(pageType, pageHeader);
    }


    /**
     * Reads the base part, then pageMapInfo, pageInfo and pageModuleMapInfo, in the order
     * writeToParcel writes them.
     */
    protected TempletImageTitlePageResponseModel(Parcel in) {
        super(in);
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());

    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "TempletImageTitlePageResponseModel model called ");
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Returns true, alongside the DEEP mode from getCacheMode.
        return true;
    }
}
