/*
 * Abstract base for page responses that carry a button map plus page map, page and page module
 * info, and that ask to be saved in cache in deep mode. The Parcel constructor reads the three
 * page fields right after the BaseResponse fields, so each subclass must write them in that same
 * order after calling super.writeToParcel.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageMapInfo;

import java.util.Map;

public abstract class BaseResponseModel extends BaseResponse {
    /**
     * buttonMap is not read from the parcel here, so a model rebuilt from a parcel starts with a
     * null map.
     */
    protected Map<String, Action> buttonMap;
    protected PageMapInfo pageMapInfo;
    protected PageInfo pageInfo;
    protected PageModuleMapInfo pageModuleMapInfo;

    public BaseResponseModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    /**
     * Order is page map, page, then page module map; a subclass writing them in another order
     * would hand one type's data to another reader.
     */
    protected BaseResponseModel(Parcel in) {
        super(in);
        this.pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
    }

    /**
     * Subclasses are saved in cache unless they override this, and getCacheMode below picks deep
     * mode.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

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

}
