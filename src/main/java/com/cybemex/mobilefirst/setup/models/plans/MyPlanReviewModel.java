/*
 * Models the response that opens the plan review screen. The constructor hands the header, page,
 * footer, business error and linked responses straight to SetupBaseResponseModel. When the
 * response is handled, buildResponseHandlingEven wraps a new PlanReviewFragment built from this
 * model in an event that replaces the current fragment. Parceling adds nothing of its own, so the
 * parcel layout is exactly the superclass's, and CREATOR rebuilds the model through the protected
 * parcel constructor.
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

import unnamed.PlanReviewFragment;

public class MyPlanReviewModel extends SetupBaseResponseModel {

    /**
     * Instantiates a new my plan review model.
     *
     * @param setupHeaderModel the setup header model
     * @param setupPageModel   the setup page model
     * @param setupFooterModel the setup footer model
     * @param businessError    the business error
     * @param links            the linked responses
     */
    public MyPlanReviewModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
                             SetupFooterModel setupFooterModel, BusinessError businessError,Map<String
            , BaseResponse> links) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError,links);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is given this whole model, so anything the screen needs must be reachable
        // from the state held by the base class.
        PlanReviewFragment planReviewFragment
                = PlanReviewFragment.newInstance(this);
        return ResponseHandlingEvent
                .createEventToReplaceFragment(planReviewFragment, this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the superclass state is written; any field added here must be written after this
        // call and read back in the same position in the parcel constructor below.
        super.writeToParcel(dest, flags);
    }

    protected MyPlanReviewModel(android.os.Parcel in) {
        super(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final android.os.Parcelable.Creator<MyPlanReviewModel> CREATOR
            = new android.os.Parcelable.Creator<MyPlanReviewModel>() {
        @Override
        public MyPlanReviewModel createFromParcel(android.os.Parcel source) {
            return new MyPlanReviewModel(source);
        }

        @Override
        public MyPlanReviewModel[] newArray(int size) {
            return new MyPlanReviewModel[size];
        }
    };

}
