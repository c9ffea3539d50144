/*
 * A use-rewards tab that holds a primary and a secondary BaseResponse, plus an Action that is
 * written and restored with them. Building its response event wraps the tab in a
 * UseRewardsTabFragment that replaces the current fragment. Through a Parcel it writes the base
 * tab fields, then primary, secondary and action, and the Parcel constructor reads them back in
 * that order.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.UsedRewardsTab;

import unnamed.UseRewardsTabFragment;

/**
 * Use Rewards tab with Rewards
 */

public class UseRewardsTabWithRewards extends UsedRewardsTab {

  private BaseResponse primaryResponse;
  private BaseResponse secondaryResponse;
  private Action action;

  public UseRewardsTabWithRewards(String label, String pageType, BaseResponse primaryResponse,
                                  BaseResponse secondaryResponse) {
    // Only label and pageType go to UsedRewardsTab; the action field is not set here and starts
    // null.
    super(label, pageType);

    this.setPrimaryResponse(primaryResponse);
    this.setSecondaryResponse(secondaryResponse);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    BaseFragment baseFragment = UseRewardsTabFragment.newInstance(this);

    return ResponseHandlingEvent.createEventToReplaceFragment(baseFragment, this);
  }

  public BaseResponse getPrimaryResponse() {
    return primaryResponse;
  }

  public void setPrimaryResponse(BaseResponse primaryResponse) {
    this.primaryResponse = primaryResponse;
  }

  public BaseResponse getSecondaryResponse() {
    return secondaryResponse;
  }

  public void setSecondaryResponse(BaseResponse secondaryResponse) {
    this.secondaryResponse = secondaryResponse;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.primaryResponse, flags);
    dest.writeParcelable(this.secondaryResponse, flags);
    // The Action goes last; it is null unless the object was restored from a Parcel, and
    // writeParcelable accepts null, which readParcelable returns as null.
    dest.writeParcelable(this.action, flags);
  }

  protected UseRewardsTabWithRewards(Parcel in) {
    super(in);
    this.primaryResponse = in.readParcelable(BaseResponse.class.getClassLoader());
    this.secondaryResponse = in.readParcelable(BaseResponse.class.getClassLoader());
    this.action = in.readParcelable(Action.class.getClassLoader());
  }

  /**
   * Declared with UsedRewardsTab as its type parameter, while createFromParcel builds a
   * UseRewardsTabWithRewards and newArray allocates a UseRewardsTabWithRewards array.
   */
  public static final Parcelable.Creator<UsedRewardsTab> CREATOR = new Parcelable.Creator<UsedRewardsTab>() {
    @Override
    public UsedRewardsTab createFromParcel(Parcel source) {
      return new UseRewardsTabWithRewards(source);
    }

    @Override
    public UsedRewardsTab[] newArray(int size) {
      return new UseRewardsTabWithRewards[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
