/*
 * A response carrying CreditPoints. The app shows it by replacing the current fragment with a
 * TrackCreditPointsAltFragment built from this response. The CreditPoints are written after the
 * superclass fields and read after super(in), matching that order.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.TrackCreditPointsAltFragment;

public class CreditPointsResponse extends BaseResponse {
    private final CreditPoints creditPoints;

    public CreditPointsResponse(String subtitle, CreditPoints creditPoints) {
        // The subtitle fills the first superclass argument and empty strings fill the other two,
        // as CreditOverviewResponse does with its title.
        super(subtitle, "", "");
        this.creditPoints = creditPoints;
    }

    public CreditPoints getCreditPoints() {
        return creditPoints;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeParcelable(this.creditPoints, flags);
    }

    protected CreditPointsResponse(Parcel in) {
        super(in);
        this.creditPoints = in.readParcelable(CreditPoints.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Both the new fragment and the event receive this whole response.
        return ResponseHandlingEvent.createEventToReplaceFragment(TrackCreditPointsAltFragment
                .newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditPointsResponse> CREATOR =
            new Parcelable.Creator<CreditPointsResponse>() {
                @Override
                public CreditPointsResponse createFromParcel(Parcel source) {
                    return new CreditPointsResponse(source);
                }

                @Override
                public CreditPointsResponse[] newArray(int size) {
                    return new CreditPointsResponse[size];
                }
            };
}
