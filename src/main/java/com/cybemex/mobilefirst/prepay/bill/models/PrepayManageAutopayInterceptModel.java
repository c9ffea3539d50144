/*
 * Carries the response for the manage-autopay intercept screen: page content, system parameters
 * and a page map holding the autopay terms model. buildResponseHandlingEven hands this instance to
 * PrepayManageAutopayInterceptFragment and requests a back-stack fragment replacement. Parcelling
 * writes BaseResponse state, then systemParams, interceptPage and interceptPageMap. The Parcel
 * constructor near the top reads them in that same order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayManageAutopayInterceptFragment;

public class PrepayManageAutopayInterceptModel extends BaseResponse {

    /**
     * Each of the three parts stays null until its setter runs or a parcel supplies it, and a null
     * part is written and read back as null.
     */
    PrepayManageAutopayInterceptPageModel interceptPage;
    PrepaySystemParamsModel systemParams;
    PrepayManageAutopayInterceptPageMapModel interceptPageMap;

    protected PrepayManageAutopayInterceptModel(Parcel in) {
        // Superclass state comes first, then systemParams before interceptPage. This sequence
        // differs from the field declaration order, and it must match writeToParcel step for step.
        super(in);
        this.systemParams = in.readParcelable(PrepaySystemParamsModel.class.getClassLoader());
        this.interceptPage = in.readParcelable(PrepayManageAutopayInterceptPageModel.class.getClassLoader());
        this.interceptPageMap = in.readParcelable(PrepayManageAutopayInterceptPageMapModel.class.getClassLoader());
    }



    public PrepaySystemParamsModel getSystemParams() {
        return systemParams;
    }

    public void setSystemParams(PrepaySystemParamsModel systemParams) {
        this.systemParams = systemParams;
    }

    public PrepayManageAutopayInterceptPageModel getInterceptPage() {
        return interceptPage;
    }

    public void setInterceptPage(PrepayManageAutopayInterceptPageModel interceptPage) {
        this.interceptPage = interceptPage;
    }

    public PrepayManageAutopayInterceptPageMapModel getInterceptPageMap() {
        return interceptPageMap;
    }

    public void setInterceptPageMap(PrepayManageAutopayInterceptPageMapModel interceptPageMap) {
        this.interceptPageMap = interceptPageMap;
    }

    public PrepayManageAutopayInterceptModel(String status, String pageType) {
        super(status, pageType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this same instance, so it sees whatever the setters stored
        // before the event is handled.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayManageAutopayInterceptFragment.newInstance(this), this);
    }

    public static final Creator<PrepayManageAutopayInterceptModel> CREATOR = new Creator<PrepayManageAutopayInterceptModel>() {
        @Override
        public PrepayManageAutopayInterceptModel createFromParcel(Parcel in) {
            return new PrepayManageAutopayInterceptModel(in);
        }

        @Override
        public PrepayManageAutopayInterceptModel[] newArray(int size) {
            return new PrepayManageAutopayInterceptModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is systemParams, interceptPage, interceptPageMap, mirroring the Parcel
        // constructor. Inserting a field here without the same change there shifts every later
        // read.
        dest.writeParcelable(systemParams, flags);
        dest.writeParcelable(interceptPage, flags);
        dest.writeParcelable(interceptPageMap, flags);
    }
}
