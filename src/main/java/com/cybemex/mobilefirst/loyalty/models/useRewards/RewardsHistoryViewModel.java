/*
 * Response model for a rewards history screen, holding a message, a title, a screen heading and a
 * growing list of RewardCard entries. Callers add cards one at a time and read them back through a
 * read-only view. When the response event is built, the card count picks the fragment: exactly one
 * card gets the single-reward fragment, any other count gets the list fragment.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryOneRewardFragment;

public class RewardsHistoryViewModel extends BaseResponse {
  private String message;
  private String title;
  private String screenHeading;
  /**
   * Starts as an empty list rather than null, so getRewardCards and the size check in
   * chooseFragment work before any card is added; after a Parcel restore it holds what
   * ParcelableExtensor.read returns.
   */
  private List<RewardCard> rewardCards = new ArrayList<>();

  public RewardsHistoryViewModel(String pageType, String message, String title) {
    super(pageType, "", "");
    this.setMessage(message);
    this.setTitle(title);
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<RewardCard> getRewardCards() {
    // Returns an unmodifiable view of the live list, not a copy: cards added later show up in it,
    // but callers cannot add or remove through it.
    return Collections.unmodifiableList(this.rewardCards);
  }

  public void addRewardCard(RewardCard rewardCard) {
    rewardCards.add(rewardCard);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent.createEventToReplaceFragment(chooseFragment(), this);
  }

  private BaseFragment chooseFragment() {
    BaseFragment baseFragment;

    // Example: zero cards or three cards both lead to RewardsHistoryFragment; only a size of
    // exactly 1 leads to RewardsHistoryOneRewardFragment.
    if (rewardCards.size() == 1) {
      baseFragment = RewardsHistoryOneRewardFragment.newInstance(this);

    } else {
      baseFragment = RewardsHistoryFragment.newInstance(this);
    }

    return baseFragment;
  }

  public String getScreenHeading() {
    return screenHeading;
  }

  public void setScreenHeading(String screenHeading) {
    this.screenHeading = screenHeading;
  }

  protected RewardsHistoryViewModel(Parcel in) {
    super(in);
    this.message = in.readString();
    this.title = in.readString();
    this.rewardCards = ParcelableExtensor.read(in, RewardCard.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.message);
    dest.writeString(this.title);
    ParcelableExtensor.write(dest, flags, this.rewardCards);
  }

  public static final Parcelable.Creator<RewardsHistoryViewModel> CREATOR = new Parcelable.Creator<RewardsHistoryViewModel>() {
    @Override
    public RewardsHistoryViewModel createFromParcel(Parcel source) {
      return new RewardsHistoryViewModel(source);
    }

    @Override
    public RewardsHistoryViewModel[] newArray(int size) {
      return new RewardsHistoryViewModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
