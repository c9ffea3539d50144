/*
 * Response model that opens the monthly bill breakdown screen. buildResponseHandlingEven wraps a
 * new PriceBreakdownFragment2 for this model in an event made by createEventToReplaceFragment. The
 * mix-and-match response models here use the back-stack variant instead. The constructor and the
 * parcel support only forward to SetupBaseResponseModel.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.PriceBreakdownFragment2;

public class MyPlanMonthlyBillResponseModel extends SetupBaseResponseModel {

    public MyPlanMonthlyBillResponseModel(final SetupHeaderModel pageHeader, final SetupPageModel pageModel,
                                          final SetupFooterModel footerModel, final BusinessError error,
                                          final Map<String, BaseResponse> nextResponses) {
        super(pageHeader, pageModel, footerModel, error, nextResponses);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This model is both the fragment's argument and the event's response, so the screen reads
        // the same instance the event carries.
        return ResponseHandlingEvent.createEventToReplaceFragment(PriceBreakdownFragment2.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No extra fields exist, so the whole parcel format belongs to the base; a new field would
        // need a write here and a read in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    protected MyPlanMonthlyBillResponseModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MyPlanMonthlyBillResponseModel> CREATOR = new Parcelable.Creator<MyPlanMonthlyBillResponseModel>() {
        @Override
        public MyPlanMonthlyBillResponseModel createFromParcel(Parcel source) {
            return new MyPlanMonthlyBillResponseModel(source);
        }

        @Override
        public MyPlanMonthlyBillResponseModel[] newArray(int size) {
            return new MyPlanMonthlyBillResponseModel[size];
        }
    };
}
