/*
 * A setup response model whose event shows a FeedIconicInterceptFragment built from this model.
 * The event replaces the current fragment and keeps an entry on the back stack. It adds no fields
 * of its own. Parcel writing and reading both go straight to the superclass, so a CREATOR round
 * trip rebuilds only the inherited setup state.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.FeedIconicInterceptFragment;

public class FeedIconicInterceptModel extends SetupBaseResponseModel {

    /**
     * Constructs the object for the response model
     * @param setupHeaderModel
     * @param pageModel
     * @param footerModel
     * @param error           BusinessError in case of errors
     */
    public FeedIconicInterceptModel(SetupHeaderModel setupHeaderModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> nextScreenMap) {
        // nextScreenMap is passed to the superclass unchanged with the other parts.
        super(setupHeaderModel, pageModel, footerModel, error, nextScreenMap);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the back-stack variant, so navigating back returns to the screen that was shown
        // before the intercept.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FeedIconicInterceptFragment.newInstance(this), this);
    }

    protected FeedIconicInterceptModel(Parcel in) {
        // Nothing else needs to be read, because writeToParcel writes only the superclass state.
        super(in);
    }


    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the superclass state; any field added here must be written after it and read
        // after super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<FeedIconicInterceptModel> CREATOR = new
            Parcelable.Creator<FeedIconicInterceptModel>() {
                public FeedIconicInterceptModel newModel(Parcel source) {
                    return new FeedIconicInterceptModel(source);
                }

                public FeedIconicInterceptModel[] newModelArray(int size) {
                    return new FeedIconicInterceptModel[size];
                }

                @Override
                public FeedIconicInterceptModel createFromParcel(Parcel parcel) {
                    return newModel(parcel);
                }

                @Override
                public FeedIconicInterceptModel[] newArray(int size) {
                    return newModelArray(size);
                }
            };
}
