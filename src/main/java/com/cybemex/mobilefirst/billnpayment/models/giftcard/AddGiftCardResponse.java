/*
 * Server response that opens the add-gift-card screen: it wraps an AddGiftCardViewModel alongside
 * the base page type, status and business error. When handled, buildResponseHandlingEven creates a
 * fragment from this response and replaces the current fragment with it while keeping an entry in
 * the back stack. The response is parcelable and reports that it should be saved in cache.
 */
package com.cybemex.mobilefirst.billnpayment.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.AddGiftCardFragment;

public class AddGiftCardResponse extends BaseResponse {

    private final AddGiftCardViewModel viewModel;

    public AddGiftCardResponse(String pageType, String status, AddGiftCardViewModel viewModel, BusinessError businessError) {
        super(pageType, status);
        this.viewModel = viewModel;
        // businessError is an inherited field assigned directly here; the Parcel constructor reads
        // only the view model beyond what super(source) reads.
        this.businessError = businessError;
    }

    protected AddGiftCardResponse(Parcel source) {
        super(source);
        // Read after the base fields because writeToParcel writes the view model after
        // super.writeToParcel; the view model's class loader is passed so its CREATOR can be
        // found.
        this.viewModel = source.readParcelable(AddGiftCardViewModel.class
                .getClassLoader());
    }

    public AddGiftCardViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.viewModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddGiftCardFragment.newInstance(this),this);
    }

    public static final Parcelable.Creator<AddGiftCardResponse> CREATOR = new Parcelable.Creator<AddGiftCardResponse>() {

        @Override
        public AddGiftCardResponse createFromParcel(Parcel source) {
            return new AddGiftCardResponse(source);
        }

        @Override
        public AddGiftCardResponse[] newArray(int size) {
            return new AddGiftCardResponse[size];
        }
    };

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
