/*
 * Server response for the manage add-ons flow, holding the page model, the module map, a confirm
 * operation, see-details data and terms and conditions. As a BaseResponse, it chooses its own
 * screen: buildResponseHandlingEven wraps either a ManageAddOnsFragment or a PrepayAddOnsFragment,
 * built from this model, in ResponseHandlingEvent.createReplaceFragmentEventInBackStack. Parceling
 * writes the base response first and then its five fields in a fixed order. The Parcel constructor
 * mirrors that order.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.ManageAddOnsFragment;
import unnamed.PrepayAddOnsFragment;

public class PrepayAddOnsManageAddOnsModel extends BaseResponse {
    private PrepayPageModel pageModel;
    private PrepayAddOnManageAddOnsModuleMapModel moduleMap;
    private ConfirmOperation confirmOperation;
    private PrepayAddOnsSeeDetailsModel seeDetails;
    private PrepayAddOnsTermsAndConditionsModel termsAndConditions;

    public PrepayPageModel getPrepayPageModel() {
        return this.pageModel;
    }

    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public ConfirmOperation getConfirmOperation() {
        return this.confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public PrepayAddOnManageAddOnsModuleMapModel getModuleMap() {
        return this.moduleMap;
    }

    public void setModuleMap(PrepayAddOnManageAddOnsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayAddOnsSeeDetailsModel getSeeDetails() {
        return seeDetails;
    }

    public void setSeeDetails(PrepayAddOnsSeeDetailsModel seeDetails) {
        this.seeDetails = seeDetails;
    }

    public PrepayAddOnsTermsAndConditionsModel getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public void setTermsAndConditions(PrepayAddOnsTermsAndConditionsModel termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public PrepayAddOnsManageAddOnsModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads in exactly the order writeToParcel writes: base fields, page model, module map,
     * confirm operation, see details, then terms and conditions. Swapping any two lines shifts
     * every later read.
     */
    protected PrepayAddOnsManageAddOnsModel(Parcel in) {
        super(in);

        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayAddOnManageAddOnsModuleMapModel.class.getClassLoader());
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.seeDetails = in.readParcelable(PrepayAddOnsSeeDetailsModel.class.getClassLoader());
        this.termsAndConditions = in.readParcelable(PrepayAddOnsTermsAndConditionsModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call writes the BaseResponse fields at the start of the Parcel, which is where
        // super(in) in the Parcel constructor expects to find them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.confirmOperation, flags);
        dest.writeParcelable(this.seeDetails, flags);
        dest.writeParcelable(this.termsAndConditions, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // ManageAddOnsFragment is chosen only when the page type equals cloudReviewDetailsPR, in
        // any letter case, and the module map has a secondary module. For example, page type
        // cloudreviewdetailspr with a null secondary module falls through to PrepayAddOnsFragment.
        // Because && stops at a false first operand, moduleMap is read only after the page type
        // matches.
        if (this.getPageType().equalsIgnoreCase("cloudReviewDetailsPR") && this.moduleMap.getSecondaryModule() != null) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ManageAddOnsFragment.newInstance(this), this);
        }

        // This fallback covers every other page type, and the matching page type when the module
        // map has no secondary module.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAddOnsFragment.createFragment(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsManageAddOnsModel> CREATOR = new Parcelable.Creator<PrepayAddOnsManageAddOnsModel>() {

        @Override
        public PrepayAddOnsManageAddOnsModel createFromParcel(Parcel in) {
            return new PrepayAddOnsManageAddOnsModel(in);
        }

        @Override
        public PrepayAddOnsManageAddOnsModel[] newArray(int size) {
            return new PrepayAddOnsManageAddOnsModel[size];
        }
    };
}
