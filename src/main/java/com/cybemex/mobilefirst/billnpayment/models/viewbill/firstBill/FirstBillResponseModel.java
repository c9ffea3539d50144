/*
 * Wraps a FirstBillPageModel in a BaseResponse so the response can be parcelled. When the response
 * is handled, it becomes an event that shows a FirstBillFragment built from this response.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.firstBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.FirstBillFragment;

public class FirstBillResponseModel extends BaseResponse {

    public static final Parcelable.Creator<FirstBillResponseModel> CREATOR = new Parcelable.Creator<FirstBillResponseModel>() {
        @Override
        public FirstBillResponseModel createFromParcel(Parcel in) {
            return new FirstBillResponseModel(in);
        }

        @Override
        public FirstBillResponseModel[] newArray(int size) {
            return new FirstBillResponseModel[size];
        }
    };
    private FirstBillPageModel pageModel;

    public FirstBillResponseModel(String status, String message, String pageName, FirstBillPageModel pageModel) {
        super(status, message, pageName);
        this.pageModel = pageModel;
    }

    /**
     * Restores what BaseResponse reads, followed by the page model of this class.
     */
    protected FirstBillResponseModel(Parcel in) {
        super(in);
        this.pageModel = (FirstBillPageModel) in.readValue(FirstBillPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before
        // reading the page model. writeValue also accepts a null page model, which readValue then
        // returns as null.
        super.writeToParcel(dest, flags);
        dest.writeValue(pageModel);
    }


    public FirstBillPageModel getPageModel3() {
        return pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Puts a new FirstBillFragment, built from this response, on the back stack through the
        // replace-fragment event factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FirstBillFragment.newInstance(this),this);
    }
}
