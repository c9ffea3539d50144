/*
 * Carries the device buy-out confirmation page through the response flow. BaseResponse holds
 * pageType and title, and this class adds one DeviceBuyOutConfirmationPageModel.
 * buildResponseHandlingEven turns the response into an event that shows a
 * DeviceBuyOutConfirmationFragment built from it. When parcelled, the parent fields are written
 * first and the page model last, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceBuyOutConfirmationFragment;

public class DeviceBuyOutConfirmationBaseResponseModel extends BaseResponse {
    private DeviceBuyOutConfirmationPageModel pageModel;

    public DeviceBuyOutConfirmationBaseResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    protected DeviceBuyOutConfirmationBaseResponseModel(Parcel in) {
        super(in);
        // This read must come after super(in) because writeToParcel writes the parent fields
        // before the page model. A null model written by writeParcelable reads back as null.
        this.pageModel = (DeviceBuyOutConfirmationPageModel) in.readParcelable(DeviceBuyOutConfirmationPageModel.class.getClassLoader());
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
    }
    public DeviceBuyOutConfirmationPageModel getConfirmationPageModel() {
        return this.pageModel;
    }

    public void setConfirmationPageModel(DeviceBuyOutConfirmationPageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this response, and the response is passed again to the
        // back-stack replace factory, the same one the pay-off response uses.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DeviceBuyOutConfirmationFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceBuyOutConfirmationBaseResponseModel> CREATOR = new Parcelable.Creator<DeviceBuyOutConfirmationBaseResponseModel>() {
        @Override
        public DeviceBuyOutConfirmationBaseResponseModel createFromParcel(Parcel in) {
            return new DeviceBuyOutConfirmationBaseResponseModel(in);
        }

        @Override
        public DeviceBuyOutConfirmationBaseResponseModel[] newArray(int size) {
            return new DeviceBuyOutConfirmationBaseResponseModel[size];
        }
    };
}
