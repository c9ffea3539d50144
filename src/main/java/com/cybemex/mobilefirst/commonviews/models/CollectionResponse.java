/*
 * Page response for collection pages that adds no state to PageViewResponse, so parceling relies
 * entirely on the parent. Its response event adds a PageWithCollectionFragment built from this
 * response. CREATOR rebuilds it through the protected Parcel constructor, so it comes back from a
 * parcel as a CollectionResponse and not as the parent type.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.PageWithCollectionFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

public class CollectionResponse extends PageViewResponse {

    public CollectionResponse(String id, String pageType, String parentPageType, PageWithCollectionViewModel model) {
        super(id, pageType, parentPageType, model);
    }


    /**
     * Nothing extra is written here. The Parcel constructor reads only what the parent wrote, so
     * the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CollectionResponse(Parcel in) {
        super(in);
    }

    /**
     * The fragment is built from this very response and then passed, together with the response,
     * into the add-fragment event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToAddFragment(PageWithCollectionFragment.newInstance
                (this), this);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CollectionResponse> CREATOR = new Parcelable.Creator<CollectionResponse>() {
        @Override
        public CollectionResponse createFromParcel(Parcel in) {
            return new CollectionResponse(in);
        }

        @Override
        public CollectionResponse[] newArray(int size) {
            return new CollectionResponse[size];
        }
    };
}
