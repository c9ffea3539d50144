/*
 * Immutable code-type reward data: a code, a PIN, an image URL and one Action. It can be parceled
 * and can build its display fragment. The constructor takes imageUrl before action, and the parcel
 * keeps that same order. RewardCodeResponse's createFragment forwards here with itself, which
 * reaches CodeTypeRewardFragment.newInstance with flowId and the response.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardCodeResponse;

import unnamed.CodeTypeRewardFragment;

public class RewardCodeModel implements Parcelable {
    private final String code;
    private final String pin;
    private final Action action;
    private final String imageUrl;

    public RewardCodeModel(String code, String pin, String imageUrl, Action action) {
        this.code = code;
        this.pin = pin;
        this.imageUrl = imageUrl;
        this.action = action;
    }

    /**
     * Reads code, pin, imageUrl, then action, matching writeToParcel. The three strings cannot be
     * told apart in the parcel, so any reorder silently swaps values.
     */
    protected RewardCodeModel(Parcel in) {
        code = in.readString();
        pin = in.readString();
        imageUrl = in.readString();
        // A null action written by writeParcelable comes back as null here.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public String getPin() {
        return pin;
    }

    public Action getAction() {
        return action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(pin);
        dest.writeString(imageUrl);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardCodeModel> CREATOR = new Creator<RewardCodeModel>() {
        @Override
        public RewardCodeModel createFromParcel(Parcel in) {
            return new RewardCodeModel(in);
        }

        @Override
        public RewardCodeModel[] newArray(int size) {
            return new RewardCodeModel[size];
        }
    };

    /**
     * Only flowId and the response go to the fragment; the response is what carries this model.
     */
    public BaseFragment createFragment(String flowId, RewardCodeResponse response) {
        return CodeTypeRewardFragment.newInstance(flowId, response);
    }
}
