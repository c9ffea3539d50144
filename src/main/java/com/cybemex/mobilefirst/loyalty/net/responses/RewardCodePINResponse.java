/*
 * A named reward detail section that wraps a RewardCodePINModel and delegates fragment creation to
 * it. The parcel holds RewardDetailSection's state first and then the model, and the Parcel
 * constructor reads them back in that order through super(in). createFragment hands this response
 * to the model, which passes it with flowId to CodePinTypeRewardFragment.newInstance. Only the
 * model takes part in equals and hashCode.
 */
package com.cybemex.mobilefirst.loyalty.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardCodePINModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardCodePINResponse extends RewardDetailSection {
    private final RewardCodePINModel codePinModel;

    public RewardCodePINResponse(String name, RewardCodePINModel codePinModel) {
        super(name);
        this.codePinModel = codePinModel;
    }

    public RewardCodePINModel getCodePinModel() {
        return codePinModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay ahead of the model write so that super(in) in the Parcel constructor consumes
        // exactly the superclass data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(codePinModel, flags);
    }

    protected RewardCodePINResponse(Parcel in) {
        super(in);
        // The model's class loader resolves the class name that writeParcelable recorded. Its
        // mutable pin fields come back as they were when written.
        codePinModel = in.readParcelable(RewardCodePINModel.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof RewardCodePINResponse)) {
            return false;
        }

        RewardCodePINResponse that = (RewardCodePINResponse) o;

        // Only codePinModel is compared; the section name held by the superclass plays no part.
        return new EqualsBuilder()
                .append(codePinModel, that.codePinModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so the two methods agree.
        return new HashCodeBuilder()
                .append(codePinModel)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardCodePINResponse> CREATOR = new Parcelable.Creator<RewardCodePINResponse>() {
        @Override
        public RewardCodePINResponse createFromParcel(Parcel in) {
            return new RewardCodePINResponse(in);
        }

        @Override
        public RewardCodePINResponse[] newArray(int size) {
            return new RewardCodePINResponse[size];
        }
    };

    @Override
    public BaseFragment createFragment(String flowId) {
        // The model receives this response rather than its own data, so the fragment sees the
        // whole section; a null model throws NullPointerException here.
        return getCodePinModel().createFragment(flowId, this);
    }
}
