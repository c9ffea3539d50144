/*
 * Wraps one BodyDetail as a named reward detail section, so it can sit with other
 * RewardDetailSection types and be turned into a screen fragment. The superclass handles the name
 * in parceling and equality, and this class appends the body after it in each case.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.RewardDetailBodyFragment;

public class BodyDetailResponse extends RewardDetailSection {

    private final BodyDetail bodyDetail;


    public BodyDetailResponse(String name, BodyDetail bodyDetail) {
        super(name);
        this.bodyDetail = bodyDetail;
    }

    public BodyDetail getBodyDetail() {
        return bodyDetail;
    }


    //region Parcelable


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must be written first, because the Parcel constructor calls super(in)
        // before it reads the body.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bodyDetail, flags);
    }

    protected BodyDetailResponse(Parcel in) {
        super(in);
        // Goes through BodyDetail.CREATOR, found by readParcelable using BodyDetail's class
        // loader.
        this.bodyDetail = in.readParcelable(BodyDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<BodyDetailResponse> CREATOR = new Parcelable.Creator<BodyDetailResponse>() {
        @Override
        public BodyDetailResponse createFromParcel(Parcel source) {
            return new BodyDetailResponse(source);
        }

        @Override
        public BodyDetailResponse[] newArray(int size) {
            return new BodyDetailResponse[size];
        }
    };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BodyDetailResponse)) return false;

        BodyDetailResponse that = (BodyDetailResponse) o;

        // Combines the superclass result with the body comparison, so both must match for two
        // sections to be equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(this.bodyDetail, that.bodyDetail)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.bodyDetail)
                .toHashCode();
    }

    /**
     * The rewardId argument is not used; the fragment is built from the wrapped BodyDetail alone.
     */
    @Override
    public BaseFragment createFragment(String rewardId) {
        return RewardDetailBodyFragment.newInstance(getBodyDetail());
    }

}
