package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayChangePlanFragment;

/**
 * Response for the current plan tab (or the mobile hotspot plan tab): the page, the module with
 * the current plan and its details, and the page map with the plan details page and the confirm
 * dialog. They are parceled after the BaseResponse fields.
 */
public class PrepayChangePlanModel extends BaseResponse {

    private PrepayPageModel prepayPage;
    private PrepayChangePlanModuleModel module;
    private PrepayChangePlanPageMapModel pageMap;

    public PrepayChangePlanModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    /**
     * The prepay page, so this returns null whenever the page is unset.
     */
    @Override
    public PrepayPageModel getPageModel() {
        return prepayPage;
    }

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }

    public PrepayChangePlanModuleModel getModuleMap() {
        return module;
    }

    public void setModule(PrepayChangePlanModuleModel module) {
        this.module = module;
    }

    public PrepayChangePlanPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayChangePlanPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayChangePlanFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(prepayPage, flags);
        dest.writeParcelable(module, flags);
        dest.writeParcelable(pageMap, flags);
    }

    /**
     * super(in) first, then the page, module and page map in writeToParcel's order.
     */
    protected PrepayChangePlanModel(Parcel in) {
        super(in);
        prepayPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        module = in.readParcelable(PrepayChangePlanModuleModel.class.getClassLoader());
        pageMap = in.readParcelable(PrepayChangePlanPageMapModel.class.getClassLoader());
    }

    public static final Creator<PrepayChangePlanModel> CREATOR = new Creator<PrepayChangePlanModel>() {
        @Override
        public PrepayChangePlanModel createFromParcel(Parcel in) {
            return new PrepayChangePlanModel(in);
        }

        @Override
        public PrepayChangePlanModel[] newArray(int size) {
            return new PrepayChangePlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
