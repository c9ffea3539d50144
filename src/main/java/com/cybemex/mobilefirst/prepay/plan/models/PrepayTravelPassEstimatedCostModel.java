/*
 * Response for the travel pass estimated costs screen that carries a page and a module map across
 * Parcel round trips. getPageModel and getPage both return the same page field, one typed for the
 * core BaseResponse contract and one as PrepayPageModel, so setPage changes what both return. The
 * Parcel constructor reads the base response fields through super(in) and then its own two fields,
 * so it and writeToParcel must be changed together.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayTravelPassEstimatedCostFragment;

/**
 * Server response for the travel pass estimated costs page: its page and its module map, both
 * parcelled after the base fields. Handling it shows the estimated costs screen on the back
 * stack.
 */
public class PrepayTravelPassEstimatedCostModel extends BaseResponse {

    private PrepayPageModel page;
    private PrepayTravelPassEstimatedCostModuleMapModel moduleMap;

    public PrepayTravelPassEstimatedCostModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected PrepayTravelPassEstimatedCostModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayTravelPassEstimatedCostModuleMapModel.class.getClassLoader());
    }

    /**
     * Overrides the core accessor so code that works on any BaseResponse gets this response's
     * page; it is null until setPage or the Parcel constructor fills it.
     */
    @Override
    public PageModel getPageModel() {
        return page;
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayTravelPassEstimatedCostModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayTravelPassEstimatedCostModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    /**
     * Passes this same response both to the fragment factory and to the event, so the fragment
     * works from the page and module map held here.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayTravelPassEstimatedCostFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        // The page goes before the module map, the order the Parcel constructor reads them;
        // changing only one side would load each field with the other's data.
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds responses from a Parcel through the protected constructor; newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<PrepayTravelPassEstimatedCostModel> CREATOR = new Parcelable.Creator<PrepayTravelPassEstimatedCostModel>() {
        @Override
        public PrepayTravelPassEstimatedCostModel createFromParcel(Parcel in) {
            return new PrepayTravelPassEstimatedCostModel(in);
        }

        @Override
        public PrepayTravelPassEstimatedCostModel[] newArray(int size) {
            return new PrepayTravelPassEstimatedCostModel[size];
        }
    };
}
