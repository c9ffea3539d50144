/*
 * Response for the review-details screen. It holds a ChangeMdnReviewDetailsPageModel and turns
 * into an event that shows ChangeMdnReviewDetailsFragment. It is created either from a page type
 * and event parameter, which leaves page null until setPage, or from a parcel, where the page
 * follows the base response fields.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChangeMdnReviewDetailsFragment;

public class ChangeMdnReviewDetailsBaseResponseModel extends BaseResponse {

    private ChangeMdnReviewDetailsPageModel page;

    public ChangeMdnReviewDetailsBaseResponseModel(String pageType, String eventParam) {
        super(pageType, eventParam);
    }

    protected ChangeMdnReviewDetailsBaseResponseModel(Parcel in) {
        super(in);
        // Mirrors writeToParcel: the base fields come first through super(in), then the page, read
        // with the page class's loader.
        page = in.readParcelable(ChangeMdnReviewDetailsPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeMdnReviewDetailsBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnReviewDetailsBaseResponseModel>() {

        @Override
        public ChangeMdnReviewDetailsBaseResponseModel createFromParcel(Parcel source) {
            return newResponseFromParcel(source);
        }


        @Override
        public ChangeMdnReviewDetailsBaseResponseModel[] newArray(int size) {
            return newResponseArray(size);
        }

        public ChangeMdnReviewDetailsBaseResponseModel newResponseFromParcel(Parcel source) {
            return new ChangeMdnReviewDetailsBaseResponseModel(source);
        }

        public ChangeMdnReviewDetailsBaseResponseModel[] newResponseArray(int size) {
            return new ChangeMdnReviewDetailsBaseResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ChangeMdnReviewDetailsPageModel getPage() {
        return page;
    }

    public void setPage(ChangeMdnReviewDetailsPageModel page) {
        this.page = page;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from the whole response and wraps it in a replace-fragment event
        // kept on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChangeMdnReviewDetailsFragment.newInstance(this), this);
    }
}
