/*
 * A response carrying a CreditOverviewModel. The app shows it by replacing the current fragment
 * with a TrackCreditOverviewFragment built from this response. The model is parcelled after the
 * superclass fields and read back after super(in), in the same order.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.TrackCreditOverviewFragment;

public class CreditOverviewResponse extends BaseResponse {
    private final CreditOverviewModel model;

    public CreditOverviewResponse(String title, CreditOverviewModel model) {
        // The title goes in as the first superclass argument, with empty strings for the other
        // two.
        super(title, "", "");
        this.model = model;
    }

    public CreditOverviewModel getModel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeParcelable(this.model, flags);
    }

    protected CreditOverviewResponse(Parcel in) {
        super(in);
        this.model = in.readParcelable(CreditOverviewModel.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this whole response, not just the model, and the same response
        // is also attached to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(TrackCreditOverviewFragment
                .newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditOverviewResponse> CREATOR =
            new Parcelable.Creator<CreditOverviewResponse>() {
                @Override
                public CreditOverviewResponse createFromParcel(Parcel source) {
                    return new CreditOverviewResponse(source);
                }

                @Override
                public CreditOverviewResponse[] newArray(int size) {
                    return new CreditOverviewResponse[size];
                }
            };
}
