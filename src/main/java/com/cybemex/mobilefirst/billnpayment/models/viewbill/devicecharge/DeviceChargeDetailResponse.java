/*
 * Server response for one line's charge detail page. It carries a LineChargesViewModel on top of
 * the page type, header and presentation style passed to BaseResponse. When handled, it asks for
 * the current fragment to be replaced by a LineDetailFragment built from this response.
 * DeviceChargeViewModel also creates one directly when its list holds a single charge.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.LineDetailFragment;

public final class DeviceChargeDetailResponse extends BaseResponse {
    private final LineChargesViewModel lineCharges;

    public DeviceChargeDetailResponse(String pageType, String header, String presentationStyle,
                                        LineChargesViewModel lineCharges) {
        super(pageType, header, presentationStyle);
        this.lineCharges = lineCharges;
    }

    public LineChargesViewModel getLineCharges() {
        return lineCharges;
    }

    /**
     * super(src) must run first because the base class's data comes before lineCharges in the
     * Parcel.
     */
    private DeviceChargeDetailResponse(Parcel src) {
        super(src);
        this.lineCharges = src.readParcelable(LineChargesViewModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the Parcel constructor reads them back in the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.lineCharges, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this whole response, so the page shows the charge and action held
        // in lineCharges.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                LineDetailFragment.newInstance(this), this);
    }

    public static final Parcelable.Creator<DeviceChargeDetailResponse> CREATOR = new Parcelable.Creator<DeviceChargeDetailResponse>() {
        @Override
        public DeviceChargeDetailResponse createFromParcel(Parcel parcel) {
            return new DeviceChargeDetailResponse(parcel);
        }

        @Override
        public DeviceChargeDetailResponse[] newArray(int i) {
            return new DeviceChargeDetailResponse[i];
        }
    };
}
