/*
 * Wraps a rewards landing view model in a response. When handled, it yields an event that replaces
 * the current fragment with one built by SessionFlags.newInstance from this response. Besides the
 * base response fields, it carries the view model and an updated flag. These go into a Parcel in
 * the order superclass, view model, flag, and the Parcel constructor reads them back in that
 * order.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.SessionFlags;

public class RewardsLandingResponse extends BaseResponse {

    private RewardsLandingViewModel viewModel;

    /**
     * Defaults to false; only setUpdated changes it, and it survives parcelling.
     */
    private boolean updated;

    public RewardsLandingResponse(String pageType, String ctn, String requiredRole,
            RewardsLandingViewModel viewModel) {
        super(pageType, ctn, requiredRole);
        this.viewModel = viewModel;
    }

    public RewardsLandingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(SessionFlags.newInstance(this), this);
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.viewModel, flags);
        // Written with ParcelableExtensor, so it must be read with ParcelableExtensor.read at this
        // same position, as the Parcel constructor does.
        ParcelableExtensor.write(dest, this.updated);
    }

    protected RewardsLandingResponse(Parcel in) {
        super(in);
        this.viewModel = in.readParcelable(RewardsLandingViewModel.class.getClassLoader());
        this.updated = ParcelableExtensor.read(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardsLandingResponse> CREATOR = new Parcelable.Creator<RewardsLandingResponse>() {
        @Override
        public RewardsLandingResponse createFromParcel(Parcel source) {
            return new RewardsLandingResponse(source);
        }

        @Override
        public RewardsLandingResponse[] newArray(int size) {
            return new RewardsLandingResponse[size];
        }
    };
}
