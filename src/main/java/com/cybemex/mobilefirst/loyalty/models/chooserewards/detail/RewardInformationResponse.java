/*
 * A reward detail section holding a single information string. It parcels that string after the
 * parent's state and hands itself to a factory that builds its screen.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.RewardInformationFragmentFactory;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardInformationResponse extends RewardDetailSection {

    private final String information;

    public RewardInformationResponse(String id, String information) {
        super(id);
        this.information = information;
    }

    public String getInformation() {
        return information;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardInformationResponse)) {
            return false;
        }
        RewardInformationResponse other = (RewardInformationResponse) o;
        // Only information is compared, not the parent's state, so two sections with different ids
        // but the same text count as equal. hashCode uses the same single field to stay
        // consistent.
        return new EqualsBuilder()
                .append(information, other.information)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(information).toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's fields and read back in the same position by the Parcel
        // constructor.
        dest.writeString(information);
    }

    protected RewardInformationResponse(Parcel in) {
        super(in);
        information = in.readString();
    }

    public static final Parcelable.Creator<RewardInformationResponse> CREATOR = new Parcelable.Creator<RewardInformationResponse>() {
        @Override
        public RewardInformationResponse createFromParcel(Parcel in) {
            return new RewardInformationResponse(in);
        }

        @Override
        public RewardInformationResponse[] newArray(int size) {
            return new RewardInformationResponse[size];
        }
    };

    @Override
    public BaseFragment createFragment(String redemptionCode) {
        // The redemption code is not passed on; the fragment sees only this section.
        return RewardInformationFragmentFactory.newInstance(this);
    }
}
