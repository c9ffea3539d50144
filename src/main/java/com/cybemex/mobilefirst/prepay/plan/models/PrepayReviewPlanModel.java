/*
 * Acts as the BaseResponse for the review-plan screen. It bundles a page model, a page map and a
 * module map. Parcelling writes the base fields and then the three nested Parcelables in a fixed
 * order, which the Parcel constructor mirrors. buildResponseHandlingEven answers the response by
 * pushing PrepayReviewPlanFragment, built from this model, onto the back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayReviewPlanFragment;

public class PrepayReviewPlanModel extends BaseResponse {
    private PrepayReviewPlanPageModel planPage;
    private PrepayReviewPlanPageMapModel pageMap;
    private PrepayReviewPlanModuleMapModel moduleMap;

    public  PrepayReviewPlanModel(String pageType, String pageTitle, String deviceType) {
        super(pageType, pageTitle, deviceType);
    }

    /**
     * super(in) consumes the BaseResponse fields first. The three nested objects follow in write
     * order, each located through its own class loader.
     */
    protected PrepayReviewPlanModel(Parcel in) {
        super(in);
        planPage = in.readParcelable(PrepayReviewPlanPageModel.class.getClassLoader());
        pageMap = in.readParcelable(PrepayReviewPlanPageMapModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayReviewPlanModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Any of the three may be null. writeParcelable writes a null marker, and the matching
        // readParcelable returns null.
        dest.writeParcelable(planPage, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayReviewPlanModel> CREATOR = new Creator<PrepayReviewPlanModel>() {
        @Override
        public PrepayReviewPlanModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanModel(in);
        }

        @Override
        public PrepayReviewPlanModel[] newArray(int size) {
            return new PrepayReviewPlanModel[size];
        }
    };

    public PrepayReviewPlanPageModel getPlanPage() {
        return planPage;
    }

    public void setPlanPage(PrepayReviewPlanPageModel planPage) {
        this.planPage = planPage;
    }

    public PrepayReviewPlanPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayReviewPlanPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    public PrepayReviewPlanModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayReviewPlanModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return  ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayReviewPlanFragment.newInstance(this), this);
    }
}
