/*
 * Response model for the change-plan confirmation screen, holding a page model and a module map
 * model whose purchase module carries the plan data. Base response fields are parcelled first,
 * then the page model and the module map model, and the parcel constructor reads them back in the
 * same order. When handled, it builds an event that replaces the current fragment with one built
 * from this response, keeping it in the back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayChangePlanConfirmationFragment;

public class PrepayChangePlanConfirmationModel extends BaseResponse {
    private PrepayChangePlanConfirmationPageModel pageModel;

    private PrepayChangePlanConfirmationModuleMapModel moduleMapModel;

    /**
     * Passes message, page type and screen heading to the base constructor. Both nested models
     * start null and are filled through their setters.
     */
    public PrepayChangePlanConfirmationModel(String message, String pageType, String screenHeading) {
        super(message, pageType, screenHeading);
    }

    /**
     * A null page model or module map model is written as a null marker and read back as null, so
     * callers of either getter must allow for null.
     */
    protected PrepayChangePlanConfirmationModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PrepayChangePlanConfirmationPageModel.class.getClassLoader());
        moduleMapModel = in.readParcelable(PrepayChangePlanConfirmationModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleMapModel, flags);
    }

    public static final Parcelable.Creator<PrepayChangePlanConfirmationModel> CREATOR = new Parcelable.Creator<PrepayChangePlanConfirmationModel>() {
        @Override
        public PrepayChangePlanConfirmationModel createFromParcel(Parcel in) {
            return new PrepayChangePlanConfirmationModel(in);
        }

        @Override
        public PrepayChangePlanConfirmationModel[] newArray(int size) {
            return new PrepayChangePlanConfirmationModel[size];
        }
    };

    public PrepayChangePlanConfirmationPageModel getPageModel36() {
        return pageModel;
    }

    public void setPageModel33(PrepayChangePlanConfirmationPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayChangePlanConfirmationModuleMapModel getModuleMapModel() {
        return moduleMapModel;
    }

    public void setModuleMapModel(PrepayChangePlanConfirmationModuleMapModel moduleMapModel) {
        this.moduleMapModel = moduleMapModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayChangePlanConfirmationFragment.newInstance(this),this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
