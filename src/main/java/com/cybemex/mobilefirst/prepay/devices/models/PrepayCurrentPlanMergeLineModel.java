/*
 * Response for the current plan merge line screen. Besides the base code and message, it holds a
 * merge line page, a suggested plan module map and a change plan page map. getPageModel hands
 * callers the merge line page, so that object serves as the page of this response. Parceling
 * writes the base fields, then the three nested objects in a fixed order, and the protected
 * constructor reads them back in the same order. buildResponseHandlingEven makes a fragment from
 * this model and passes it to ResponseHandlingEvent.createReplaceFragmentEventInBackStack.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanPageMapModel;

import unnamed.PrepayCurrentPlanMergeLineFragment;

public class PrepayCurrentPlanMergeLineModel extends BaseResponse {

    /**
     * Page data specific to merge line. It extends PrepayPageModel with plan features, an amount
     * and labels.
     */
    private PrepayCurrentPlanMergeLinePageModel mergeLinePage;
    private PrepayPreloadedSimSuggestedPlanModuleMapModel suggestedPlanModuleMap;

    private PrepayChangePlanPageMapModel changePlanPageMap;

    /**
     * Overrides the base page lookup, so callers asking for the page model get mergeLinePage. That
     * value is null if it was never set.
     */
    @Override
    public PageModel getPageModel() {
        return getMergeLinePage();
    }

    /**
     * Constructor take code and message params.
     *
     * @param code    String
     * @param message String
     */
    public PrepayCurrentPlanMergeLineModel(String code, String message) {
        super(code, message);
    }

    /**
     * Get PrepayCurrentPlan page model.
     *
     * @return PrepayCurrentPlanMergeLinePageModel
     */
    public PrepayCurrentPlanMergeLinePageModel getMergeLinePage() {
        return mergeLinePage;
    }

    /**
     * Set page model.
     *
     * @param mergeLinePage PrepayCurrentPlanMergeLinePageModel
     */
    public void setMergeLinePage(PrepayCurrentPlanMergeLinePageModel mergeLinePage) {
        this.mergeLinePage = mergeLinePage;
    }

    /**
     * Get suggestedPlan suggestedPlanModuleMap model.
     *
     * @return PrepayPreloadedSimSuggestedPlanModuleMap
     */
    public PrepayPreloadedSimSuggestedPlanModuleMapModel getSuggestedPlanModuleMap() {
        return suggestedPlanModuleMap;
    }

    /**
     * Set suggestedPlan module map model.
     *
     * @param suggestedPlanModuleMap PrepayPreloadedSimSuggestedPlanModuleMapModel
     */
    public void setSuggestedPlanModuleMap(PrepayPreloadedSimSuggestedPlanModuleMapModel suggestedPlanModuleMap) {
        this.suggestedPlanModuleMap = suggestedPlanModuleMap;
    }

    /**
     * Get change plan page model.
     *
     * @return changePlanPageMap PrepayChangePlanPageMap
     */
    public PrepayChangePlanPageMapModel getChangePlanPageMap() {
        return changePlanPageMap;
    }

    /**
     * Set page model.
     *
     * @param changePlanPageMap PrepayChangePlanPageMapModel
     */
    public void setChangePlanPageMap(PrepayChangePlanPageMapModel changePlanPageMap) {
        this.changePlanPageMap = changePlanPageMap;
    }

    protected PrepayCurrentPlanMergeLineModel(Parcel in) {
        super(in);
        // Each nested object is read with its own class loader so readParcelable can resolve the
        // stored class name. The order mergeLinePage, suggestedPlanModuleMap, changePlanPageMap
        // must match writeToParcel.
        mergeLinePage = in.readParcelable(PrepayCurrentPlanMergeLinePageModel.class.getClassLoader());
        suggestedPlanModuleMap = in.readParcelable(PrepayPreloadedSimSuggestedPlanModuleMapModel.class.getClassLoader());
        changePlanPageMap = in.readParcelable(PrepayChangePlanPageMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mergeLinePage, flags);
        dest.writeParcelable(suggestedPlanModuleMap, flags);
        dest.writeParcelable(changePlanPageMap, flags);
    }

    /**
     * Android rebuilds the response through this creator, which uses the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PrepayCurrentPlanMergeLineModel> CREATOR = new Parcelable.Creator<PrepayCurrentPlanMergeLineModel>() {
        @Override
        public PrepayCurrentPlanMergeLineModel createFromParcel(Parcel in) {
            return new PrepayCurrentPlanMergeLineModel(in);
        }

        @Override
        public PrepayCurrentPlanMergeLineModel[] newArray(int size) {
            return new PrepayCurrentPlanMergeLineModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this response, and the event also carries the response
        // itself.
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(PrepayCurrentPlanMergeLineFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
