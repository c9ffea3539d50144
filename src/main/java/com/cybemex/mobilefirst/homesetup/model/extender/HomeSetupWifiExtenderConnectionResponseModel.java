/*
 * Carries a page description and a page-to-module map on top of the common response fields, so the
 * screen data can be cached and passed between components. Both objects are written to a Parcel
 * after the BaseResponse fields and read back in the same order. The response asks to be kept in
 * the cache with DEEP mode. When handled, it pops back and updates the current fragment with this
 * model.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import unnamed.FileLogger;

/**
 * This is models response from API.
 */
public class HomeSetupWifiExtenderConnectionResponseModel extends BaseResponse implements Parcelable {
    /**
     * Holds the fully qualified class name, such as
     * com.cybemex.mobilefirst.homesetup.model.extender.HomeSetupWifiExtenderConnectionResponseModel.
     */
    public static String TAG = HomeSetupWifiExtenderConnectionResponseModel.class.getName();

    /**
     * Set through the setter or read from a Parcel. Either field may be null, and that null
     * survives the Parcel round trip.
     */
    private PageInfo pageInfo;
    private PageModuleMapInfo pageModuleMapInfo;

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public PageModuleMapInfo getPageModuleMapInfo() {
        return pageModuleMapInfo;
    }

    public void setPageModuleMapInfo(PageModuleMapInfo pageModuleMapInfo) {
        this.pageModuleMapInfo = pageModuleMapInfo;
    }

    public HomeSetupWifiExtenderConnectionResponseModel(String pageType, String pageName) {
        super(pageType, pageName);
    }

    /**
     * The read order must stay the same as in writeToParcel: superclass fields, then pageInfo,
     * then pageModuleMapInfo. Swapping either pair hands each field the other's bytes.
     */
    protected HomeSetupWifiExtenderConnectionResponseModel(Parcel in) {
        super(in);
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());

    }

    /**
     * Android looks up this field by name when it unparcels the model. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<HomeSetupWifiExtenderConnectionResponseModel> CREATOR = new Creator<HomeSetupWifiExtenderConnectionResponseModel>() {
        @Override
        public HomeSetupWifiExtenderConnectionResponseModel createFromParcel(Parcel in) {
            return new HomeSetupWifiExtenderConnectionResponseModel(in);
        }

        @Override
        public HomeSetupWifiExtenderConnectionResponseModel[] newArray(int size) {
            return new HomeSetupWifiExtenderConnectionResponseModel[size];
        }
    };

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written in the order the Parcel constructor reads them back, so that order must be
        // changed on both sides together.
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);

    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger.debug("5GHome", "HomeSetupMapviewResponseModel buildResponseHandlingEven");
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);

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
