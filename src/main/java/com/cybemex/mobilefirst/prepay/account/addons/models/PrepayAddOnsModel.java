/*
 * Server response for the add-ons page, holding a page model, a module map of feature lists,
 * see-details data and two confirm operations, a primary and a secondary.
 * buildResponseHandlingEven always passes this model to
 * PrepayAddOnsSeeDetailsFragmentTag.createFragment and wraps the result in a replace-fragment
 * event. Parceling writes the BaseResponse fields first and then the five fields. The Parcel
 * constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayAddOnsSeeDetailsFragmentTag;

public class PrepayAddOnsModel extends BaseResponse {
    private PrepayPageModel pageModel;
    /**
     * Holds the feature lists; each list pairs keyed lists of feature rows with string labels.
     */
    private PrepayAddOnsModuleMapModel moduleMap;
    private PrepayAddOnsSeeDetailsModel seeDetails;
    private ConfirmOperation primaryConfirmOperation;
    private ConfirmOperation secondaryConfirmOperation;

    public PrepayPageModel getPrepayPageModel() {
        return this.pageModel;
    }

    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayAddOnsModuleMapModel getModuleMap() {
        return this.moduleMap;
    }

    public void setModuleMap(PrepayAddOnsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayAddOnsSeeDetailsModel getSeeDetails() {
        return this.seeDetails;
    }

    public void setSeeDetails(PrepayAddOnsSeeDetailsModel seeDetails) {
        this.seeDetails = seeDetails;
    }

    public ConfirmOperation getPrimaryConfirmOperation() {
        return this.primaryConfirmOperation;
    }

    public void setPrimaryConfirmOperation(ConfirmOperation primaryConfirmOperation) {
        this.primaryConfirmOperation = primaryConfirmOperation;
    }

    public ConfirmOperation getSecondaryConfirmOperation() {
        return this.secondaryConfirmOperation;
    }

    public void setSecondaryConfirmOperation(ConfirmOperation secondaryConfirmOperation) {
        this.secondaryConfirmOperation = secondaryConfirmOperation;
    }

    public PrepayAddOnsModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Both confirm operations use the same class loader and are told apart only by position, so
     * primary must be read before secondary, as writeToParcel writes them.
     */
    protected PrepayAddOnsModel(Parcel in) {
        super(in);

        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(PrepayAddOnsModuleMapModel.class.getClassLoader());
        this.seeDetails = in.readParcelable(PrepayAddOnsSeeDetailsModel.class.getClassLoader());
        this.primaryConfirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.secondaryConfirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must come first so the BaseResponse fields sit at the start of the
        // Parcel, where super(in) in the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.seeDetails, flags);
        dest.writeParcelable(this.primaryConfirmOperation, flags);
        dest.writeParcelable(this.secondaryConfirmOperation, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // There is no branch on page type or content, so every response of this class leads to the
        // same fragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAddOnsSeeDetailsFragmentTag.createFragment(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsModel> CREATOR = new Parcelable.Creator<PrepayAddOnsModel>() {

        @Override
        public PrepayAddOnsModel createFromParcel(Parcel in) {
            return new PrepayAddOnsModel(in);
        }

        @Override
        public PrepayAddOnsModel[] newArray(int size) {
            return new PrepayAddOnsModel[size];
        }
    };
}
