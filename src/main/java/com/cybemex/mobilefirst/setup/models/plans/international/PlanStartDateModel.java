/*
 * Response model for the plan start date screen. It wraps the standard header, page, footer,
 * business error and linked-pages map, and adds no state. On handling, it creates a
 * PlanStartDateFragment around itself and asks the controller to replace the current fragment with
 * it. Its parcel layout is exactly the superclass layout.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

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

import unnamed.PlanStartDateFragment;

public class PlanStartDateModel extends SetupBaseResponseModel {

    public PlanStartDateModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> mapPages) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, mapPages);
    }

    /**
     * Method provides the details about the How the response data should be
     * handle by the controller.
     *
     * @return ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this model, and the same instance is passed to the event, so
        // the screen and the controller share one object.
        PlanStartDateFragment planStartDateFragment=PlanStartDateFragment.newInstance(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(
                planStartDateFragment, this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No extra fields follow the superclass data, and the protected Parcel constructor reads
        // nothing beyond it, keeping both sides aligned.
        super.writeToParcel(dest, flags);
    }

    protected PlanStartDateModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlanStartDateModel> CREATOR = new Parcelable.Creator<PlanStartDateModel>() {
        @Override
        public PlanStartDateModel createFromParcel(Parcel source) {
            return new PlanStartDateModel(source);
        }

        @Override
        public PlanStartDateModel[] newArray(int size) {
            return new PlanStartDateModel[size];
        }
    };
}
