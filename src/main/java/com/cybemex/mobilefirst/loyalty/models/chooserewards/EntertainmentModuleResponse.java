/*
 * Wraps an EntertainmentViewModel so it can travel as a response that survives a Parcel. Handling
 * it replaces the current fragment with one created by StoreFinderBinder.newInstance(this), which
 * receives this response.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.StoreFinderBinder;

public class EntertainmentModuleResponse extends BaseResponse {
    private final EntertainmentViewModel viewModel;

    public EntertainmentModuleResponse(String nextPageType, EntertainmentViewModel entertainmentViewModel){
        // The page type is the only real base value; the other two base arguments are empty
        // strings.
        super(nextPageType, "", "");
        viewModel = entertainmentViewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven()
    {
        return ResponseHandlingEvent.createEventToReplaceFragment(StoreFinderBinder.newInstance(this), this);
    }

    public EntertainmentViewModel getViewModel(){
        return viewModel;
    }

    public static final Parcelable.Creator<EntertainmentModuleResponse> CREATOR = new Parcelable.Creator() {

        @Override
        public EntertainmentModuleResponse createFromParcel(Parcel source) {
            return new EntertainmentModuleResponse(source);
        }

        @Override
        public EntertainmentModuleResponse[] newArray(int size) {
            return new EntertainmentModuleResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The view model is written after the base fields and read back in the same order by the
        // Parcel constructor.
        dest.writeParcelable(viewModel, flags);
    }

    protected EntertainmentModuleResponse(Parcel in) {
        super(in);
        this.viewModel = in.readParcelable(EntertainmentViewModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 instead of deferring to the base class.
        return 0;
    }

}
