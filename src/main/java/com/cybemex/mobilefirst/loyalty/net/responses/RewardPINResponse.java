/*
 * A named reward detail section that wraps a RewardPINModel and hands fragment creation to it. The
 * parcel layout is RewardDetailSection's state followed by the model, and the Parcel constructor
 * reads it back in that order. createFragment gives this response to the model, which builds the
 * fragment through RewardPinFragment.createFragment. Equality and hashing look only at the model.
 */
package com.cybemex.mobilefirst.loyalty.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardPINModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardPINResponse extends RewardDetailSection {
    private final RewardPINModel pinModel;

    public RewardPINResponse(String name, RewardPINModel pinModel) {
        super(name);
        this.pinModel = pinModel;
    }

    public RewardPINModel getPinModel() {
        return pinModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the superclass first matches the Parcel constructor, which calls super(in)
        // before reading pinModel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pinModel, flags);
    }

    protected RewardPINResponse(Parcel in) {
        super(in);
        // The model's class loader resolves the class name that writeParcelable stored ahead of
        // its fields.
        pinModel = in.readParcelable(RewardPINModel.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof RewardPINResponse)) {
            return false;
        }

        RewardPINResponse that = (RewardPINResponse) o;

        // The section name from the superclass is not compared; only pinModel decides the result.
        return new EqualsBuilder()
                .append(pinModel, that.pinModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so the two methods stay consistent.
        return new HashCodeBuilder()
                .append(pinModel)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardPINResponse> CREATOR = new Parcelable.Creator<RewardPINResponse>() {
        @Override
        public RewardPINResponse createFromParcel(Parcel in) {
            return new RewardPINResponse(in);
        }

        @Override
        public RewardPINResponse[] newArray(int size) {
            return new RewardPINResponse[size];
        }
    };

    @Override
    public BaseFragment createFragment(String flowId) {
        // A null pinModel makes this throw NullPointerException; otherwise the model receives this
        // response along with flowId.
        return getPinModel().createFragment(flowId, this);
    }
}
