/*
 * Response for the pending-order screen. It holds a ChangeMdnPendingOrderPageModel, is built
 * either from a page type and event parameter or by unparcelling, and produces an event that shows
 * PendingOrderFragment. The base response fields go into the parcel before the page, and the
 * Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PendingOrderFragment;

public class ChangeMdnPendingOrderBaseResponseModel extends BaseResponse {

    private ChangeMdnPendingOrderPageModel page;

    /**
     * Leaves page null until setPage is called.
     */
    public ChangeMdnPendingOrderBaseResponseModel(String pageType, String eventParam) {
        super(pageType, eventParam);
    }

    protected ChangeMdnPendingOrderBaseResponseModel(Parcel in) {
        super(in);
        // Reads the page with its own class's loader so that the nested PageModel subclass can be
        // resolved. This must follow super(in) to match writeToParcel.
        page = in.readParcelable(ChangeMdnPendingOrderPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeMdnPendingOrderBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnPendingOrderBaseResponseModel>() {

        @Override
        public ChangeMdnPendingOrderBaseResponseModel createFromParcel(Parcel source) {
            return newResponseFromParcel(source);
        }


        @Override
        public ChangeMdnPendingOrderBaseResponseModel[] newArray(int size) {
            return newResponseArray(size);
        }

        public ChangeMdnPendingOrderBaseResponseModel newResponseFromParcel(Parcel source) {
            return new ChangeMdnPendingOrderBaseResponseModel(source);
        }

        public ChangeMdnPendingOrderBaseResponseModel[] newResponseArray(int size) {
            return new ChangeMdnPendingOrderBaseResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ChangeMdnPendingOrderPageModel getPage() {
        return page;
    }

    public void setPage(ChangeMdnPendingOrderPageModel page) {
        this.page = page;
    }

    /**
     * To build  response handling event response model.
     *
     * @return the response handling event
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this whole response, not just the page, to PendingOrderFragment and pushes that
        // fragment as a replace event on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PendingOrderFragment.newInstance(this), this);
    }
}
