/*
 * Carries an error title and message as a BaseResponse, so that response handling can turn it into
 * a fragment replacement showing RewardActivityErrorFragment. In the parcel, the parent's data is
 * written and read first. Title and message follow, in that order.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.RewardActivityErrorFragment;

/**
 * Error block of the rewards activity pages, shown by RewardActivityErrorFragment in the error
 * container. Both base arguments are empty.
 */
public class RewardActivityErrorModel extends BaseResponse {

    private String title;
    private String message;

    /**
     * Title and message stay null until their setters run.
     */
    public RewardActivityErrorModel() {
        super("", "");
    }

    protected RewardActivityErrorModel(Parcel in) {
        // Must run before the two strings are read, because writeToParcel writes the parent's data
        // first; otherwise title would pick up the parent's bytes.
        super(in);
        title = in.readString();
        message = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds a new fragment from this model on every call and pairs it with this model in a
        // replace-fragment event.
        return ResponseHandlingEvent.createEventToReplaceFragment(RewardActivityErrorFragment.Companion.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<RewardActivityErrorModel> CREATOR = new Parcelable.Creator<RewardActivityErrorModel>() {
        @Override
        public RewardActivityErrorModel createFromParcel(Parcel source) {
            return new RewardActivityErrorModel(source);
        }

        @Override
        public RewardActivityErrorModel[] newArray(int size) {
            return new RewardActivityErrorModel[size];
        }
    };
}
