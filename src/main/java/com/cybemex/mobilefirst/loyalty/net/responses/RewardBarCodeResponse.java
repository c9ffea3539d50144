/*
 * A named reward detail section that wraps a RewardBarCodeModel and routes fragment creation to
 * it. Parceling stacks this class on RewardDetailSection: the superclass writes and reads its own
 * state first, then the model follows as a nested parcelable. createFragment passes this response
 * into the model, which builds a BarcodeTypeRewardFragment from it. Equality and hash code are
 * built from the model alone.
 */
package com.cybemex.mobilefirst.loyalty.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardBarCodeModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardBarCodeResponse extends RewardDetailSection {
    private final RewardBarCodeModel barCodeModel;

    public RewardBarCodeResponse(String name, RewardBarCodeModel barCodeModel) {
        super(name);
        this.barCodeModel = barCodeModel;
    }

    public RewardBarCodeModel getBarCodeModel() {
        return barCodeModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must come before the model, because the Parcel constructor calls
        // super(in) before it reads barCodeModel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(barCodeModel, flags);
    }

    protected RewardBarCodeResponse(Parcel in) {
        super(in);
        // writeParcelable stored the model's class name, so RewardBarCodeModel's loader is needed
        // to find its CREATOR.
        barCodeModel = in.readParcelable(RewardBarCodeModel.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof RewardBarCodeResponse)) {
            return false;
        }

        RewardBarCodeResponse that = (RewardBarCodeResponse) o;

        // The name passed to the superclass is not appended, so two responses compare equal when
        // their models do under EqualsBuilder.
        return new EqualsBuilder()
                .append(barCodeModel, that.barCodeModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal responses give equal hash codes.
        return new HashCodeBuilder()
                .append(barCodeModel)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardBarCodeResponse> CREATOR = new Parcelable.Creator<RewardBarCodeResponse>() {
        @Override
        public RewardBarCodeResponse createFromParcel(Parcel in) {
            return new RewardBarCodeResponse(in);
        }

        @Override
        public RewardBarCodeResponse[] newArray(int size) {
            return new RewardBarCodeResponse[size];
        }
    };

    @Override
    public BaseFragment createFragment(String flowId) {
        // If the model is null, for example after reading a parcel that held a null model, this
        // call throws NullPointerException.
        return getBarCodeModel().createFragment(flowId, this);
    }
}
