/*
 * Carries the server response for the prepay balance-history details screen: a general
 * PrepayPageModel for page data and a module map holding the details content.
 * buildResponseHandlingEven hands this instance to PrepayHistoryBalanceDetailsFragment and
 * requests a back-stack fragment replacement. Both parts are parcelled after BaseResponse's own
 * state, the page model first and then the module map.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayHistoryBalanceDetailsFragment;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayHistoryBalanceDetailsModel extends BaseResponse {

    /**
     * Kept as the general PrepayPageModel. Its getter and setter use the name DetailsPageModel,
     * and it is null until one of them or a parcel fills it.
     */
    PrepayPageModel pageModel;
    /**
     * Wraps the details payload. It is null unless it is set or read from a parcel.
     */
    PrepayHistoryBalanceDetailsModuleMapModel moduleMap;

    public PrepayPageModel getDetailsPageModel() {
        return pageModel;
    }

    public void setDetailsPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayHistoryBalanceDetailsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayHistoryBalanceDetailsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayHistoryBalanceDetailsModel(String status, String pageType) {
        super(status, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayHistoryBalanceDetailsFragment.newInstance(this), this);
    }


    /**
     * Parcelling part
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The page model goes before the module map, and the Parcel constructor reads them back in
        // that order.
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    protected PrepayHistoryBalanceDetailsModel(Parcel in) {
        // BaseResponse state is read first to match the write order.
        super(in);
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayHistoryBalanceDetailsModel.class.getClassLoader());
    }

    public static final Creator<PrepayHistoryBalanceDetailsModel> CREATOR = new Creator<PrepayHistoryBalanceDetailsModel>() {
        @Override
        public PrepayHistoryBalanceDetailsModel createFromParcel(Parcel source) {
            return new PrepayHistoryBalanceDetailsModel(source);
        }

        @Override
        public PrepayHistoryBalanceDetailsModel[] newArray(int size) {
            return new PrepayHistoryBalanceDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
