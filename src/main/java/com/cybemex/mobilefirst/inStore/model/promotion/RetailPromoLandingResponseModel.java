/*
 * Holds the server response for the promotions landing screen: the base response fields plus a
 * page model, a module map model and a page map model, which the logic class reads for filters,
 * deals, sort options and page text. It moves between Android components as a Parcelable. The base
 * fields are written first, then the page model and then the module map model, and the Parcel
 * constructor reads them back in that same order. When handled, it asks for a fragment replacement
 * on the back stack and marks itself for deep caching.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;

import unnamed.DiagLog;

public class RetailPromoLandingResponseModel extends BaseResponse {
    private RetailPromoLandingPageModel pageModel;
    private RetailPromoLandingModuleMapModel moduleMapModel;
    private RetailPromoLandingPageMapModel pageMapModel;

    public static String TAG = "promo";

    public RetailPromoLandingResponseModel(String mPageType, String mErrorMessage) {
        super(mPageType, mErrorMessage);
    }

    public RetailPromoLandingResponseModel(String mPageType, String header,
                                           String message) {
        super(mPageType, header, message);
    }

    public RetailPromoLandingResponseModel(BusinessError mError) {
        super(mError);
    }

    public RetailPromoLandingResponseModel(PageModel mPageModel, BusinessError mError) {
        super(mPageModel, mError);
    }

    public static final Parcelable.Creator<RetailPromoLandingResponseModel> CREATOR =
            new Parcelable.Creator<RetailPromoLandingResponseModel>() {
                @Override
                public RetailPromoLandingResponseModel createFromParcel(Parcel in) {
                    return new RetailPromoLandingResponseModel(in);
                }

                @Override
                public RetailPromoLandingResponseModel[] newArray(int size) {
                    return new RetailPromoLandingResponseModel[size];
                }
            };

    public static Parcelable.Creator<RetailPromoLandingResponseModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Must read in exactly the order writeToParcel writes: super's fields, then pageModel, then
     * moduleMapModel. Reading out of order would misalign every later field.
     */
    protected RetailPromoLandingResponseModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(RetailPromoLandingPageModel.class.getClassLoader());
        moduleMapModel = in.readParcelable(RetailPromoLandingModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleMapModel, flags);
    }

    public static String getTAG() {
        return TAG;
    }

    public static void setTAG(String TAG) {
        RetailPromoLandingResponseModel.TAG = TAG;
    }

    /**
     * Narrows the base return type to the promo page model, so callers reach its filter button,
     * search bar and no-results text without a cast.
     */
    @Override
    public RetailPromoLandingPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(RetailPromoLandingPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public RetailPromoLandingModuleMapModel getModuleMapModel() {
        return moduleMapModel;
    }

    public void setModuleMapModel(RetailPromoLandingModuleMapModel moduleMapModel) {
        this.moduleMapModel = moduleMapModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response into a new landing fragment and wraps it in an event that replaces
        // the current fragment while recording the change on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RetailPromoLandingFragment.newInstance(this), this);
    }

    @Override
    public int getCacheMode() {
        DiagLog.logDebug(TAG, "DEEP CACHEMODE IN PROMO");
        return CacheMode.DEEP;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        DiagLog.logDebug(TAG, "CACHEMODE TRUE IN PROMO");
        // Always true, so every response of this type is saved to the cache.
        return true;
    }

    public RetailPromoLandingPageMapModel getPageMapModel() {
        return pageMapModel;
    }

    public void setPageMapModel(RetailPromoLandingPageMapModel pageMapModel) {
        this.pageMapModel = pageMapModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
