/*
 * Top-level response for the device landing screen: it bundles a page description, a module map
 * that leads to the landing list, and a string-keyed map of confirmation pages. writeToParcel and
 * the Parcel constructor flatten and rebuild these three in a fixed order after BaseResponse's own
 * fields. getPageModel exposes the typed page to the base class. buildResponseHandlingEven wraps
 * this response in an event built around a PrepayDevicesLandingFragment.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrepayDevicesLandingFragment;

public class PrepayDevicesLandingModel extends BaseResponse {

    PrepayPageModel page;
    PrepayDevicesLandingModuleMapModel moduleMap;
    /**
     * Keys are plain strings; on read, the values are resolved with PrepayConfirmationPageModel's
     * class loader.
     */
    Map<String, PrepayConfirmationPageModel> confirmationPages;

    public PrepayDevicesLandingModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayDevicesLandingModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayDevicesLandingModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public Map<String, PrepayConfirmationPageModel> getConfirmationPages() {
        return confirmationPages;
    }

    public void setConfirmationPages(Map<String, PrepayConfirmationPageModel> confirmationPages) {
        this.confirmationPages = confirmationPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: superclass state, then page, then moduleMap,
        // then confirmationPages.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeMap(confirmationPages);
    }

    protected PrepayDevicesLandingModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayDevicesLandingModuleMapModel.class.getClassLoader());
        // readMap fills a map the caller supplies, so a fresh HashMap is created first. After
        // unparcelling, this field is always a HashMap, and a null map written by writeMap comes
        // back empty rather than null.
        confirmationPages = new HashMap<>();
        in.readMap(confirmationPages, PrepayConfirmationPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayDevicesLandingModel> CREATOR = new Parcelable.Creator<PrepayDevicesLandingModel>() {
        @Override
        public PrepayDevicesLandingModel createFromParcel(Parcel source) {
            return new PrepayDevicesLandingModel(source);
        }

        @Override
        public PrepayDevicesLandingModel[] newArray(int size) {
            return new PrepayDevicesLandingModel[size];
        }
    };

    @Override
    public PageModel getPageModel() {
        // Returns the typed page so code working through the base class sees it as a PageModel; it
        // is null if setPage was never called.
        return getPage();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this response, then passes the fragment and the response to the
        // back-stack replace event factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayDevicesLandingFragment.newInstance(this), this);
    }
}
