/*
 * Cached server response for the welcome splash screen. It holds a page map, page info, a module
 * map and a map of actions keyed by string, all set after construction. It asks to be saved in the
 * cache with deep mode, and its event replaces the current fragment with WelcomeSplashScreen.
 * Parcelling covers the superclass fields and all four members; the action map is stored with the
 * generic map writer and read back as a HashMap.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;

import java.util.Map;

public class WelcomeSplashPageResponseModel extends BaseResponse {

    private PageMapInfo pageMap;

    private PageInfo pageInfo;

    private PageModuleMapInfo pageModuleMap;

    /**
     * Maps string keys to Action values; it travels through the parcel with writeMap and
     * readHashMap.
     */
    private Map<String, Action> buttonMap;

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPageMap(PageMapInfo pageMap) {
        this.pageMap = pageMap;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageModuleMap(PageModuleMapInfo pageModuleMap) {
        this.pageModuleMap = pageModuleMap;
    }


    public WelcomeSplashPageResponseModel(String paweType, String status) {
        super(paweType, status);
    }


    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    /**
     * Superclass fields come first, then pageMap, pageInfo, pageModuleMap and buttonMap in that order. The
     * Parcel constructor reads them in the same order, so adding or moving a write means changing
     * the read to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageMap, flags);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.pageModuleMap, flags);
        // writeMap stores every key and value together with its type. A null map is written as a
        // length marker and reads back as null.
        dest.writeMap(this.buttonMap);
    }

    protected WelcomeSplashPageResponseModel(Parcel in) {
        super(in);
        this.pageMap = in.readParcelable(PageMapInfo.class.getClassLoader());
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.pageModuleMap = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        // readHashMap returns an untyped HashMap, which is assigned unchecked to Map<String,
        // Action>. Action's class loader lets the values be recreated.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WelcomeSplashPageResponseModel> CREATOR = new Creator<WelcomeSplashPageResponseModel>() {
        @Override
        public WelcomeSplashPageResponseModel createFromParcel(Parcel source) {
            return new WelcomeSplashPageResponseModel(source);
        }

        @Override
        public WelcomeSplashPageResponseModel[] newArray(int size) {
            return new WelcomeSplashPageResponseModel[size];
        }
    };

    /**
     * Uses createEventToReplaceFragment rather than a back-stack variant. This model is given both
     * to WelcomeSplashScreen.newInstance and to the event.
     */
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(WelcomeSplashScreen.newInstance(this), this);
    }
}
