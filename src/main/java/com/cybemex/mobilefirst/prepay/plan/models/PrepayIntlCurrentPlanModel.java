/*
 * Response for the international current-plan screen, holding a page, a module map and a page map
 * alongside the BaseResponse data. getPageModel exposes the page. buildResponseHandlingEven hands
 * this response to a PrepayChangePlanFragment inside a replace-fragment event added to the back
 * stack. Parceling writes the parent's data first, then page, moduleMap and pageMap, and the
 * Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayChangePlanFragment;

public class PrepayIntlCurrentPlanModel extends BaseResponse {
    public PrepayIntlCurrentPlanModel(String operationStatus, String redirectURL) {
        super(operationStatus, redirectURL);
    }

    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    /**
     * page, moduleMap and pageMap are package-private, so code in this package can reach them
     * directly as well as through the accessors.
     */
    PrepayPageModel page;

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    PrepayIntlCurrentPlanModuleMapModel moduleMap;

    public PrepayIntlCurrentPlanModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayIntlCurrentPlanModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    PrepayIntlCurrentPlanPageMapModel pageMap;

    public PrepayIntlCurrentPlanPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayIntlCurrentPlanPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(pageMap, flags);
    }

    protected PrepayIntlCurrentPlanModel(Parcel in) {
        // The parent reads its own part first, because writeToParcel also writes the parent's part
        // first. The three nested objects then follow in write order, each resolved with its own
        // class's loader.
        super(in);
        // readParcelable uses the class name stored with each value, so any PrepayPageModel
        // subtype that was written comes back as that same subtype.
        page = (PrepayPageModel)in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = (PrepayIntlCurrentPlanModuleMapModel)in.readParcelable(PrepayIntlCurrentPlanModuleMapModel.class.getClassLoader());
        pageMap = (PrepayIntlCurrentPlanPageMapModel)in.readParcelable(PrepayIntlCurrentPlanPageMapModel.class.getClassLoader());
    }

    public static final Creator<PrepayIntlCurrentPlanModel> CREATOR = new Creator<PrepayIntlCurrentPlanModel>() {
        @Override
        public PrepayIntlCurrentPlanModel createFromParcel(Parcel in) {
            return new PrepayIntlCurrentPlanModel(in);
        }

        @Override
        public PrepayIntlCurrentPlanModel[] newArray(int size) {
            return new PrepayIntlCurrentPlanModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayChangePlanFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
