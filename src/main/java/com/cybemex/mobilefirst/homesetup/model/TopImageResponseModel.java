/*
 * Carries a top-image page's page info, page map info, page module map info and a button map whose
 * values are HomesetupActionMapModel rather than Action, on top of the base response. The page
 * info objects cross a Parcel in a fixed order after the base part. When handled, it logs a debug
 * line and requests, through the no-pop event, that the fragment from
 * TopImageFragment.Factory.newInstance replace the current one in the back stack. The response
 * asks to be cached in the DEEP mode.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.FileLogger2;
import unnamed.TopImageFragment;

public class TopImageResponseModel extends BaseResponse {

    public static final Creator<TopImageResponseModel> CREATOR =
            new Creator<TopImageResponseModel>() {
                @Override
                public TopImageResponseModel createFromParcel(Parcel in) {
                    return new TopImageResponseModel(in);
                }

                @Override
                public TopImageResponseModel[] newArray(int size) {
                    return new TopImageResponseModel[size];
                }
            };



    /**
     * Returns the stored map itself, which is null until setButtonMap is called.
     */
    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, HomesetupActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPageMapInfo(PageMapInfo pageMapInfo) {
        this.pageMapInfo = pageMapInfo;
    }

    private Map<String, HomesetupActionMapModel> buttonMap;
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
     * Sets only the base page type and header; the other fields stay null until they are set.
     */
    public TopImageResponseModel(String pageType, String pageHeader) {
        super(pageType, pageHeader);
    }


    /**
     * Reads the base part first, then pageMapInfo, pageInfo and pageModuleMapInfo, in the order
     * writeToParcel writes them.
     */
    protected TopImageResponseModel(Parcel in) {
        super(in);
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo=in.readParcelable(PageModuleMapInfo.class.getClassLoader());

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
        FileLogger2.debug("5GHome","Splash Model is called ");
        // The fragment comes from the nested Factory and receives this model, which is also passed
        // to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(TopImageFragment.Factory.newInstance(this), this);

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
