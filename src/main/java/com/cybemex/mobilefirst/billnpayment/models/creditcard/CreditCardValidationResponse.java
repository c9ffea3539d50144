/*
 * Holds a server response that asks for a card's CVC and turns it into a UI event that opens a
 * ValidateCvcFragment built from this same response. The payload is a ValidateCvcViewModel. When
 * parcelled, the base class fields are written first and the view model after them, and the Parcel
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.ValidateCvcFragment;

/**
 * Service response that requires a credit card be validated through its CVC (Card Verification Code).
 */

public class CreditCardValidationResponse extends BaseResponse{

    /**
     * Android uses this to rebuild the response after a Parcel round trip, and it only forwards to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CreditCardValidationResponse> CREATOR = new Parcelable.Creator<CreditCardValidationResponse>() {
        @Override
        public CreditCardValidationResponse createFromParcel(Parcel source) {
            return new CreditCardValidationResponse(source);
        }

        @Override
        public CreditCardValidationResponse[] newArray(int size) {
            return new CreditCardValidationResponse[size];
        }
    };

    private final ValidateCvcViewModel validateCvcViewModel;

    public CreditCardValidationResponse(String pageType, String status, ValidateCvcViewModel validateCvcViewModel,
                                        BusinessError businessError, String message) {
        // The message goes into the base class's three-argument constructor, and this class keeps
        // no copy of it.
        super(pageType, status, message);
        this.validateCvcViewModel = validateCvcViewModel;
        // businessError is not declared here, so it is a field inherited from BaseResponse.
        this.businessError = businessError;
    }

    protected CreditCardValidationResponse(Parcel in) {
        // The base fields must be read first because writeToParcel writes them before the view
        // model.
        super(in);
        this.validateCvcViewModel = in.readParcelable(ValidateCvcViewModel.class.getClassLoader());
    }

    public ValidateCvcViewModel getValidateCvcViewModel() {
        return validateCvcViewModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after the base class write, or the Parcel constructor would read the
        // fields out of step.
        dest.writeParcelable(this.validateCvcViewModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The response is handed both to the new fragment and to the event that replaces the
        // current fragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ValidateCvcFragment.newInstance(this), this);
    }
}
