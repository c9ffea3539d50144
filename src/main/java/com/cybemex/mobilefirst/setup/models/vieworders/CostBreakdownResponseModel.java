/*
 * A setup response model that adds no fields. The constructor hands header, page, footer, error
 * and flow to SetupBaseResponseModel. buildResponseHandlingEven wraps the response in an event
 * that replaces the current fragment with a CostBreakdownFragment created from this instance.
 * Parceling is delegated entirely to the superclass.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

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

import unnamed.CostBreakdownFragment;

public class CostBreakdownResponseModel
        extends SetupBaseResponseModel {

    public CostBreakdownResponseModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
            SetupFooterModel setupFooterModel, BusinessError error, Map<String, BaseResponse> flow) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, error, flow);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment factory and the event receive the same instance, so the displayed breakdown
        // and the handled response cannot diverge.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(CostBreakdownFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    /**
     * Mirrors writeToParcel, which writes only superclass data. Any new field must be written and
     * read here in matching order after the superclass part.
     */
    protected CostBreakdownResponseModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CostBreakdownResponseModel> CREATOR = new Parcelable
            .Creator<CostBreakdownResponseModel>() {
        public CostBreakdownResponseModel createCostBreakdownResponseModel(Parcel source) {
            return new CostBreakdownResponseModel(source);
        }

        public CostBreakdownResponseModel[] newCostBreakdownResponseModelArray(int size) {
            return new CostBreakdownResponseModel[size];
        }

        @Override
        public CostBreakdownResponseModel createFromParcel(Parcel source) {
            return createCostBreakdownResponseModel(source);
        }

        @Override
        public CostBreakdownResponseModel[] newArray(int size) {
            return newCostBreakdownResponseModelArray(size);
        }
    };

}
