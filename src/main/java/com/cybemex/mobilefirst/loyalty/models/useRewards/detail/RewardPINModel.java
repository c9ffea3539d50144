/*
 * Immutable PIN-type reward data: an image URL, an expiry date, a serial number and an Action. It
 * is parceled in the constructor's argument order and can build its display fragment.
 * RewardPINResponse calls createFragment here with itself. This model goes through
 * RewardPinFragment.createFragment rather than a newInstance factory.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardPINResponse;

import unnamed.RewardPinFragment;

public class RewardPINModel implements Parcelable {
    private final String imageUrl;
    private final String expiryDate;
    private final String serialNumber;
    private final Action action;

    public RewardPINModel(String imageUrl, String expiryDate, String serialNumber, Action action) {
        this.imageUrl = imageUrl;
        this.expiryDate = expiryDate;
        this.serialNumber = serialNumber;
        this.action = action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Reads imageUrl, expiryDate, serialNumber, then action, the same order writeToParcel uses.
     * The three strings are indistinguishable in the parcel, so both orders must change together.
     */
    protected RewardPINModel(Parcel in) {
        imageUrl = in.readString();
        expiryDate = in.readString();
        serialNumber = in.readString();
        // Action's class loader lets the nested parcelable be rebuilt; a null action reads back as
        // null.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(expiryDate);
        dest.writeString(serialNumber);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardPINModel> CREATOR = new Creator<RewardPINModel>() {
        @Override
        public RewardPINModel createFromParcel(Parcel in) {
            return new RewardPINModel(in);
        }

        @Override
        public RewardPINModel[] newArray(int size) {
            return new RewardPINModel[size];
        }
    };


    /**
     * The response passed in is the one that owns this model, so the fragment reaches the model
     * through it.
     */
    public BaseFragment createFragment(String flowId, RewardPINResponse response) {
        return RewardPinFragment.createFragment(flowId, response);
    }

}
