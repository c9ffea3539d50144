/*
 * A reward detail section wrapping one RewardLocationModel. It parcels the model after the
 * parent's state and passes itself to MenuModel.newInstance to make its screen.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.MenuModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardLocationResponse extends RewardDetailSection {
    private final RewardLocationModel location;

    public RewardLocationResponse(String id, RewardLocationModel location) {
        super(id);
        this.location = location;
    }

    public RewardLocationModel getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(location, flags);
    }

    protected RewardLocationResponse(Parcel in) {
        super(in);
        // Read with RewardLocationModel's class loader, in the same position writeToParcel wrote
        // it after the parent's fields.
        location = in.readParcelable(RewardLocationModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardLocationResponse> CREATOR = new Parcelable.Creator<RewardLocationResponse>() {
        @Override
        public RewardLocationResponse createFromParcel(Parcel in) {
            return new RewardLocationResponse(in);
        }

        @Override
        public RewardLocationResponse[] newArray(int size) {
            return new RewardLocationResponse[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardLocationResponse)) {
            return false;
        }
        RewardLocationResponse other = (RewardLocationResponse) o;
        // Only the location is compared, not the parent's state, so sections with different ids
        // but equal locations are equal. hashCode likewise uses the location alone.
        return new EqualsBuilder()
                .append(location, other.location)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(location).toHashCode();
    }


    @Override
    public BaseFragment createFragment(String redemptionCode) {
        // The redemption code is ignored; the fragment is built from this section alone.
        return MenuModel.newInstance(this);
    }
}
