/*
 * BaseResponse supplies the status, status message and id. This response adds a
 * ValidateCvcViewModel and sets the inherited businessError. In the parcel, the BaseResponse part
 * comes first and the view model after it. buildResponseHandlingEven turns the response into an
 * event that swaps in a fragment from PayInjector.newInstance(this), using the back-stack variant
 * of the replace-fragment event.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.PayInjector;

public class CreditCardValidationResponse extends BaseResponse {

    private final ValidateCvcViewModel cvcViewModel;

    public CreditCardValidationResponse(String status, String statusMessage, ValidateCvcViewModel cvcViewModel, BusinessError businessError, String id) {
        super(status, statusMessage, id);
        this.cvcViewModel = cvcViewModel;
        // businessError is a field inherited from BaseResponse. It is set here because the super
        // constructor called above takes only status, message and id.
        this.businessError = businessError;
    }

    protected CreditCardValidationResponse(Parcel in) {
        super(in);
        cvcViewModel = in.readParcelable(ValidateCvcViewModel.class.getClassLoader());
    }

    public ValidateCvcViewModel getCvcViewModel() {
        return cvcViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must be written first because the Parcel constructor calls super(in)
        // before it reads cvcViewModel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(cvcViewModel, flags);
    }

    public static final Creator<CreditCardValidationResponse> CREATOR = new Creator<CreditCardValidationResponse>() {
        @Override
        public CreditCardValidationResponse createFromParcel(Parcel in) {
            return new CreditCardValidationResponse(in);
        }

        @Override
        public CreditCardValidationResponse[] newArray(int size) {
            return new CreditCardValidationResponse[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PayInjector.newInstance(this), this);
    }
}
