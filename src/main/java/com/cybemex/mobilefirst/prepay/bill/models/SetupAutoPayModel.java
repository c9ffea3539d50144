/*
 * A response that holds a PrepayPageModel, a SetupAutoPayModuleMapModel and a
 * SetupAutoPayPageMapModel, each filled through setters after the two-string constructor.
 * buildResponseHandlingEven hands this response to a new SetupAutoPayFragment inside a
 * replace-fragment event. writeToParcel writes the BaseResponse fields first, then the page model,
 * module map and page map. The Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.SetupAutoPayFragment;

public class SetupAutoPayModel extends BaseResponse {
    PrepayPageModel pageModel;
    /**
     * Nests SetupAutoPayPRModel, PrepayTaxesAndFeesDetailsModel and the other module models, so
     * parcelling this response parcels all of them.
     */
    SetupAutoPayModuleMapModel moduleMap;
    SetupAutoPayPageMapModel pageMap;

    public SetupAutoPayModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(SetupAutoPayModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public SetupAutoPayPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(SetupAutoPayPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public SetupAutoPayModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Both the new fragment and the event receive this response object itself.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SetupAutoPayFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(pageMap, flags);
    }

    protected SetupAutoPayModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // Each nested model is read with its own class's loader and rebuilt from the class name
        // that writeParcelable stored. Changing a field's type on only one side would break the
        // round trip.
        moduleMap = in.readParcelable(SetupAutoPayModuleMapModel.class.getClassLoader());
        pageMap = in.readParcelable(SetupAutoPayPageMapModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SetupAutoPayModel> CREATOR = new Parcelable.Creator<SetupAutoPayModel>() {
        @Override
        public SetupAutoPayModel createFromParcel(Parcel in) {
            return new SetupAutoPayModel(in);
        }

        @Override
        public SetupAutoPayModel[] newArray(int size) {
            return new SetupAutoPayModel[size];
        }
    };
}
