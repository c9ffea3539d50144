/*
 * Response model for the explore-plan details page. It carries one ExplorePlanDetails block and a
 * PageModel on top of BaseResponse, and when handled it shows an ExplorePlansDetailsFragment built
 * from itself. Parcelling writes the parent's data, then the details, then the page model. The
 * public Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import unnamed.ExplorePlansDetailsFragment;

public class ExplorePlansDetailsPageModelPRS extends BaseResponse {
    private ExplorePlanModelPRS.ExplorePlanDetails planDetails;

    /**
     * Page Model
     */
    private PageModel pageModel;


    public ExplorePlansDetailsPageModelPRS(String pageType, String pageName, String cachedOnlyPage) {
        super(pageType, pageName, cachedOnlyPage);
    }

    public PageModel getDetailsPageModel() {
        return pageModel;
    }

    public void setDetailsPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public ExplorePlanModelPRS.ExplorePlanDetails getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(ExplorePlanModelPRS.ExplorePlanDetails planDetails) {
        this.planDetails = planDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both values may be null. writeParcelable stores the class name with each non-null value,
        // so readParcelable can rebuild the concrete type, including any PageModel subclass with
        // its own CREATOR.
        dest.writeParcelable(this.planDetails, flags);
        dest.writeParcelable(this.pageModel, flags);
    }

    public ExplorePlansDetailsPageModelPRS(Parcel in) {
        super(in);
        this.planDetails = in.readParcelable(ExplorePlanModelPRS.ExplorePlanDetails.class.getClassLoader());
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExplorePlansDetailsPageModelPRS> CREATOR = new Parcelable.Creator<ExplorePlansDetailsPageModelPRS>() {
        @Override
        public ExplorePlansDetailsPageModelPRS createFromParcel(Parcel source) {
            return new ExplorePlansDetailsPageModelPRS(source);
        }

        @Override
        public ExplorePlansDetailsPageModelPRS[] newArray(int size) {
            return new ExplorePlansDetailsPageModelPRS[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike the phone-number and plans responses, this uses
        // createReplaceFragmentEventInBackStack rather than the NoPop variant. The fragment is
        // built from this whole response, and the response is also passed as the event's second
        // argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ExplorePlansDetailsFragment.newInstance(this), this);
    }
}
