/*
 * Lets a reward view model travel as a base response. When it is handled, it passes
 * ToolbarModel.newInstance(this) to an event that replaces the current fragment. Its parcel holds
 * the base response's fields followed by the view model. The private constructor that CREATOR
 * calls reads them back in the same order.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ToolbarModel;

public class SmartRewardResponse extends BaseResponse {

    private final RewardViewModel viewModel;

    public SmartRewardResponse(final String pageId, final RewardViewModel viewModel) {
        super(pageId, "", "");
        this.viewModel = viewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ToolbarModel.newInstance(this), this);
    }

    private SmartRewardResponse(final Parcel in) {
        super(in);
        // Read only after super(in) has read the base fields, matching the order in writeToParcel.
        viewModel = in.readParcelable(RewardViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<SmartRewardResponse> CREATOR = new Parcelable.Creator<SmartRewardResponse>() {
        @Override
        public SmartRewardResponse createFromParcel(final Parcel in) {
            return new SmartRewardResponse(in);
        }

        @Override
        public SmartRewardResponse[] newArray(final int size) {
            return new SmartRewardResponse[size];
        }
    };

    public RewardViewModel getViewModel() {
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
