/*
 * Response model for an add-on terms screen that adds only a page model to the base response
 * fields and builds the event for that screen. In its parcel form the base fields come first and
 * the page follows, and the protected constructor used by CREATOR reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.AddOnsTermsFragmentNames;

public class PrepayAddOnsTermsAndConditionsModel extends BaseResponse {

    private PrepayPageModel page;

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayAddOnsTermsAndConditionsModel(String pageType, String message) {
        super(pageType, message);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is chosen by AddOnsTermsFragmentNames.forModel from this model, and the
        // same model is attached to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddOnsTermsFragmentNames.forModel(this), this);
    }

    protected PrepayAddOnsTermsAndConditionsModel(Parcel in) {
        super(in);
        // PrepayPageModel's class loader lets readParcelable find the CREATOR of whatever page
        // subclass was written; a page that was null when written comes back as null.
        this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayAddOnsTermsAndConditionsModel> CREATOR = new Creator<PrepayAddOnsTermsAndConditionsModel>() {
        @Override
        public PrepayAddOnsTermsAndConditionsModel createFromParcel(Parcel in) {
            return new PrepayAddOnsTermsAndConditionsModel(in);
        }

        @Override
        public PrepayAddOnsTermsAndConditionsModel[] newArray(int size) {
            return new PrepayAddOnsTermsAndConditionsModel[size];
        }
    };
}
