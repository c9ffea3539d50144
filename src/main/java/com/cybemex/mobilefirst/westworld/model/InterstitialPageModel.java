/*
 * Setup page model for an interstitial screen that adds a button map and page map, page and page
 * module info to SetupPageModel. The page info is a PageInfo8 that crosses the parcel as JSON text
 * through JsonSerializationHelper, while page map and page module info go through as Parcelables.
 * Writes and reads follow the same order after the SetupPageModel fields.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.PageInfo8;

public class InterstitialPageModel extends SetupPageModel {
    /**
     * buttonMap is neither written to nor read from the parcel, so a copy rebuilt from a parcel
     * has a null map.
     */
    private Map<String, Action> buttonMap;
    private PageMapInfo pageMapInfo;
    private PageInfo8 pageInfo;

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public PageInfo8 getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo8 pageInfo) {
        this.pageInfo = pageInfo;
    }

    public PageModuleMapInfo getPageModuleMapInfo() {
        return pageModuleMapInfo;
    }

    public void setPageModuleMapInfo(PageModuleMapInfo pageModuleMapInfo) {
        this.pageModuleMapInfo = pageModuleMapInfo;
    }

    /**
     * Declared after its accessors, but it is an ordinary instance field like the others and is
     * parceled last.
     */
    private PageModuleMapInfo pageModuleMapInfo;

    /**
     * The fields declared in this class start null after this constructor and must be set through
     * the setters.
     */
    public InterstitialPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    /**
     * Reads page map, page info string, then page module map, the same order writeToParcel uses
     * after super.
     */
    protected InterstitialPageModel(Parcel in) {
        super(in);
        this.pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        // writeToParcel stores the PageInfo8 as its JSON text in this slot.
        this.pageInfo = JsonSerializationHelper.deserializeObject(PageInfo8.class, in.readString());
        this.pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        // Written as a string rather than with writeParcelable, and decoded with deserializeObject
        // in the Parcel constructor.
        dest.writeString(JsonSerializationHelper.serializeObject(pageInfo));
        dest.writeParcelable(pageModuleMapInfo, flags);
    }

    public static final Creator<InterstitialPageModel> CREATOR = new Creator<InterstitialPageModel>() {
        @Override
        public InterstitialPageModel createFromParcel(Parcel in) {
            return new InterstitialPageModel(in);
        }

        @Override
        public InterstitialPageModel[] newArray(int size) {
            return new InterstitialPageModel[size];
        }
    };
}
