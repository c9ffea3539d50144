/*
 * Page response for collection pages with single selection. It adds no state to PageViewResponse,
 * so parceling relies entirely on the parent. Its response event adds a
 * CollectionWithSingleSelectionFragment built from this response. CREATOR is written against the
 * raw Creator type and cast to the typed one. Its two overrides still build
 * CollectionWithSingleSelectionResponse objects and arrays.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.CollectionWithSingleSelectionFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

public class CollectionWithSingleSelectionResponse extends PageViewResponse {

    public CollectionWithSingleSelectionResponse(String id, String pageType, String parentPageType,
            CollectionWithSingleSelectionViewModel model) {
        super(id, pageType, parentPageType, model);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CollectionWithSingleSelectionResponse(Parcel in) {
        super(in);
    }

    /**
     * The fragment is built from this response, and the response also goes into the event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToAddFragment
                (CollectionWithSingleSelectionFragment.newInstance(this), this);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The anonymous creator is raw, so its overrides return Object and Object[]. They delegate to
     * the helpers below, whose results have the concrete type, and that is what keeps the cast
     * correct at run time.
     */
    public static final Parcelable.Creator<CollectionWithSingleSelectionResponse> CREATOR = (Parcelable.Creator<CollectionWithSingleSelectionResponse>) new Parcelable.Creator() {
        // These helpers are not part of Creator. Outside code sees only the field's Creator type
        // and cannot call them, so they run only through the two overrides below.
        public CollectionWithSingleSelectionResponse createSingleSelectionResponse(Parcel in) {
            return (new CollectionWithSingleSelectionResponse(in));
        }

        public CollectionWithSingleSelectionResponse[] newSingleSelectionResponseArray(int size) {
            return (new CollectionWithSingleSelectionResponse[size]);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createSingleSelectionResponse(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newSingleSelectionResponseArray(size);
        }
    };
}
