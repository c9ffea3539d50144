/*
 * A reward detail section holding a HowToUseCodeModel, which it passes to HowToUseFragments when a
 * fragment is requested. Parceling writes the superclass state and then the model. Equality and
 * hashing combine the superclass result with the model.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.HowToUseCodeModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.HowToUseFragments;

public class HowToUseResponse extends RewardDetailSection {

  private final HowToUseCodeModel codeModel;

  public HowToUseResponse(String title, HowToUseCodeModel codeModel) {
    super(title);
    this.codeModel = codeModel;
  }

  /**
   * activityId is not used; the fragment is built from codeModel alone.
   */
  @Override public BaseFragment createFragment(String activityId) {
    return HowToUseFragments.newInstance(codeModel);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(codeModel, flags);
  }

  /**
   * super(in) must run first because the superclass data comes before codeModel in the parcel.
   */
  protected HowToUseResponse(Parcel in) {
    super(in);
    codeModel = in.readParcelable(HowToUseCodeModel.class.getClassLoader());
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HowToUseResponse)) return false;

    HowToUseResponse that = (HowToUseResponse) o;

    // appendSuper folds the result of the superclass equals into the comparison before codeModel
    // is compared. hashCode mirrors this with super.hashCode, so the two methods stay consistent.
    return new EqualsBuilder()
        .appendSuper(super.equals(o))
        .append(codeModel, that.codeModel)
        .isEquals();
  }

  @Override public int hashCode() {
    return new HashCodeBuilder()
        .appendSuper(super.hashCode())
        .append(codeModel)
        .toHashCode();
  }

  public static final Parcelable.Creator<HowToUseResponse> CREATOR = new Parcelable.Creator<HowToUseResponse>() {
    @Override public HowToUseResponse createFromParcel(Parcel in) {
      return new HowToUseResponse(in);
    }

    @Override public HowToUseResponse[] newArray(int size) {
      return new HowToUseResponse[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }
}
