/*
 * Wraps a streaming interceptor view model in a response that the app turns into a screen change.
 * The view model is parcelled after the superclass fields and read back in the same order, and it
 * is the only field this class adds to equality and hashing. buildResponseHandlingEven hands the
 * whole response to CalendarModel.newInstance and asks for the result to replace the current
 * fragment.
 */
package com.cybemex.mobilefirst.loyalty.models.streaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.CalendarModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LiveStreamingInterceptorResponse extends BaseResponse {

    /**
     * Final and set once by either constructor. It may be null, and writeParcelable and
     * readParcelable carry the null through.
     */
    private final LiveStreamingInterceptorViewModel viewModel;

    public LiveStreamingInterceptorResponse(String responseType, String pageType, String linkText,
                                            LiveStreamingInterceptorViewModel viewModel) {
        super(responseType, pageType, linkText);
        this.viewModel = viewModel;
    }

    public LiveStreamingInterceptorResponse(Parcel in) {
        super(in);
        // Reads after super(in) because writeToParcel writes the view model after the superclass
        // fields. Swapping the order would misread both.
        this.viewModel = in.readParcelable(LiveStreamingInterceptorViewModel.class.getClassLoader());
    }

    public LiveStreamingInterceptorViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This response is passed twice: once to build the new fragment and once as the event's
        // own response argument.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(CalendarModel.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeParcelable(viewModel, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LiveStreamingInterceptorResponse rhs = (LiveStreamingInterceptorResponse) obj;
        // The superclass fields and the view model must both match. hashCode uses the same two
        // parts, so equal responses hash alike.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(viewModel, rhs.viewModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(viewModel)
                .toHashCode();
    }

    public static final Parcelable.Creator<LiveStreamingInterceptorResponse> CREATOR =
            new Parcelable.Creator<LiveStreamingInterceptorResponse>() {
                @Override
                public LiveStreamingInterceptorResponse createFromParcel(Parcel source) {
                    return new LiveStreamingInterceptorResponse(source);
                }

                @Override
                public LiveStreamingInterceptorResponse[] newArray(int size) {
                    return new LiveStreamingInterceptorResponse[size];
                }
            };
}
