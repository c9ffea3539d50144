/*
 * Response model for the add-travel-days screen. It holds a page model and a module model
 * alongside the base response fields and can be flattened to a parcel. When handled, it builds an
 * event that adds a fragment created from itself. Parcelling writes the base fields first, then
 * the page model, then the module model, and the parcel constructor reads them back in that same
 * order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayAddTravelDaysFragment;

public class PrepayAddTravelDaysModel extends BaseResponse implements Parcelable{
    private PrepayAddTravelDaysPageModel pageModel;
    private PrepayAddTravelDaysModuleModel moduleModel;

    public PrepayAddTravelDaysModel(String message, String pageType, String screenHeading) {
        super(message, pageType, screenHeading);
    }

    /**
     * Must read in exactly the order writeToParcel writes: base fields, page model, module model.
     * Moving one step on only one side would hand each later value to the wrong field.
     */
    protected PrepayAddTravelDaysModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleModel = in.readParcelable(PrepayAddTravelDaysModuleModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Either nested model may be null: writeParcelable records the null and readParcelable
        // returns it.
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleModel, flags);
    }

    public static final Creator<PrepayAddTravelDaysModel> CREATOR = new Creator<PrepayAddTravelDaysModel>() {
        @Override
        public PrepayAddTravelDaysModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDaysModel(in);
        }

        @Override
        public PrepayAddTravelDaysModel[] newArray(int size) {
            return new PrepayAddTravelDaysModel[size];
        }
    };


    public PrepayAddTravelDaysPageModel getPageModel34() {
        return pageModel;
    }

    public void setPageModel31(PrepayAddTravelDaysPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayAddTravelDaysModuleModel getModuleModel() {
        return moduleModel;
    }

    public void setModuleModel(PrepayAddTravelDaysModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the add-fragment event, whereas the destination and confirmation responses use the
        // replace-in-back-stack event.
        return ResponseHandlingEvent.createEventToAddFragment(PrepayAddTravelDaysFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
