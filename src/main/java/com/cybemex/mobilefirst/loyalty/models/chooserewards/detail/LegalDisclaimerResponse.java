/*
 * A reward detail section showing a legal disclaimer text with an optional action. The text is
 * fixed at construction, while the action is set later through its setter. Both are parceled after
 * the superclass data, and LegalDisclaimerFragment receives the whole response when a fragment is
 * requested.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.LegalDisclaimerFragment;

public class LegalDisclaimerResponse extends RewardDetailSection {

  private final String disclaimer;
  /**
   * Not final and not set by the public constructor, so it stays null until setDisclaimerAction is
   * called. writeParcelable and readParcelable carry that null through a round trip.
   */
  private Action disclaimerAction;

  public LegalDisclaimerResponse(String title, String disclaimer) {
    super(title);
    this.disclaimer = disclaimer;
  }

  public String getDisclaimer() {
    return disclaimer;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LegalDisclaimerResponse)) return false;

    LegalDisclaimerResponse that = (LegalDisclaimerResponse) o;

    // Equality and hashCode both use disclaimer and disclaimerAction alone, so the two methods
    // agree.
    return new EqualsBuilder()
        .append(disclaimer, that.disclaimer)
        .append(disclaimerAction, that.disclaimerAction)
        .isEquals();
  }

  @Override public int hashCode() {
    return new HashCodeBuilder()
        .append(disclaimer)
        .append(disclaimerAction)
        .toHashCode();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(disclaimer);
    dest.writeParcelable(disclaimerAction, flags);
  }

  protected LegalDisclaimerResponse(Parcel in) {
    // super(in) consumes the superclass data first. Then disclaimer and the action are read in the
    // order writeToParcel wrote them.
    super(in);
    disclaimer = in.readString();
    disclaimerAction = in.readParcelable(Action.class.getClassLoader());
  }

  public static final Parcelable.Creator<LegalDisclaimerResponse> CREATOR = new Parcelable.Creator<LegalDisclaimerResponse>() {
    @Override public LegalDisclaimerResponse createFromParcel(Parcel in) {
      return new LegalDisclaimerResponse(in);
    }

    @Override public LegalDisclaimerResponse[] newArray(int size) {
      return new LegalDisclaimerResponse[size];
    }
  };

  /**
   * activityId is not used; the fragment is given this whole response object.
   */
  @Override public BaseFragment createFragment(String activityId) {
    return LegalDisclaimerFragment.newInstance(this);
  }

  @Override public int describeContents() {
    return 0;
  }

  public Action getDisclaimerAction() {
    return disclaimerAction;
  }

  public void setDisclaimerAction(Action disclaimerAction) {
    this.disclaimerAction = disclaimerAction;
  }

}
