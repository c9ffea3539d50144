/*
 * Response model for the order details screen, made of a page model, a module map and a page map.
 * buildResponseHandlingEven passes this model to PrepayOrderDetailsFragment.newInstance and wraps
 * the resulting fragment, with the model, in a back-stack replace event. For Parcel transport the
 * base response fields are written first, then page, moduleMap and pageMap. The protected
 * constructor reads the three back in that order, each with its own class's loader so the right
 * CREATOR is found.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayOrderDetailsFragment;

public class PrepayOrderDetailsModel extends BaseResponse {

    private PrepayOrderDetailsPageModel page;

    private PrepayOrderDetailsModuleMapModel moduleMap;

    private PrepayOrderDetailsPageMapModel pageMap;

    /**
     * Sets only the base pageType and message; page, moduleMap and pageMap stay null until their
     * setters are called, and a null part is written and read back as null.
     */
    public PrepayOrderDetailsModel(String pageType, String message) {
        super(pageType, message);
    }

    public PrepayOrderDetailsPageModel getPage() {
        return page;
    }

    public void setPage(PrepayOrderDetailsPageModel page) {
        this.page = page;
    }

    public PrepayOrderDetailsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayOrderDetailsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepayOrderDetailsPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepayOrderDetailsPageMapModel pageMap) {
        this.pageMap = pageMap;
    }


    protected PrepayOrderDetailsModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayOrderDetailsPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayOrderDetailsModuleMapModel.class.getClassLoader());
        // pageMap is read last to match its position in writeToParcel.
        pageMap = in.readParcelable(PrepayOrderDetailsPageMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.pageMap, flags);
    }

    public static final Parcelable.Creator<PrepayOrderDetailsModel> CREATOR = new Parcelable.Creator<PrepayOrderDetailsModel>() {
        @Override
        public PrepayOrderDetailsModel createFromParcel(Parcel source) {
            return new PrepayOrderDetailsModel(source);
        }

        @Override
        public PrepayOrderDetailsModel[] newArray(int size) {
            return new PrepayOrderDetailsModel[size];
        }
    };
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayOrderDetailsFragment.newInstance(this), this);
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
