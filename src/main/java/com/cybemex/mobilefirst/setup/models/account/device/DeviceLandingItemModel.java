/*
 * Holds a device landing page response: title, message, a list of device items, footer links, a
 * helper mini guide, a heading and a subtitle, each set through setters. When handled, it replaces
 * the current fragment with a view built by DeviceLandingViewFactory from this object. Caching is
 * forced on for the page type "manageDevices", compared ignoring case, and left to BaseResponse
 * otherwise.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.DeviceInfo11;
import unnamed.DeviceLandingViewFactory;
import unnamed.DeviceLinksHolder;

public class DeviceLandingItemModel extends BaseResponse {

    private String title;
    private String message;
    private List<DeviceInfo11> items;
    private DeviceLinksHolder footerInfo;
    private HelperMiniGuide miniGuide;
    private String screenHeading;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DeviceInfo11> getItems() {
        return items;
    }

    public void setItems(List<DeviceInfo11> items) {
        this.items = items;
    }

    public DeviceLinksHolder getFooterInfo() {
        return footerInfo;
    }

    public void setFooterInfo(DeviceLinksHolder footerInfo) {
        this.footerInfo = footerInfo;
    }

    public HelperMiniGuide getMiniGuide() {
        return miniGuide;
    }

    public void setMiniGuide(HelperMiniGuide miniGuide) {
        this.miniGuide = miniGuide;
    }

    /**
     * Every field declared in this class stays null until its setter runs.
     */
    public DeviceLandingItemModel(String pageType, String displayType) {
        super(pageType, displayType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The view is built from this object itself, with no tab container around it.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                DeviceLandingViewFactory.create(this), DeviceLandingItemModel.this);

    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Only the manage devices page is always cached.
        if ("manageDevices".equalsIgnoreCase(getPageType())) {
            return true;
        }
        // Any other page type falls back to BaseResponse's rule; calling equalsIgnoreCase on the
        // constant also keeps a null page type from throwing.
        return super.requiresToBeSaveInCache();
    }

    public static final Parcelable.Creator<DeviceLandingItemModel> CREATOR = new Parcelable.Creator<DeviceLandingItemModel>() {
        @Override
        public DeviceLandingItemModel createFromParcel(Parcel source) {
            return new DeviceLandingItemModel(source);
        }

        @Override
        public DeviceLandingItemModel[] newArray(int size) {
            return new DeviceLandingItemModel[size];
        }
    };

    /**
     * Reads only what BaseResponse's parcel constructor reads.
     */
    protected DeviceLandingItemModel(Parcel in) {
        super(in);
    }

}
