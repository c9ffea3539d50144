/*
 * Models a loyalty tab that carries a TrackRewardsViewModel and, when asked for its response
 * event, replaces the current fragment with a TrackRewardsFragment built from this tab. It reports
 * itself as not selectable, and it crosses a Parcel by writing the base tab fields first and the
 * view model second.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;

import unnamed.TrackRewardsFragment;

/**
 * Tab in the loyalty center where you can track your rewards.
 */
public class TrackRewardsTab extends LoyaltyTab {

  private final TrackRewardsViewModel viewModel;


  public TrackRewardsTab(String label, String pageType, TrackRewardsViewModel viewModel) {
    // LoyaltyTab's second argument is passed as an empty string; only label and pageType come from
    // the caller.
    super(label, "", pageType);
    this.viewModel = viewModel;
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent.createEventToReplaceFragment(
        TrackRewardsFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Must stay after super.writeToParcel to match the read order in the Parcel constructor below.
    dest.writeParcelable(viewModel, flags);
  }

  protected TrackRewardsTab(Parcel in) {
    super(in);
    viewModel = in.readParcelable(TrackRewardsViewModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<TrackRewardsTab> CREATOR
      = new Parcelable.Creator<TrackRewardsTab>() {
    public TrackRewardsTab createFromParcel(Parcel source) {
      return new TrackRewardsTab(source);
    }

    public TrackRewardsTab[] newArray(int size) {
      return new TrackRewardsTab[size];
    }
  };

  public TrackRewardsViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
