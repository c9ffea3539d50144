/*
 * Carries a signal check-list template page's page info, page map info, page module map info and a
 * string-keyed button map on top of the base response. The fields are set through setters after
 * the two-argument constructor, and the three page info objects cross a Parcel in a fixed order.
 * When handled, it logs a debug line and requests that a SignalTestCheckListFragment built from
 * this model replace the current fragment in the back stack. The response asks to be cached with
 * the DEEP mode.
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
import unnamed.SignalTestCheckListFragment;

public class TempletSignalCheckListModel extends BaseResponse {

    public static final Creator<TempletSignalCheckListModel> CREATOR =
            new Creator<TempletSignalCheckListModel>() {
                @Override
                public TempletSignalCheckListModel createFromParcel(Parcel in) {
                    return new TempletSignalCheckListModel(in);
                }

                @Override
                public TempletSignalCheckListModel[] newArray(int size) {
                    return new TempletSignalCheckListModel[size];
                }
            };

    /**
     * Returns the stored map itself, which is null until setButtonMap is called.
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

    private PageMapInfo pageMapInfo;

    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    private PageModuleMapInfo pageModuleMapInfo;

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
    public TempletSignalCheckListModel(String pageType, String pageHeader) {
        super(pageType, pageHeader);
    }


    /**
     * Reads the base part, then pageMapInfo, pageInfo and pageModuleMapInfo, matching writeToParcel. Any field added
     * to this parcel layout must be written and read at the same position on both sides.
     */
    protected TempletSignalCheckListModel(Parcel in) {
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
        // The base part is written first because the base Parcel constructor reads first from the
        // same Parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "TempletSignalCheckListModel  buildResponseHandlingEven");
        // Uses createReplaceFragmentEventInBackStack, whereas TechTrackerResponseModel and
        // TopImageResponseModel use the WithNoPop variant. The new fragment receives this model.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SignalTestCheckListFragment.newInstance(this), this);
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
