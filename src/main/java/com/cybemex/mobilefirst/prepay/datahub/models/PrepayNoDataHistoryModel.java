/*
 * Wraps the page model for the screen shown when there is no data history, and hands itself to a
 * PrepayNoDataHistoryFragment when the response is handled. The only constructor reads from a
 * Parcel, where the superclass values come first and the history page follows as a nested
 * Parcelable.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayNoDataHistoryFragment;

/**
 * This class represents the model for PrepayNoDataHistoryModel fragment.
 */
public class PrepayNoDataHistoryModel extends BaseResponse {

    PrepayNoDataHistoryPageModel historyPage;

    protected PrepayNoDataHistoryModel(Parcel in) {
        super(in);
        // Read with the page class's own class loader so that the CREATOR of
        // PrepayNoDataHistoryPageModel can be found; a page written as null comes back as null.
        historyPage = in.readParcelable(PrepayNoDataHistoryPageModel.class.getClassLoader());
    }

    public PrepayNoDataHistoryPageModel getHistoryPage() {
        return historyPage;
    }

    public static final Parcelable.Creator<PrepayNoDataHistoryModel> CREATOR = new Parcelable.Creator<PrepayNoDataHistoryModel>() {
        @Override
        public PrepayNoDataHistoryModel createFromParcel(Parcel in) {
            return new PrepayNoDataHistoryModel(in);
        }

        @Override
        public PrepayNoDataHistoryModel[] newArray(int size) {
            return new PrepayNoDataHistoryModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(historyPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayNoDataHistoryFragment.newInstance(PrepayNoDataHistoryModel.this), PrepayNoDataHistoryModel.this);
    }
}
