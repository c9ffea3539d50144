/*
 * Holds a response reporting a rejected credit card, together with the AddCreditCardViewModel to
 * show and a business error. It turns into an event that places an InvalidCreditCardFragment,
 * built from this response, into the back stack. The base class fields are parcelled before the
 * view model.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.InvalidCreditCardFragment;

public class InvalidCreditCardResponse extends BaseResponse {

    /**
     * Rebuilds the response from a Parcel by calling the protected Parcel constructor.
     */
    public static final Parcelable.Creator<InvalidCreditCardResponse> CREATOR = new Parcelable.Creator<InvalidCreditCardResponse>() {
        @Override
        public InvalidCreditCardResponse createFromParcel(Parcel source) {
            return new InvalidCreditCardResponse(source);
        }

        @Override
        public InvalidCreditCardResponse[] newArray(int size) {
            return new InvalidCreditCardResponse[size];
        }
    };

    private final AddCreditCardViewModel addCreditCardViewModel;

    public InvalidCreditCardResponse(String pageType, String status, AddCreditCardViewModel addCreditCardViewModel,
                                     BusinessError businessError) {
        // Unlike CreditCardValidationResponse, this uses the two-argument base constructor, so no
        // message is passed.
        super(pageType, status);
        this.addCreditCardViewModel = addCreditCardViewModel;
        // businessError is inherited from BaseResponse and is set only by this constructor, not by
        // the Parcel one.
        this.businessError = businessError;
    }

    protected InvalidCreditCardResponse(Parcel in) {
        super(in);
        // The base fields are read first, matching writeToParcel, and the view model's own class
        // loader lets its CREATOR be resolved.
        this.addCreditCardViewModel = in.readParcelable(AddCreditCardViewModel.class.getClassLoader());
    }

    public AddCreditCardViewModel getAddCreditCardViewModel() {
        return addCreditCardViewModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write must stay after super.writeToParcel to keep the read order in step.
        dest.writeParcelable(this.addCreditCardViewModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this response, so it can read the view model and error from it.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                InvalidCreditCardFragment.newInstance(this),
                this);
    }
}
