/*
 * A server response for a plan details page: a common page model plus one plan's details block.
 * When handled it opens an ExplorePlanDetailsFragment built from itself, and when parceled both
 * fields follow the base response fields, details first and page second, in the same order on read
 * and write.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.ExplorePlanDetailsFragment;

public class PrepayExplorePlansDetailsPageModel extends BaseResponse {
    private PrepayPageModel page;
    private PrepayExplorePlanModel.ExplorePlanDetails planDetails;

    public PrepayExplorePlansDetailsPageModel(String pageType, String systemErrorCode, String systemErrorMessage) {
        super(pageType, systemErrorCode, systemErrorMessage);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayExplorePlanModel.ExplorePlanDetails getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(PrepayExplorePlanModel.ExplorePlanDetails planDetails) {
        this.planDetails = planDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // planDetails goes before page here, and the Parcel constructor reads them in that same
        // order; swapping one side alone would misread both.
        dest.writeParcelable(planDetails, flags);
        dest.writeParcelable(page, flags);
    }

    public PrepayExplorePlansDetailsPageModel(Parcel in) {
        super(in);
        planDetails = in.readParcelable(PrepayExplorePlanModel.ExplorePlanDetails.class.getClassLoader());
        // readParcelable uses the class name stored on write, so a page subclass written here is
        // rebuilt as that subclass as long as this loader can find it.
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ExplorePlanDetailsFragment.newInstance(this),this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayExplorePlansDetailsPageModel> CREATOR = new Parcelable.Creator<PrepayExplorePlansDetailsPageModel>() {
        @Override
        public PrepayExplorePlansDetailsPageModel createFromParcel(Parcel in) {
            return new PrepayExplorePlansDetailsPageModel(in);
        }

        @Override
        public PrepayExplorePlansDetailsPageModel[] newArray(int size) {
            return new PrepayExplorePlansDetailsPageModel[size];
        }
    };
}
