/*
 * Response for the create-post page that adds no fields to CommunityBaseResponseModel, so
 * parcelling and unparcelling defer entirely to the superclass. Its own behavior is
 * buildResponseHandlingEven, which wraps this response in a PageListModel and returns a
 * replace-fragment event added to the back stack.
 */
package com.cybemex.mobilefirst.community.models.createPost;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.PageListModel;

public class CreatePostResponseModel extends CommunityBaseResponseModel {
    public CreatePostResponseModel(String pageType, String url, String message) {
        super(pageType, url, message);
    }

    protected CreatePostResponseModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CreatePostResponseModel> CREATOR = new Parcelable.Creator<CreatePostResponseModel>() {
        @Override
        public CreatePostResponseModel createFromParcel(Parcel source) {
            return new CreatePostResponseModel(source);
        }

        @Override
        public CreatePostResponseModel[] newArray(int size) {
            return new CreatePostResponseModel[size];
        }
    };

    /**
     * Any field added to this class must be written after super.writeToParcel and read after
     * super(in), in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * A new PageListModel is built from this response on each call, and the same response is also
     * passed as the event's second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageListModel.newInstance(CreatePostResponseModel.this), CreatePostResponseModel.this);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
