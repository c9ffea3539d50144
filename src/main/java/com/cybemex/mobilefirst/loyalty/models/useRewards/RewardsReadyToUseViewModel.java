/*
 * Response model for the rewards-ready-to-use screen, holding display texts, a list of RewardCard
 * entries, option lists for sorting, filtering and display, three counters, an Action, a link, and
 * follow-on responses. When its response event is built, chooseFragment picks between the
 * ready-to-use fragment and a no-rewards image fragment from the card list and the
 * emptyStateAllowed switch. The Parcel form carries the base fields, message, title, cards, link
 * text and URL, and the three counts, in that order.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.NoRewardsImageFragment;
import unnamed.RewardsReadyToUseFragment;

public class RewardsReadyToUseViewModel extends BaseResponse {
  private String message;
  private String title;
  /**
   * Starts as an empty list, so the size check in chooseFragment works before any card is added;
   * cards are appended through addRewardCard.
   */
  private List<RewardCard> rewardCards = new ArrayList<>();
  private boolean enabled;
  private String caption;
  private List<UseRewardSortOptionModel> sortOptions;
  private List<UseRewardSortOptionModel> filterOptions;
  private List<UseRewardSortOptionModel> displayOptions;
  private Action action;
  private String linkText;
  private String linkUrl;
  private BaseResponse nextResponse;
  /**
   * False by default, so with no cards the no-rewards image fragment is chosen unless
   * setEmptyStateAllowed(true) was called.
   */
  private boolean emptyStateAllowed;
  private String heading;
  /**
   * The secondary label and footer start as empty strings rather than null, so their getters
   * return a string until a setter replaces it.
   */
  private String secondaryLabel = "";
  private String footerText = "";
  /**
   * The three counts default to 0 and are the last values in the Parcel layout, written and read
   * as primary, secondary, tertiary.
   */
  private int primaryCount;
  private int secondaryCount;
  private int tertiaryCount;

  private BaseResponse detailResponse;

  public RewardsReadyToUseViewModel(String pageType, String message, String title) {
    super(pageType, "", "");
    this.setMessage(message);
    this.setTitle(title);
  }

  public String getSecondaryLabel() {
    return secondaryLabel;
  }

  public void setSecondaryLabel(String secondaryLabel) {
    this.secondaryLabel = secondaryLabel;
  }

  public String getFooterText() {
    return footerText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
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
    // Returns a read-only view of the live list: later addRewardCard calls are visible through it,
    // but the caller cannot change it.
    return Collections.unmodifiableList(this.rewardCards);
  }

  public void addRewardCard(RewardCard rewardCard) {
    rewardCards.add(rewardCard);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public List<UseRewardSortOptionModel> getSortOptions() {
    return sortOptions;
  }

  public void setSortOptions(List<UseRewardSortOptionModel> sortOptions) {
    this.sortOptions = sortOptions;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // Replaces the current fragment with whichever one chooseFragment picks, passing this model as
    // the event's response.
    return ResponseHandlingEvent.createEventToReplaceFragment(chooseFragment(), this);
  }

  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  public String getLinkText() {
    return linkText;
  }

  public void setLinkText(String linkText) {
    this.linkText = linkText;
  }

  protected RewardsReadyToUseViewModel(Parcel in) {
    // Reads must match writeToParcel position for position; message, title, linkText and linkUrl
    // all use readString and the counts all use readInt, so moving one on only one side would
    // silently swap values rather than fail.
    super(in);
    this.message = in.readString();
    this.title = in.readString();
    this.rewardCards = ParcelableExtensor.read(in, RewardCard.class.getClassLoader());
    this.linkText = in.readString();
    this.linkUrl = in.readString();
    this.primaryCount = in.readInt();
    this.secondaryCount = in.readInt();
    this.tertiaryCount = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.message);
    dest.writeString(this.title);
    ParcelableExtensor.write(dest, flags, this.rewardCards);
    dest.writeString(this.linkText);
    dest.writeString(this.linkUrl);
    dest.writeInt(this.primaryCount);
    dest.writeInt(this.secondaryCount);
    dest.writeInt(this.tertiaryCount);
  }

  public static final Parcelable.Creator<RewardsReadyToUseViewModel> CREATOR = new Parcelable.Creator<RewardsReadyToUseViewModel>() {
    @Override
    public RewardsReadyToUseViewModel createFromParcel(Parcel source) {
      return new RewardsReadyToUseViewModel(source);
    }

    @Override
    public RewardsReadyToUseViewModel[] newArray(int size) {
      return new RewardsReadyToUseViewModel[size];
    }
  };

  private BaseFragment chooseFragment() {
    BaseFragment baseFragment;

    // A non-empty list, or an empty one with emptyStateAllowed true, leads to
    // RewardsReadyToUseFragment; only an empty list with emptyStateAllowed false leads to
    // NoRewardsImageFragment. Example: zero cards with emptyStateAllowed true still shows the
    // ready-to-use fragment.
    if (rewardCards.size() > 0 || isEmptyStateAllowed()) {
      baseFragment = buildReadyToUseFragment();

    } else {
      baseFragment = NoRewardsImageFragment.newInstance(this);
    }

    return baseFragment;
  }

  /**
   * Builds the ready-to-use fragment from this model; chooseFragment is its only caller in this
   * class.
   */
  private BaseFragment buildReadyToUseFragment() {
    return RewardsReadyToUseFragment.newInstance(this);
  }

  public BaseResponse getNextResponse() {
    return nextResponse;
  }

  public void setNextResponse(BaseResponse nextResponse) {
    this.nextResponse = nextResponse;
  }

  public boolean isEmptyStateAllowed() {
    return emptyStateAllowed;
  }

  public void setEmptyStateAllowed(boolean emptyStateAllowed) {
    this.emptyStateAllowed = emptyStateAllowed;
  }

  public String getHeading() {
    return heading;
  }

  public void setHeading(String heading) {
    this.heading = heading;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public List<UseRewardSortOptionModel> getFilterOptions() {
    return filterOptions;
  }

  public void setFilterOptions(List<UseRewardSortOptionModel> filterOptions) {
    this.filterOptions = filterOptions;
  }

  public List<UseRewardSortOptionModel> getDisplayOptions() {
    return displayOptions;
  }

  public void setDisplayOptions(List<UseRewardSortOptionModel> displayOptions) {
    this.displayOptions = displayOptions;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  public int getPrimaryCount() {
    return primaryCount;
  }

  public void setPrimaryCount(int primaryCount) {
    this.primaryCount = primaryCount;
  }

  public int getSecondaryCount() {
    return secondaryCount;
  }

  public void setSecondaryCount(int secondaryCount) {
    this.secondaryCount = secondaryCount;
  }

  public int getTertiaryCount() {
    return tertiaryCount;
  }

  public void setTertiaryCount(int tertiaryCount) {
    this.tertiaryCount = tertiaryCount;
  }

  public BaseResponse getDetailResponse() {
    return detailResponse;
  }

  public void setDetailResponse(BaseResponse detailResponse) {
    this.detailResponse = detailResponse;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
