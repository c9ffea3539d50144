/*
 * Response model for the plan-selection step. It passes header, page, footer, business error and
 * operation results to the base response model and keeps the page as the plan-selection page type.
 * When handled, it swaps in IntlPlanSelectionFragment built from itself. Parceling writes the base
 * state first and the page model after it.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.IntlPlanSelectionFragment;

public class IntlPlanSelectionTemplateModel extends SetupBaseResponseModel {

    public IntlPlanSelectionTemplateModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
                                          SetupFooterModel footerModel, BusinessError businesserror, Map<String, BaseResponse> operationResultMap) {
        super(headerModel, pageModel, footerModel, businesserror, operationResultMap);
        // The page model passed in must be an IntlPlanSelectionTemplatePageModel, or this cast
        // throws ClassCastException. Keeping the narrow type lets getPlanSelectionPage return it
        // without a cast.
        this.pageModel = (IntlPlanSelectionTemplatePageModel) pageModel;
    }

    /**
     * To read page model
     *
     * @return page model
     */
    public IntlPlanSelectionTemplatePageModel getPlanSelectionPage() {
        return pageModel;
    }

    public Map<String, ConfirmOperation> getConfirmOperations() {
        return confirmOperations;
    }

    public void setConfirmOperations(Map<String, ConfirmOperation> confirmOperations) {
        this.confirmOperations = confirmOperations;
    }

    private IntlPlanSelectionTemplatePageModel pageModel;
    /**
     * Only set through setConfirmOperations, and not written by writeToParcel, so it does not
     * travel with the parcel.
     */
    private Map<String,ConfirmOperation> confirmOperations;

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this model and also hands this model to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlPlanSelectionFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base state, so a reader must read the base fields before reading this
        // parcelable.
        dest.writeParcelable(pageModel, flags);
    }

    public static final Parcelable.Creator<IntlPickPlanModel> CREATOR = new Parcelable.Creator<IntlPickPlanModel>() {
        @Override
        public IntlPickPlanModel createFromParcel(Parcel source) {
            return new IntlPickPlanModel(source);
        }

        @Override
        public IntlPickPlanModel[] newArray(int size) {
            return new IntlPickPlanModel[size];
        }
    };
}
