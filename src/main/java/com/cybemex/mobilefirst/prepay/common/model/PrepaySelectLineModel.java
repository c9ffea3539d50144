/*
 * Holds the three sub-models of a select-line response on top of the common BaseResponse fields.
 * It also turns the response into an event that shows a PrepaySelectLineFragment built from this
 * model. Parceling writes the base fields first, then the page, module-map and page-map models,
 * and the Parcel constructor reads them back in that same order, so both sides must change
 * together.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepaySelectLineFragment;

public class PrepaySelectLineModel extends BaseResponse {

    PrepayPageModel pageModel;
    PrepaySelectLineModuleMapModel moduleMapModel;
    PrepaySelectLinePageMapModel pageMapModel;

    public PrepaySelectLineModel(String pageType, String appVer, String execTime) {
        super(pageType, appVer, execTime);
    }

    /**
     * The order must match the Parcel constructor. A null sub-model is written as a null marker
     * and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.pageModel, flags);
        parcel.writeParcelable(this.moduleMapModel, flags);
        parcel.writeParcelable(this.pageMapModel, flags);
    }

    public PrepayPageModel getPrepayPageModel() {
        return pageModel;
    }

    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepaySelectLineModuleMapModel getModuleMapModel() {
        return moduleMapModel;
    }

    public void setModuleMapModel(PrepaySelectLineModuleMapModel moduleMapModel) {
        this.moduleMapModel = moduleMapModel;
    }

    public PrepaySelectLinePageMapModel getPageMapModel() {
        return pageMapModel;
    }

    public void setPageMapModel(PrepaySelectLinePageMapModel pageMapModel) {
        this.pageMapModel = pageMapModel;
    }

    // PARCELABLE
    protected PrepaySelectLineModel(Parcel in) {
        super(in);
        // Each read passes the sub-model's own class loader so the Parcel can locate that type's
        // CREATOR.
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.moduleMapModel = in.readParcelable(
                PrepaySelectLineModuleMapModel.class.getClassLoader());
        this.pageMapModel = in.readParcelable(PrepaySelectLinePageMapModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when rebuilding the model from a Parcel.
     */
    public static final Parcelable.Creator<PrepaySelectLineModel> CREATOR = new Parcelable.Creator<PrepaySelectLineModel>() {
        @Override
        public PrepaySelectLineModel createFromParcel(Parcel parcel) {
            return new PrepaySelectLineModel(parcel);
        }

        @Override
        public PrepaySelectLineModel[] newArray(int size) {
            return new PrepaySelectLineModel[size];
        }
    };

    /**
     * Wraps this model in a new PrepaySelectLineFragment and passes both to the factory, so the
     * fragment shown receives the model that produced the event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PrepaySelectLineFragment.newInstance(this), this);
    }
}
