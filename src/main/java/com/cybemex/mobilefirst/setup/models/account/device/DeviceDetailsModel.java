/*
 * Tabbed container for device-details pages that holds the tab links, one response per tab index
 * in a SparseArray, and the selected tab position. putResponse places each response by matching
 * its page type against the tabs, and getResponse reads it back by index. The model is always
 * marked for caching, and when handled it replaces the fragment with a back-stack entry kept.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.DeviceDetailsEventFactory;
import unnamed.NavigationLink2;

public class DeviceDetailsModel extends BaseResponse {

    public DeviceDetailsManageModel getManageModel() {
        return manageModel;
    }

    public void setManageModel(DeviceDetailsManageModel manageModel) {
        this.manageModel = manageModel;
    }

    private DeviceDetailsManageModel manageModel;

    /**
     * Sparse map from tab index to the response shown on that tab; an index with no stored
     * response returns null from getResponse.
     */
    SparseArray<BaseResponse> responsesByTab;

    private List<NavigationLink2> tabs;

    /**
     * Index into tabs of the tab to show; it stays 0 until setCurrentPosition is called.
     */
    private int currentPosition;

    public DeviceDetailsModel(String pageType, String displayType,
                              String pageTitle, List<NavigationLink2> tabs) {
        super(pageType, displayType, pageTitle);
        // tabs must be non-null; its size only sets the initial capacity, and the SparseArray
        // still grows if more indexes are stored.
        responsesByTab = new SparseArray<>(tabs.size());
        this.tabs = tabs;
    }

    public DeviceDetailsModel(String pageType, String displayType, List<NavigationLink2> tabs) {
        // Same setup as the other constructor, but without a page title.
        super(pageType, displayType);
        responsesByTab = new SparseArray<>(tabs.size());
        this.tabs = tabs;

    }

    public DeviceDetailsModel(Parcel in) {
        super(in);
    }


    public static final Parcelable.Creator<DeviceDetailsModel> CREATOR = new Parcelable.Creator<DeviceDetailsModel>() {
        @Override
        public DeviceDetailsModel createFromParcel(Parcel source) {
            return new DeviceDetailsModel(source);
        }

        @Override
        public DeviceDetailsModel[] newArray(int size) {
            return new DeviceDetailsModel[size];
        }
    };

    @Override
    public boolean requiresToBeSaveInCache(){
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the back-stack variant of fragment replacement, unlike the plain replace that
        // DeviceDetailsManageModel uses.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DeviceDetailsEventFactory.create(this),
                DeviceDetailsModel.this);
    }

    // Index of the tab whose page type matches the response, or 0 when none matches.
    public int findTabIndex(BaseResponse baseResponse) {
        for (int i = 0; i < tabs.size(); i++) {
            // Matching ignores case and stops at the first hit, so duplicate page types in tabs
            // always resolve to the lower index; a tab with a null page type throws here.
            if (tabs.get(i).getPageType().equalsIgnoreCase(baseResponse.getPageType())) {
                return i;
            }
        }
        // With no match, the lookup falls back to the first tab.
        return 0;
    }

    public void putResponse(BaseResponse baseResponse) {
        // A later response with the same tab index replaces the earlier one, and so does any
        // unmatched response, which always lands in slot 0.
        responsesByTab.put(findTabIndex(baseResponse), baseResponse);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public BaseResponse getResponse(int position) {
        return responsesByTab.get(position);
    }

    public List<NavigationLink2> getTabs() {
        return tabs;
    }

    public void setTabs(List<NavigationLink2> tabs) {
        this.tabs = tabs;
    }
}
