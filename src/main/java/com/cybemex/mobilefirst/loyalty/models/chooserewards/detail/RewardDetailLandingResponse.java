/*
 * Wraps the landing page's view model in a server response and decides how the app reacts to it.
 * It either passes the whole response to a ResponseDeliveryCommand, or builds an event that
 * replaces the current fragment with a TabModel made from this response. The parcel layout is the
 * BaseResponse fields, then the view model, then the analytics string map.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.views.custom.RewardDetailsTransition;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResponseDeliveryCommand;
import unnamed.TabModel;

/**
 * Response representation of the landing detail page
 */
public class RewardDetailLandingResponse extends BaseResponse {

    /**
     * Has to be non-null whenever forceDefaultTransition is false, because
     * buildResponseHandlingEven then asks it for its confirm operation.
     */
    private final RewardDetailLandingViewModel viewModel;

    // When set, the confirm operation is skipped and the detail transition event is always built.
    public static boolean forceDefaultTransition = false;

    public RewardDetailLandingResponse(String pageType, String title, String message, RewardDetailLandingViewModel viewModel) {
        super(pageType, title, message);
        this.viewModel = viewModel;
    }

    public RewardDetailLandingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean disableUpdateInCache() {
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Picks the event in this order. If the flag is set, the transition event is built. If the
        // flag is clear and the view model has a confirm operation, the response goes to the
        // delivery command. If neither holds, the transition event is built.
        if (forceDefaultTransition)  {
            return buildTransitionEvent();
        } else if (viewModel.getConfirmOperation() != null) {
            return ResponseHandlingEvent.fromCommand(new ResponseDeliveryCommand(this));
        } else {
            return buildTransitionEvent();
        }
    }

    /**
     * Builds a TabModel from this response and returns an event that replaces the current fragment
     * with it.
     */
    public ResponseHandlingEvent buildTransitionEvent() {
        TabModel tabModel = TabModel.newInstance(this);

        //Add Transition if running on @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // A new RewardDetailsTransition object is created for the enter transition and a
            // separate one for the return transition; the two are not shared.
            tabModel.setSharedElementEnterTransition(new RewardDetailsTransition());
            tabModel.setSharedElementReturnTransition(new RewardDetailsTransition());
        }

        return ResponseHandlingEvent.createEventToReplaceFragment(tabModel, this);
    }

    private Map<String, String> analyticsData;

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, then the view model, then the analytics map. The
        // Parcel constructor reads them back in that order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(viewModel, flags);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
    }

    protected RewardDetailLandingResponse(Parcel in) {
        // super(in) has to run first so the base fields are consumed before the view model is
        // read.
        super(in);
        viewModel = in.readParcelable(RewardDetailLandingViewModel.class.getClassLoader());
        // After unparcelling, the map starts as an empty HashMap, which readStringMapFromParcel
        // then fills from the parcel.
        analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
    }

    public static final Parcelable.Creator<RewardDetailLandingResponse> CREATOR = new Parcelable.Creator<RewardDetailLandingResponse>() {
        @Override
        public RewardDetailLandingResponse createFromParcel(Parcel in) {
            return new RewardDetailLandingResponse(in);
        }

        @Override
        public RewardDetailLandingResponse[] newArray(int size) {
            return new RewardDetailLandingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
