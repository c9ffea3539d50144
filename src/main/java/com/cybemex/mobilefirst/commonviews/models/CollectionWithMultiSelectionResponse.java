/*
 * Page response for collection pages with multiple selection. It adds no state to
 * PageViewResponse, so writing and reading a parcel are left to the parent. Its response event
 * adds a CollectionWithMultiSelectionFragment built from this response. CREATOR rebuilds the
 * concrete type from a Parcel through the protected constructor.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.CollectionWithMultiSelectionFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

public class CollectionWithMultiSelectionResponse extends PageViewResponse {

    /**
     * The constructor accepts only a CollectionWithMultiSelectionViewModel, and a single-selection
     * model also fits because it extends that class.
     */
    public CollectionWithMultiSelectionResponse(String id, String pageType, String parentPageType, CollectionWithMultiSelectionViewModel model) {
        super(id, pageType, parentPageType, model);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CollectionWithMultiSelectionResponse(Parcel in) {
        super(in);
    }

    /**
     * The new fragment receives this response, and the same response goes into the event beside
     * it.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToAddFragment
                (CollectionWithMultiSelectionFragment.newInstance(this), this);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Without this CREATOR, unparceling would have no way to produce this subclass.
     */
    public static final Parcelable.Creator<CollectionWithMultiSelectionResponse> CREATOR = new Parcelable.Creator<CollectionWithMultiSelectionResponse>() {
        @Override
        public CollectionWithMultiSelectionResponse createFromParcel(Parcel in) {
            return new CollectionWithMultiSelectionResponse(in);
        }

        @Override
        public CollectionWithMultiSelectionResponse[] newArray(int size) {
            return new CollectionWithMultiSelectionResponse[size];
        }
    };
}
