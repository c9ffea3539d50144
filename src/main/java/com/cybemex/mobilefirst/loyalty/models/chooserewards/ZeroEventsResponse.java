/*
 * A BaseResponse that carries a ZeroEventsViewModel. When the response is handled, it asks for a
 * fragment replacement built from itself. It is parcelled as the BaseResponse fields followed by
 * the view model.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.CardModel2;

public class ZeroEventsResponse extends BaseResponse {

    private final ZeroEventsViewModel viewModel;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Wraps this response with CardModel2.of and passes that, together with this, to
     * ResponseHandlingEvent.createEventToReplaceFragment.
     */
    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(CardModel2.of(this), this);
    }

    /**
     * Stores the given view model reference as is; it is final, so it cannot be replaced later.
     */
    public ZeroEventsResponse(String pageType, ZeroEventsViewModel viewModel) {
        super(pageType, "", "");
        this.viewModel = viewModel;
    }

    public ZeroEventsViewModel getViewModel() {
        return viewModel;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The view model follows the BaseResponse fields, the same order the Parcel constructor
        // reads them in.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.viewModel, flags);
    }

    protected ZeroEventsResponse(Parcel in) {
        super(in);
        this.viewModel = in.readParcelable(ZeroEventsViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ZeroEventsResponse> CREATOR = new Parcelable.Creator<ZeroEventsResponse>() {
        @Override
        public ZeroEventsResponse createFromParcel(Parcel source) {
            return new ZeroEventsResponse(source);
        }

        @Override
        public ZeroEventsResponse[] newArray(int size) {
            return new ZeroEventsResponse[size];
        }
    };
}
