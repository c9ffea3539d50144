/*
 * Carries the device buy-out pay-off page through the response flow. BaseResponse holds pageType
 * and title, and this class adds one DeviceBuyOutPayOffPageModel. buildResponseHandlingEven wraps
 * the response in a DeviceBuyOutPayOffFragment inside a back-stack replace event. When parcelled,
 * the parent data comes first and the page model last, and the Parcel constructor follows that
 * order.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceBuyOutPayOffFragment;

public class DeviceBuyOutPayOffBaseResponseModel extends BaseResponse {
    private DeviceBuyOutPayOffPageModel payOffPage;

    public DeviceBuyOutPayOffBaseResponseModel(String pageType, String title) {
        super(pageType, title);
    }
    protected DeviceBuyOutPayOffBaseResponseModel(Parcel in) {
        super(in);
        // Read after super(in) to match writeToParcel; a null page model comes back as null.
        this.payOffPage = (DeviceBuyOutPayOffPageModel) in.readParcelable(DeviceBuyOutPayOffPageModel.class.getClassLoader());

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payOffPage, flags);
    }

    public static final Parcelable.Creator<DeviceBuyOutPayOffBaseResponseModel> CREATOR = new Parcelable.Creator<DeviceBuyOutPayOffBaseResponseModel>() {
        @Override
        public DeviceBuyOutPayOffBaseResponseModel createFromParcel(Parcel in) {
            return new DeviceBuyOutPayOffBaseResponseModel(in);
        }

        @Override
        public DeviceBuyOutPayOffBaseResponseModel[] newArray(int size) {
            return new DeviceBuyOutPayOffBaseResponseModel[size];
        }
    };
    public DeviceBuyOutPayOffPageModel getPayOffPage() {
        return this.payOffPage;
    }

    public void setPayOffPage(DeviceBuyOutPayOffPageModel payOffPage) {
        this.payOffPage = payOffPage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same back-stack replace factory as the confirmation response, with the fragment
        // built from this response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DeviceBuyOutPayOffFragment.newInstance(this), this);
    }
    @Override
    public int describeContents() {
        return 0;
    }

}
