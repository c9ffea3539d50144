/*
 * Wraps a confirmation server response: the shop page model plus the module map, on top of
 * BaseResponse. Both parts are appended after the BaseResponse data and read back in the same
 * order by the private Parcel constructor, which CREATOR uses. When the response is handled,
 * buildResponseHandlingEven returns a fragment event carrying this response and the tag
 * FragmentTags gives for it.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import unnamed.FragmentTags;

/**
 * Response object that contains the pageModel as well as the map which contains the modules
 */
public class ConfirmationResponseModelPRS extends BaseResponse {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // pageModel is written before confirmationModuleMap, and the constructor must read them in
        // this order.
        out.writeParcelable(pageModel, flags);
        out.writeParcelable(confirmationModuleMap, flags);
    }

    public static Parcelable.Creator<ConfirmationResponseModelPRS> CREATOR = new Parcelable.Creator<ConfirmationResponseModelPRS>() {
        @Override
        public ConfirmationResponseModelPRS createFromParcel(Parcel in) {
            return readConfirmationResponseModelPRS(in);
        }

        public ConfirmationResponseModelPRS readConfirmationResponseModelPRS(Parcel in) {
            return new ConfirmationResponseModelPRS(in);

        }

        @Override
        public ConfirmationResponseModelPRS[] newArray(int size) {
            return newConfirmationResponseModelPRSArray(size);
        }

        public ConfirmationResponseModelPRS[] newConfirmationResponseModelPRSArray(int size) {
            return new ConfirmationResponseModelPRS[size];

        }
    };


    /**
     * Returns the shop PageModel subtype rather than the core page model type.
     */
    public PageModel getShopPageModel() {
        return pageModel;
    }

    public void setShopPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public ConfirmationResponseModelPRS(String pageType, String response, String errorStatus) {
        super(pageType, response, errorStatus);
    }


    private PageModel pageModel;
    private ConfirmationModuleMapModelPRS confirmationModuleMap;

    private ConfirmationResponseModelPRS(Parcel in) {
        super(in);
        // Each nested model is read with its own class's loader so readParcelable can resolve the
        // class name that writeParcelable stored.
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
        confirmationModuleMap = in.readParcelable(ConfirmationModuleMapModelPRS.class.getClassLoader());
    }

    public ConfirmationModuleMapModelPRS getConfirmationModuleMap() {
        return confirmationModuleMap;
    }

    public void setConfirmationModuleMap(
            ConfirmationModuleMapModelPRS confirmationModuleMap) {
        this.confirmationModuleMap = confirmationModuleMap;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment to show depends on the tag FragmentTags derives from this response, and the
        // response itself travels as the event's payload.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(FragmentTags.getFragmentTag(this), this);
    }
}
