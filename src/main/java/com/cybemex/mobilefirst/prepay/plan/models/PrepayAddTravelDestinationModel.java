/*
 * Response model for the add-travel-destination screen, pairing a page model with a module map
 * model on top of the base response fields. It parcels the base fields first and then the two
 * nested models, and reads them back in the same order. When handled, it builds an event that
 * replaces the current fragment with one created from itself and keeps it in the back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayAddTravelDestinationFragment;

public class PrepayAddTravelDestinationModel extends BaseResponse {
    private PrepayAddTravelDestinationPageModel pageModel;
    private PrepayAddTravelDestinationModuleMapModel moduleMapModel;

    /**
     * Unlike the other two responses here, passes no screen heading to the base constructor.
     */
    public PrepayAddTravelDestinationModel(String message, String pageType) {
        super(message, pageType);
    }


    public PrepayAddTravelDestinationPageModel getPageModel35() {
        return pageModel;
    }

    public void setPageModel32(PrepayAddTravelDestinationPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayAddTravelDestinationModuleMapModel getModuleMapModel() {
        return moduleMapModel;
    }

    public void setModuleMapModel(PrepayAddTravelDestinationModuleMapModel moduleMapModel) {
        this.moduleMapModel = moduleMapModel;
    }

    /**
     * The order of base fields, page model, then module map model must match writeToParcel
     * exactly. A null nested model is written and read back as null.
     */
    protected PrepayAddTravelDestinationModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PrepayAddTravelDestinationPageModel.class.getClassLoader());
        moduleMapModel = in.readParcelable(PrepayAddTravelDestinationModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleMapModel, flags);
    }

    public static final Parcelable.Creator<PrepayAddTravelDestinationModel> CREATOR = new Parcelable.Creator<PrepayAddTravelDestinationModel>() {
        @Override
        public PrepayAddTravelDestinationModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDestinationModel(in);
        }

        @Override
        public PrepayAddTravelDestinationModel[] newArray(int size) {
            return new PrepayAddTravelDestinationModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this response, so it receives the page and module map
        // models set here.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAddTravelDestinationFragment.newInstance(this),this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
