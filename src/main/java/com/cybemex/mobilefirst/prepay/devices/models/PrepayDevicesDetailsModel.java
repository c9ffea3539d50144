/*
 * Response for the device details screen. Besides the base code and message, it holds a prepay
 * page and a module map that wraps the device details module. getPageModel exposes the prepay page
 * to callers of the base page accessor. Parceling writes the base fields, the page and the module
 * map in that order, and the protected constructor reads them back in the same order.
 * buildResponseHandlingEven creates a fragment from this response and passes it, with the
 * response, to ResponseHandlingEvent.createReplaceFragmentEventInBackStack.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayDeviceDetailsFragment;

public class PrepayDevicesDetailsModel extends BaseResponse {

    /**
     * Static creator Android uses to rebuild the response; it calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PrepayDevicesDetailsModel> CREATOR = new Parcelable.Creator<PrepayDevicesDetailsModel>() {
        @Override
        public PrepayDevicesDetailsModel createFromParcel(Parcel in) {
            return new PrepayDevicesDetailsModel(in);
        }

        @Override
        public PrepayDevicesDetailsModel[] newArray(int size) {
            return new PrepayDevicesDetailsModel[size];
        }
    };
    PrepayPageModel page;
    PrepayDeviceDetailsModuleMapModel deviceDetailsModuleMap;

    /**
     * Callers of the base page accessor get the prepay page held here. It is null if setPage was
     * never called and nothing was read from a parcel.
     */
    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayDeviceDetailsModuleMapModel getDeviceDetailsModuleMap() {
        return deviceDetailsModuleMap;
    }

    public void setDeviceDetailsModuleMap(PrepayDeviceDetailsModuleMapModel deviceDetailsModuleMap) {
        this.deviceDetailsModuleMap = deviceDetailsModuleMap;
    }

    /**
     * Constructor take code and message params.
     *
     * @param code    String
     * @param message String
     */
    public PrepayDevicesDetailsModel(String code, String message) {
        super(code, message);
    }

    protected PrepayDevicesDetailsModel(Parcel in) {
        super(in);
        // The page is read before the module map to match writeToParcel. Each read passes its own
        // type's class loader so the stored class name can be resolved.
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        deviceDetailsModuleMap = in.readParcelable(PrepayDeviceDetailsModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(deviceDetailsModuleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(PrepayDeviceDetailsFragment.newInstance(this), this);
    }

}
