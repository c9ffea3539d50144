/*
 * Response model carrying one PrepayPageModel. When the response is handled, it asks
 * NoHistoryFragmentFactory for a fragment built from this instance and wraps that fragment, with
 * the model, in a replace-fragment event. For Parcel transport it writes the base BaseResponse
 * fields and then the page model, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.NoHistoryFragmentFactory;

public class PrepayDataHubNoHistoryModel extends BaseResponse {
    private PrepayPageModel pageModel;

    public PrepayDataHubNoHistoryModel(String pageType, String title, String message) { super(pageType,title, message); }

    public PrepayPageModel getPageModel() { return pageModel; }

    public void setPageModel(PrepayPageModel pageModel) { this.pageModel = pageModel; }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The factory receives this instance itself, so whatever pageModel holds at this moment is
        // what the new fragment sees.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(NoHistoryFragmentFactory.create(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
    }

    protected PrepayDataHubNoHistoryModel(Parcel in) {
        super(in);
        // Must come after super(in), because the base fields were written first and the parcel is
        // read strictly in sequence.
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    public static final Creator<PrepayDataHubNoHistoryModel> CREATOR = new Creator<PrepayDataHubNoHistoryModel>() {
        public PrepayDataHubNoHistoryModel createFromParcel(Parcel source) {
            return new PrepayDataHubNoHistoryModel(source);
        }

        public PrepayDataHubNoHistoryModel[] newArray(int size) {
            return new PrepayDataHubNoHistoryModel[size];
        }
    };
}
