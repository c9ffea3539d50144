/*
 * Carries the tech tracker page's page info, page map info, page module map info and a
 * string-keyed button map on top of the base page type and header. The fields are filled through
 * setters after construction and cross a Parcel in a fixed order. When the response is handled, it
 * logs a debug line and requests that a TechTrackerFragment built from this model replace the
 * current fragment. The fragment goes onto the back stack through the no-pop event. The response
 * also asks to be cached with the DEEP cache mode.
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
import unnamed.TechTrackerFragment;

public class TechTrackerResponseModel extends BaseResponse {

    public static final Creator<TechTrackerResponseModel> CREATOR =
            new Creator<TechTrackerResponseModel>() {
                @Override
                public TechTrackerResponseModel createFromParcel(Parcel in) {
                    return new TechTrackerResponseModel(in);
                }

                @Override
                public TechTrackerResponseModel[] newArray(int size) {
                    return new TechTrackerResponseModel[size];
                }
            };



    /**
     * Returns the stored map itself; it is null until setButtonMap is called or a parcelled copy
     * is read.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPageMapInfo(PageMapInfo pageMapInfo) {
        this.pageMapInfo = pageMapInfo;
    }

    private Map<String, Action> buttonMap;
    private PageMapInfo pageMapInfo ;

    private PageInfo pageInfo ;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    private PageModuleMapInfo pageModuleMapInfo ;

    public PageModuleMapInfo getPageModuleMapInfo() {
        return pageModuleMapInfo;
    }

    public void setPageModuleMapInfo(PageModuleMapInfo pageModuleMapInfo) {
        this.pageModuleMapInfo = pageModuleMapInfo;
    }

    /**
     * Sets only the base page type and header; every other field stays null until its setter is
     * called.
     */
    public TechTrackerResponseModel(String pageType, String pageHeader) {
        super(pageType, pageHeader);
    }


    /**
     * Read order must match writeToParcel: the base part, then pageMapInfo, pageInfo,
     * pageModuleMapInfo and buttonMap. Any of them comes back null if it was null when written.
     */
    protected TechTrackerResponseModel(Parcel in) {
        super(in);
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo=in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        // readHashMap with the Action class loader lets the Action values be found, and it returns
        // a HashMap whatever map type was written.
        buttonMap = in.readHashMap(Action.class.getClassLoader());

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
        dest.writeMap(buttonMap);
    }



    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome","Splash Model is called ");
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(TechTrackerFragment.newInstance(this), this);


    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

}
