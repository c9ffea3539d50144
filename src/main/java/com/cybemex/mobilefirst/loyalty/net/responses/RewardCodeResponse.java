/*
 * A named reward detail section that wraps a RewardCodeModel and lets it build the display
 * fragment. Parceling writes RewardDetailSection's state, then the model. The Parcel constructor
 * reads them in the same order, starting with super(in). createFragment sends this response to the
 * model, which calls CodeTypeRewardFragment.newInstance. equals and hashCode depend only on the
 * model.
 */
package com.cybemex.mobilefirst.loyalty.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardCodeModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardCodeResponse extends RewardDetailSection {
    private final RewardCodeModel codeModel;

    public RewardCodeResponse(String name, RewardCodeModel codeModel) {
        super(name);
        this.codeModel = codeModel;
    }

    public RewardCodeModel getCodeModel() {
        return codeModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeParcelable(codeModel, flags);
    }

    protected RewardCodeResponse(Parcel in) {
        super(in);
        // Needs RewardCodeModel's class loader to locate the CREATOR named in the parcel; a null
        // model reads back as null.
        codeModel = in.readParcelable(RewardCodeModel.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof RewardCodeResponse)) {
            return false;
        }

        RewardCodeResponse that = (RewardCodeResponse) o;

        // The name given to the superclass is not appended, so only the models decide equality.
        return new EqualsBuilder()
                .append(codeModel, that.codeModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder()
                .append(codeModel)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardCodeResponse> CREATOR = new Parcelable.Creator<RewardCodeResponse>() {
        @Override
        public RewardCodeResponse createFromParcel(Parcel in) {
            return new RewardCodeResponse(in);
        }

        @Override
        public RewardCodeResponse[] newArray(int size) {
            return new RewardCodeResponse[size];
        }
    };

    @Override
    public BaseFragment createFragment(String flowId) {
        // Throws NullPointerException when codeModel is null. Otherwise the model builds the
        // fragment from flowId and this response.
        return getCodeModel().createFragment(flowId, this);
    }
}
