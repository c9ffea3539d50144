/*
 * Response for the reply-or-comment page. It carries nothing beyond CommunityBaseResponseModel, so
 * its Parcel constructor and writeToParcel only call the superclass. buildResponseHandlingEven
 * turns it into a ReplyOrCommentPageModel and asks for a fragment replacement that is added to the
 * back stack.
 */
package com.cybemex.mobilefirst.community.models.createPost;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.ReplyOrCommentPageModel;

public class ReplyOrCommentResponseModel extends CommunityBaseResponseModel {

    public ReplyOrCommentResponseModel(String pageType, String url, String message) {
        super(pageType, url, message);
    }

    protected ReplyOrCommentResponseModel(Parcel in) {
        super(in);
    }

    /**
     * This subclass's own CREATOR makes unparcelling rebuild a ReplyOrCommentResponseModel rather
     * than the base type.
     */
    public static final Parcelable.Creator<ReplyOrCommentResponseModel> CREATOR = new Parcelable.Creator<ReplyOrCommentResponseModel>() {
        @Override
        public ReplyOrCommentResponseModel createFromParcel(Parcel source) {
            return new ReplyOrCommentResponseModel(source);
        }

        @Override
        public ReplyOrCommentResponseModel[] newArray(int size) {
            return new ReplyOrCommentResponseModel[size];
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
     * Builds a new ReplyOrCommentPageModel on each call and also passes this response as the
     * event's second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ReplyOrCommentPageModel.newInstance(ReplyOrCommentResponseModel.this), ReplyOrCommentResponseModel.this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
