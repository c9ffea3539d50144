/*
 * Carries the trade-in appraisal response: the BaseResponse fields plus the page, the module map
 * of device details and questionnaire, and the find-device-id model. The parcel constructor and
 * writeToParcel handle the base fields first and then the three parts in one fixed order.
 * buildResponseHandlingEven passes a new TradeInAboutDeviceFragment, made from this same response,
 * to ResponseHandlingEvent.createEventToReplaceFragment.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.TradeInAboutDeviceFragment;

/**
 * Trade-in appraisal response: the page, the device details and questions, and the page that
 * explains how to find the device id.
 */
public class TradeInAppraisalResponseModel extends BaseResponse {

    /**
     * The platform looks up this static CREATOR to rebuild the object, so it must construct this
     * subclass and not a plain BaseResponse.
     */
    public static final Parcelable.Creator<TradeInAppraisalResponseModel> CREATOR =
            new Parcelable.Creator<TradeInAppraisalResponseModel>() {
                @Override
                public TradeInAppraisalResponseModel createFromParcel(Parcel source) {
                    return new TradeInAppraisalResponseModel(source);
                }

                @Override
                public TradeInAppraisalResponseModel[] newArray(int size) {
                    return new TradeInAppraisalResponseModel[size];
                }
            };

    private PageModel page;
    private TradeInAppraisalModuleMapModel moduleMap;
    private FindDeviceIdModel findDeviceIdModel;

    public TradeInAppraisalResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    /**
     * super(in) must run first because BaseResponse wrote its fields ahead of these three; each
     * part may come back null if it was null when written.
     */
    protected TradeInAppraisalResponseModel(Parcel in) {
        super(in);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(TradeInAppraisalModuleMapModel.class.getClassLoader());
        this.findDeviceIdModel = in.readParcelable(FindDeviceIdModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.findDeviceIdModel, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response to the new fragment, so the fragment can read page, module map and
        // find-device-id data from the same object.
        return ResponseHandlingEvent.createEventToReplaceFragment(TradeInAboutDeviceFragment.newInstance(this), this);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public TradeInAppraisalModuleMapModel getAppraisalDetails() {
        return moduleMap;
    }

    public void setModuleMap(TradeInAppraisalModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public FindDeviceIdModel getFindDeviceIdModel() {
        return findDeviceIdModel;
    }

    public void setFindDeviceIdModel(FindDeviceIdModel findDeviceIdModel) {
        this.findDeviceIdModel = findDeviceIdModel;
    }
}
