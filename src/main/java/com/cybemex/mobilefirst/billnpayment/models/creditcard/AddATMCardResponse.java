/*
 * Wraps an add-card view model in a server response and turns it into a navigation event that
 * shows one of two card entry fragments. The page type and title go to the base response, which
 * parcels its own state before this class appends the view model. buildResponseHandlingEven reads
 * the saveCard flag from the view model's controls to choose the fragment.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.AddAtmCardFragment;
import unnamed.AddAtmCardSimpleFragment;

public class AddATMCardResponse extends BaseResponse {

    private final AddCreditCardViewModel viewModel;

    public AddATMCardResponse(String pageType, String title, AddCreditCardViewModel viewModel, BusinessError error) {
        super(pageType, title);
        this.viewModel = viewModel;
        // businessError is a field inherited from BaseResponse, set here rather than passed to the
        // super constructor.
        businessError = error;
    }

    private AddATMCardResponse(Parcel in) {
        super(in);
        viewModel = in.readParcelable(AddCreditCardViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddATMCardResponse> CREATOR = new Parcelable.Creator<AddATMCardResponse>() {
        @Override
        public AddATMCardResponse createFromParcel(Parcel in) {
            return new AddATMCardResponse(in);
        }

        @Override
        public AddATMCardResponse[] newArray(int size) {
            return new AddATMCardResponse[size];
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
        // Needs a non-null view model and controls. When saveCard is true the simple fragment is
        // shown, otherwise the full one, each placed on the back stack with this response.
        if (getViewModel().getControls().isSaveCard()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddAtmCardSimpleFragment.newInstance(this), this);
        }
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddAtmCardFragment.newInstance(this), this);

    }
}
