/*
 * A setup response made of header, page and footer models, a business error and a page map, all
 * held by the superclass. It adds no state, so its parcel form is exactly the superclass's. When
 * the response is handled, it yields an event that replaces the current fragment with one that
 * BreakdownEventFactory builds from this response.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

import java.util.Map;

import unnamed.BreakdownEventFactory;

public class CostBreakdownResponseModel extends SetupBaseResponseModel {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is added after the superclass state, which keeps the Parcel constructor down to
        // a single super(in) call.
        super.writeToParcel(dest, flags);
    }

    public CostBreakdownResponseModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel,
                                      BusinessError businessError, Map<String, BaseResponse> pageMap) {
        super(headerModel, pageModel, footerModel, businessError, pageMap);
    }

    protected CostBreakdownResponseModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CostBreakdownResponseModel> CREATOR = new Parcelable.Creator<CostBreakdownResponseModel>() {
        @Override
        public CostBreakdownResponseModel createFromParcel(Parcel source) {
            return new CostBreakdownResponseModel(source);
        }

        @Override
        public CostBreakdownResponseModel[] newArray(int size) {
            return new CostBreakdownResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same model is both the input to the factory and the payload carried by the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(BreakdownEventFactory.create(this), this);
    }
}
