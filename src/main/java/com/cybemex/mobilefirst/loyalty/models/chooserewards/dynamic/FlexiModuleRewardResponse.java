/*
 * Lets a flexi reward view model travel as a base response, both when it is handled and when it
 * crosses a Parcel. The parcel holds the base response's fields first and the view model after
 * them. writeToParcel writes them in that order, and the private Parcel constructor that CREATOR
 * calls reads them back in the same order.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.FlexiModuleRewardFragment;

/**
 * Response that carries a FlexiRewardViewModel. When it is handled, it replaces the current
 * fragment with a FlexiModuleRewardFragment built from this response.
 */
public class FlexiModuleRewardResponse extends BaseResponse {


    private final FlexiRewardViewModel viewModel;

    public FlexiModuleRewardResponse(final String pageId, final FlexiRewardViewModel viewModel) {
        super(pageId, "", "");
        this.viewModel = viewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is given this whole response object, not just the view model.
        return ResponseHandlingEvent.createEventToReplaceFragment(FlexiModuleRewardFragment.newInstance(this), this);
    }

    private FlexiModuleRewardResponse(final Parcel in) {
        super(in);
        // Must come after super(in) has read the base fields, because writeToParcel writes the
        // view model after them.
        viewModel = in.readParcelable(FlexiRewardViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FlexiModuleRewardResponse> CREATOR = new Parcelable.Creator<FlexiModuleRewardResponse>() {
        @Override
        public FlexiModuleRewardResponse createFromParcel(final Parcel in) {
            return new FlexiModuleRewardResponse(in);
        }

        @Override
        public FlexiModuleRewardResponse[] newArray(final int size) {
            return new FlexiModuleRewardResponse[size];
        }
    };

    public FlexiRewardViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(viewModel, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }
}
