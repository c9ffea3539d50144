/*
 * Wraps an AutoPayViewModel in a BaseResponse and decides which auto-pay screen opens when the
 * response is handled. The header, page type and business error belong to BaseResponse; this class
 * adds only autoPay, which is appended after the base fields when parcelled.
 * buildResponseHandlingEven checks the saved methods, builds the matching fragment from this
 * response, and wraps it in a replace-fragment event.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.AutoPayNewMethodFragment;
import unnamed.AutoPaySetupFragment;

public class BillAutoPayResponseModel extends BaseResponse {

    private AutoPayViewModel autoPay;

    public BillAutoPayResponseModel(String header, String pageType, AutoPayViewModel autoPay, BusinessError businessError) {
        super(header, pageType);
        this.autoPay = autoPay;
        // businessError is not declared in this class, so it is an inherited field, assigned
        // directly after super(header, pageType).
        this.businessError = businessError;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first and autoPay last. The Parcel constructor calls super(in) before
        // reading autoPay, so both sides agree on the layout.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(autoPay, flags);
    }

    protected BillAutoPayResponseModel(Parcel in) {
        super(in);
        autoPay = in.readParcelable(AutoPayViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillAutoPayResponseModel> CREATOR = new Parcelable.Creator<BillAutoPayResponseModel>() {
        @Override
        public BillAutoPayResponseModel createFromParcel(Parcel in) {
            return new BillAutoPayResponseModel(in);
        }

        @Override
        public BillAutoPayResponseModel[] newArray(int size) {
            return new BillAutoPayResponseModel[size];
        }
    };

    public AutoPayViewModel getAutoPay() {
        return autoPay;
    }

    // The screen shown depends on whether any saved payment methods exist.
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // autoPay must be non-null here. With one or more saved methods the setup fragment opens;
        // with zero the new-method fragment opens.
        if (autoPay.hasSavedMethods()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AutoPaySetupFragment.createWithResponse(this), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AutoPayNewMethodFragment.createWithResponse(this), this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
