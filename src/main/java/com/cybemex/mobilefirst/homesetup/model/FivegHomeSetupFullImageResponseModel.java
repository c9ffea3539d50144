/*
 * Holds page info, page-map info, module-map info and a map of Action objects keyed by string, and
 * parcels all four after the BaseResponse fields. Parcelable comes through BaseResponse, whose
 * describeContents and writeToParcel it overrides, and CREATOR rebuilds instances through the
 * Parcel constructor. Unlike the pop-and-update models, its response event builds a
 * WelcomeSplashFragment from this model.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.WelcomeSplashFragment;

public class FivegHomeSetupFullImageResponseModel extends BaseResponse {

    private PageInfo pageInfo;
    /**
     * Along with pageModuleMapInfo, this field has only a setter, yet both are written and read in
     * the parcel, so values set here survive a round trip.
     */
    private PageMapInfo pageMapInfo;
    private PageModuleMapInfo pageModuleMapInfo;
    /**
     * Keys are strings and values are Action objects. After unparceling, the map is always a
     * HashMap because the constructor reads it with readHashMap, whatever map type was set.
     */
    private Map<String, Action> buttonMap;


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

    public void setPageModuleMapInfo(PageModuleMapInfo pageModuleMapInfo) {
        this.pageModuleMapInfo = pageModuleMapInfo;
    }

    public FivegHomeSetupFullImageResponseModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }
    /**
     * Read order is pageMapInfo, pageInfo, pageModuleMapInfo, buttonMap, matching writeToParcel rather than
     * field declaration order. Any new field must be added at the same position in both methods.
     */
    protected FivegHomeSetupFullImageResponseModel(Parcel in) {
        super(in);
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        // Action's class loader lets the map's values be recreated; a null map written by writeMap
        // is read back as null.
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
        // writeMap stores each key and value through Parcel.writeValue, so every Action value must
        // be a type Parcel can write, or writing throws.
        dest.writeMap(buttonMap);
    }

    public static final Parcelable.Creator<FivegHomeSetupFullImageResponseModel> CREATOR = new Parcelable.Creator<FivegHomeSetupFullImageResponseModel>() {
        @Override
        public FivegHomeSetupFullImageResponseModel createFromParcel(Parcel source) {
            return new FivegHomeSetupFullImageResponseModel(source);
        }

        @Override
        public FivegHomeSetupFullImageResponseModel[] newArray(int size) {
            return new FivegHomeSetupFullImageResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates a new WelcomeSplashFragment from this model and passes it, with this model, to
        // createEventToReplaceFragment, rather than popping and updating an existing fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(WelcomeSplashFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

}
