/*
 * Models the advertising section of a reward detail page, which holds a single image. When the
 * page asks it for a fragment, it returns a RewardAdvertisingFragment built from that image. It
 * travels between Android components as a Parcelable: the base section's fields go first in the
 * parcel, then the image.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.RewardAdvertisingFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardAdvertisingResponse extends RewardDetailSection {

    private final ImageViewModel image;

    /**
     * The page type goes to the RewardDetailSection base, and only the image is kept here.
     */
    public RewardAdvertisingResponse(String pageType, ImageViewModel image) {
        super(pageType);
        this.image = image;
    }

    @Override
    public BaseFragment createFragment(String memberId) {
        // The fragment is built from the image alone, whatever member ID is passed in.
        return RewardAdvertisingFragment.newInstance(image);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The image is written after the base fields, the same order in which the Parcel
        // constructor reads them back.
        dest.writeParcelable(image, flags);
    }

    protected RewardAdvertisingResponse(Parcel in) {
        super(in);
        image = in.readParcelable(ImageViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardAdvertisingResponse> CREATOR =
            new Parcelable.Creator<RewardAdvertisingResponse>() {
                @Override
                public RewardAdvertisingResponse createFromParcel(Parcel in) {
                    return new RewardAdvertisingResponse(in);
                }

                @Override
                public RewardAdvertisingResponse[] newArray(int size) {
                    return new RewardAdvertisingResponse[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality and the hash both look only at the image, so two instances with different page
        // types but equal images compare equal.
        if (!(o instanceof RewardAdvertisingResponse)) return false;
        RewardAdvertisingResponse that = (RewardAdvertisingResponse) o;
        return new EqualsBuilder()
                .append(image, that.image)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(image)
                .toHashCode();
    }
}
