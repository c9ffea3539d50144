/*
 * A server response for the explore plans screens, holding a page model, a page map and a module
 * map. Its page type picks which fragment shows it, and parceling appends the three parts after
 * the base response fields, pageModel first, then pageMap, then moduleMap, in the same order on
 * both sides.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ExplorePlansPricingFragment;
import unnamed.ExplorePlansFragment;

public class PrepayExplorePlansModel extends BaseResponse {
    private PrepayExplorePlansPageMapModel pageMap;
    private PrepayExplorePlansModuleMapModel moduleMap;

    public PrepayExplorePlansPageMapModel getPageMap() {

        return pageMap;
    }

    public void setPageMap(PrepayExplorePlansPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    public PrepayExplorePlansModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayExplorePlansModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayExplorePlansModel(String pageType, String systemErrorCode, String systemErrorMessage) {
        super(pageType, systemErrorCode, systemErrorMessage);
    }

    /**
     * Declared after the constructors but written and read first of the three parts.
     */
    private PrepayExplorePlansPageModel pageModel;

    public PrepayExplorePlansPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayExplorePlansPageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Matching ignores case, so for example DATABOOST2020PR also opens ExplorePlansFragment;
        // equalsIgnoreCase is called on the page type itself, so a null page type throws a
        // NullPointerException.
        if(getPageType().equalsIgnoreCase("explorePlansPR") || getPageType().equalsIgnoreCase("databoost2020PR")){
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ExplorePlansFragment.newInstance(this),this);
        }else if(getPageType().equalsIgnoreCase("exploreNewPricePlansPR")){
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ExplorePlansPricingFragment.newInstance(this),this);
        }
        // Any other page type yields null, so this response builds no fragment event.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(moduleMap, flags);
    }
    public PrepayExplorePlansModel(Parcel in) {
        super(in);
        // Each readParcelable uses the class name written by writeParcelable, so a part written as
        // null is read back as null.
        pageModel = in.readParcelable(PrepayExplorePlansPageModel.class.getClassLoader());
        pageMap = in.readParcelable(PrepayExplorePlansPageMapModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayExplorePlansModuleMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayExplorePlansModel> CREATOR = new Parcelable.Creator<PrepayExplorePlansModel>() {
        @Override
        public PrepayExplorePlansModel createFromParcel(Parcel in) {
            return new PrepayExplorePlansModel(in);
        }

        @Override
        public PrepayExplorePlansModel[] newArray(int size) {
            return new PrepayExplorePlansModel[size];
        }
    };
}
