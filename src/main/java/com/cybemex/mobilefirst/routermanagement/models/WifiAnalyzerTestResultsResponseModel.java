/*
 * Holds the Wi-Fi analyzer test results: a CommunityPageModel, a subtitle and a list of device
 * rows. These sit on top of the page type, heading, style and page map kept by
 * WifiAnalyzerBaseResponseModel. The fields are filled through setters after construction and read
 * back through getPageInfo, getSubTitle and getTestResults. Handling the response puts a
 * WifiAnalyzerTestResultsFragment built from this model in place of the current one, on the back
 * stack.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.routermanagement.common.CommunityPageModel;

import java.util.List;

import unnamed.WifiAnalyzerTestResultsFragment;

/**
 * Data model for the Wi-Fi analyzer test results page: the page, its subtitle and one row per
 * device with its signal.
 */
public class WifiAnalyzerTestResultsResponseModel extends WifiAnalyzerBaseResponseModel {
    /**
     * Package-private, unlike the other fields, so classes in this package can read it without
     * calling getPageInfo.
     */
    CommunityPageModel pageModel;
    private String subTitle;
    private List<DeviceListItemModel> deviceListItems;

    public WifiAnalyzerTestResultsResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    /**
     * Base class fields first, then the page, subtitle and device rows, the order writeToParcel
     * writes them.
     */
    protected WifiAnalyzerTestResultsResponseModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(CommunityPageModel.class.getClassLoader());
        subTitle = in.readString();
        // Built through DeviceListItemModel.CREATOR; a list written as null by writeTypedList is
        // read back as null, not as an empty list.
        deviceListItems = in.createTypedArrayList(DeviceListItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeString(subTitle);
        // Each row is written with its own writeToParcel and without its class name, which is why
        // the read side must name DeviceListItemModel.CREATOR.
        dest.writeTypedList(deviceListItems);
    }

    public CommunityPageModel getPageInfo() {
        return pageModel;
    }

    public void setPageModel(CommunityPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<DeviceListItemModel> getTestResults() {
        return deviceListItems;
    }

    public void setDeviceListItems(List<DeviceListItemModel> deviceListItems) {
        this.deviceListItems = deviceListItems;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                WifiAnalyzerTestResultsFragment.newInstance(this), this);
    }

    public static final Parcelable.Creator<WifiAnalyzerTestResultsResponseModel> CREATOR = new Parcelable.Creator<WifiAnalyzerTestResultsResponseModel>() {
        @Override
        public WifiAnalyzerTestResultsResponseModel createFromParcel(Parcel in) {
            return new WifiAnalyzerTestResultsResponseModel(in);
        }

        @Override
        public WifiAnalyzerTestResultsResponseModel[] newArray(int size) {
            return new WifiAnalyzerTestResultsResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
