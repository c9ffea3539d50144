/*
 * A reward detail section that carries one HeaderDetail and hands fragment creation and selection
 * handling to it. It parcels the base section data first and then the wrapped HeaderDetail, and it
 * reads them back in that order.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class HeaderDetailResponse extends RewardDetailSection {

  /**
   * Fixed at construction. onSelected and createDetailFragment dereference it, so a null here
   * surfaces as a NullPointerException in those calls.
   */
  private final HeaderDetail headerDetail;

  public HeaderDetailResponse(String title, HeaderDetail headerDetail) {
    super(title);
    this.headerDetail = headerDetail;
  }

  public HeaderDetail getHeaderDetail() {
    return headerDetail;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The superclass writes its own data first, so the Parcel constructor must call super(in)
    // before reading headerDetail.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(headerDetail, flags);
  }

  @Override public void onSelected() {
    headerDetail.reset();
  }

  protected HeaderDetailResponse(Parcel in) {
    super(in);
    headerDetail = in.readParcelable(HeaderDetail.class.getClassLoader());
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeaderDetailResponse)) return false;

    HeaderDetailResponse that = (HeaderDetailResponse) o;

    // Equality and hashCode both depend on the wrapped HeaderDetail alone, which keeps the two
    // consistent.
    return new EqualsBuilder()
        .append(headerDetail, that.headerDetail)
        .isEquals();
  }

  @Override public int hashCode() {
    return new HashCodeBuilder()
        .append(headerDetail)
        .toHashCode();
  }

  public static final Parcelable.Creator<HeaderDetailResponse> CREATOR = new Parcelable.Creator<HeaderDetailResponse>() {
    @Override public HeaderDetailResponse createFromParcel(Parcel in) {
      return new HeaderDetailResponse(in);
    }

    @Override public HeaderDetailResponse[] newArray(int size) {
      return new HeaderDetailResponse[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Passes this response into buildFragment, so the fragment receives both the header data and the
   * section that holds it. activityId becomes the tag argument.
   */
  @Override public BaseFragment createDetailFragment(String activityId, RewardDetail rewardDetail) {
    return getHeaderDetail().buildFragment(activityId, rewardDetail, this);
  }
}
