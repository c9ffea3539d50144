/*
 * Carries the device buy-out review-order response: a DeviceBuyOutReviewOrderPageModel for the
 * page and a DeviceBuyOutReviewOrderModuleMapModel holding the device and line-item details.
 * buildResponseHandlingEven builds a DeviceBuyOutReviewOrderFragment from the response. It uses
 * createEventToReplaceFragment rather than the back-stack factory that the confirmation and
 * pay-off responses use. When parcelled, the parent data, the page model and then the module map
 * are written, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceBuyOutReviewOrderFragment;

public class DeviceBuyOutReviewOrderBaseResponseModel extends BaseResponse {
    private DeviceBuyOutReviewOrderPageModel reviewOrderPage;
    private DeviceBuyOutReviewOrderModuleMapModel moduleMap;

    public DeviceBuyOutReviewOrderBaseResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    protected DeviceBuyOutReviewOrderBaseResponseModel(Parcel in) {
        super(in);
        this.reviewOrderPage = (DeviceBuyOutReviewOrderPageModel) in.readParcelable(DeviceBuyOutReviewOrderPageModel.class.getClassLoader());
        // The module map is read second because writeToParcel writes it after the page model;
        // swapping the two reads would cast each value to the wrong type.
        this.moduleMap = (DeviceBuyOutReviewOrderModuleMapModel) in.readParcelable(DeviceBuyOutReviewOrderModuleMapModel.class.getClassLoader());

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.reviewOrderPage, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    public static final Parcelable.Creator<DeviceBuyOutReviewOrderBaseResponseModel> CREATOR = new Parcelable.Creator<DeviceBuyOutReviewOrderBaseResponseModel>() {
        @Override
        public DeviceBuyOutReviewOrderBaseResponseModel createFromParcel(Parcel in) {
            return new DeviceBuyOutReviewOrderBaseResponseModel(in);
        }

        @Override
        public DeviceBuyOutReviewOrderBaseResponseModel[] newArray(int size) {
            return new DeviceBuyOutReviewOrderBaseResponseModel[size];
        }
    };
    public DeviceBuyOutReviewOrderPageModel getReviewOrderPage() {
        return this.reviewOrderPage;
    }

    public void setReviewOrderPage(DeviceBuyOutReviewOrderPageModel reviewOrderPage) {
        this.reviewOrderPage = reviewOrderPage;
    }
    public DeviceBuyOutReviewOrderModuleMapModel getModuleMap() {
        return this.moduleMap;
    }

    public void setModuleMap(DeviceBuyOutReviewOrderModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike the other two buy-out responses, this calls createEventToReplaceFragment and not
        // the InBackStack variant.
        return ResponseHandlingEvent.createEventToReplaceFragment(DeviceBuyOutReviewOrderFragment.newInstance(this), this);
    }
    @Override
    public int describeContents() {
        return 0;
    }

}
