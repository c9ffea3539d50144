/*
 * Models the response that opens the side-by-side plan review screen, built the same way as the
 * plain review response. The constructor passes the header, page, footer, business error and
 * linked responses to SetupBaseResponseModel. buildResponseHandlingEven returns an event that
 * replaces the current fragment with a SideBySidePlanReviewFragment made from this model. No
 * fields are added, so parceling is entirely the superclass's, and CREATOR restores the model
 * through the protected parcel constructor.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.SideBySidePlanReviewFragment;

public class MyPlanReviewSideBySideModel extends SetupBaseResponseModel {

    /**
     * Instantiates a new side by side plan review model.
     *
     * @param setupHeaderModel the setup header model
     * @param setupPageModel   the setup page model
     * @param setupFooterModel the setup footer model
     * @param businessError    the business error
     * @param links            the linked responses
     */
    public MyPlanReviewSideBySideModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
                                       SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> links) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, links);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this whole response model rather than from its page model
        // alone.
        SideBySidePlanReviewFragment planReviewFragment
                = SideBySidePlanReviewFragment.newInstance(this);
        return ResponseHandlingEvent
                .createEventToReplaceFragment(planReviewFragment, this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing beyond the superclass state is written; a new field here would need writing
        // after this call and reading back in the same position in the parcel constructor.
        super.writeToParcel(dest, flags);
    }

    protected MyPlanReviewSideBySideModel(android.os.Parcel in) {
        super(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final android.os.Parcelable.Creator<MyPlanReviewSideBySideModel> CREATOR
            = new android.os.Parcelable.Creator<MyPlanReviewSideBySideModel>() {
        @Override
        public MyPlanReviewSideBySideModel createFromParcel(android.os.Parcel source) {
            return new MyPlanReviewSideBySideModel(source);
        }

        @Override
        public MyPlanReviewSideBySideModel[] newArray(int size) {
            return new MyPlanReviewSideBySideModel[size];
        }
    };

}
