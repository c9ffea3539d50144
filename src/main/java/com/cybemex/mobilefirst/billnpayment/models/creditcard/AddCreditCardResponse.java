/*
 * Wraps an add-credit-card view model in a server response and maps it to a navigation event
 * showing either a simple or a full card entry fragment. The base response parcels its own fields
 * first and the view model follows, so the Parcel constructor must call super before reading. The
 * fragment choice depends on the saveCard flag in the view model's controls.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.AddCreditCardFragment;
import unnamed.AddCreditCardSimpleFragment;

public class AddCreditCardResponse extends BaseResponse {

    private final AddCreditCardViewModel viewModel;

    public AddCreditCardResponse(String pageType, String title, AddCreditCardViewModel viewModel, BusinessError error) {
        super(pageType, title);
        this.viewModel = viewModel;
        // businessError is inherited from BaseResponse and is assigned directly after the super
        // call.
        businessError = error;
    }

    protected AddCreditCardResponse(Parcel in) {
        super(in);
        viewModel = in.readParcelable(AddCreditCardViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddCreditCardResponse> CREATOR = new Parcelable.Creator<AddCreditCardResponse>() {
        @Override
        public AddCreditCardResponse createFromParcel(Parcel in) {
            return new AddCreditCardResponse(in);
        }

        @Override
        public AddCreditCardResponse[] newArray(int size) {
            return new AddCreditCardResponse[size];
        }
    };

    public AddCreditCardViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(viewModel, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Reads the field directly, so viewModel and its controls must be non-null. saveCard true
        // selects the simple fragment. Both branches use the no-pop back stack event, while the
        // ATM response calls the plain back stack event.
        if (viewModel.getControls().isSaveCard()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AddCreditCardSimpleFragment.newInstance(this), this);
        }
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AddCreditCardFragment.newInstance(this), this);
    }

}
