/*
 * Carries an AddCreditCardViewModel on top of the BaseResponse fields. When handled, it becomes an
 * event that swaps in a fragment from InvalidCreditCardFragment2.newInstance(this), using the
 * back-stack variant of the replace-fragment event.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.InvalidCreditCardFragment2;

public class InvalidCreditCardResponse extends BaseResponse {

    private AddCreditCardViewModel addCreditCardViewModel;

    /**
     * The cast selects the Parcel constructor of BaseResponse and passes it a null argument. No
     * setter is shown, so addCreditCardViewModel stays null for an object built this way.
     */
    protected InvalidCreditCardResponse() {
        super((Parcel) null);
    }

    public AddCreditCardViewModel getAddCreditCardViewModel() {
        return addCreditCardViewModel;
    }

    protected InvalidCreditCardResponse(Parcel in) {
        super(in);
        addCreditCardViewModel = in.readParcelable(AddCreditCardViewModel.class.getClassLoader());
    }

    public static final Creator<InvalidCreditCardResponse> CREATOR = new Creator<InvalidCreditCardResponse>() {
        @Override
        public InvalidCreditCardResponse createFromParcel(Parcel in) {
            return new InvalidCreditCardResponse(in);
        }

        @Override
        public InvalidCreditCardResponse[] newArray(int size) {
            return new InvalidCreditCardResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first so that the Parcel constructor, which calls super(in) before
        // reading the view model, finds them in the same place.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(addCreditCardViewModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(InvalidCreditCardFragment2.newInstance(this), this);
    }
}
