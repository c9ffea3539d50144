/*
 * Holds the header, coin, bottom text and an ordered list of reward-card pairs for one countdown
 * offer, and is owned by CountdownOfferResponse. The pair list is the single mutable store:
 * callers get a read-only view of it, while removeReward refills it in place through
 * MonthsRewardsViewModel. Cards go into the Parcel pair by pair behind a count, and the selected
 * flag is not written, so a restored instance starts unselected.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.StringUtils2;

public class CountdownOfferViewModel
  implements Parcelable
{
  private final Coin coin;
  private final Header header;
  private String bottomDescription;
  /**
   * Each pair's second card may be null, as hasMultipleCards shows. The list is final and is only
   * refilled in place, so views returned by getRewardPairs stay current.
   */
  private final List<Pair<RewardCard, RewardCard>> rewardPairs = new ArrayList();
  private boolean selected;
  public static final String TAG = "CountdownOfferViewModel";
  public static final Parcelable.Creator<CountdownOfferViewModel> CREATOR = new Parcelable.Creator()
  {
    @Override
    public CountdownOfferViewModel createFromParcel(Parcel parcel)
    {
      return new CountdownOfferViewModel(parcel);
    }

    @Override
    public CountdownOfferViewModel[] newArray(int size)
    {
      return new CountdownOfferViewModel[size];
    }
  };

  public CountdownOfferViewModel(Header header, Coin coin)
  {
    this.header = header;
    this.coin = coin;
  }

  public void addRewardPair(Pair<RewardCard, RewardCard> rewardPair)
  {
    this.rewardPairs.add(rewardPair);
  }

  public Header getHeader()
  {
    return this.header;
  }

  public List<Pair<RewardCard, RewardCard>> getRewardPairs()
  {
    // The result is a read-only view over the live list, not a copy, so later removals show
    // through it.
    return Collections.unmodifiableList(this.rewardPairs);
  }

  public Coin getCoin()
  {
    return this.coin;
  }

  public boolean isSelected()
  {
    return this.selected;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.coin, flags);
    parcel.writeParcelable(this.header, flags);
    parcel.writeString(this.bottomDescription);
    int i = this.rewardPairs.size();
    parcel.writeInt(i);
    Iterator iterator = this.rewardPairs.iterator();
    while (iterator.hasNext())
    {
      Pair rewardPair = (Pair)iterator.next();
      parcel.writeParcelable((Parcelable)rewardPair.first, flags);
      parcel.writeParcelable((Parcelable)rewardPair.second, flags);
    }
  }

  protected CountdownOfferViewModel(Parcel parcel) {

    this.coin = (Coin)parcel.readParcelable(Coin.class.getClassLoader());
    this.header = ((Header)parcel.readParcelable(Header.class.getClassLoader()));
    this.bottomDescription = parcel.readString();
    RewardCard firstCard;
    RewardCard secondCard;
    // Reads exactly as many pairs as the count written. For example, a count of 2 consumes four
    // card entries.
    for (int i = parcel.readInt(); i > 0; i--)
      {
      firstCard = (RewardCard)parcel.readParcelable(RewardCard.class.getClassLoader());
      secondCard = (RewardCard)parcel.readParcelable(RewardCard.class.getClassLoader());
      this.rewardPairs.add(new Pair(firstCard, secondCard));
    }
  }

  public Pair<RewardCard, RewardCard> getRewardPairAt(int index)
  {
    // Returns null rather than throwing when index is past the end. For example, with size 2 and
    // index 2, 2 >= 3 is false, so null is returned.
    if (this.rewardPairs.size() >= index + 1)
      return (Pair)this.rewardPairs.get(index);
    return null;
  }

  // Rebuilds the pairs from all cards except those with the given reward's id.
  public void removeReward(CountdownReward reward)
  {
    // Works on a flat card list, so a card's position in a pair does not affect whether it is
    // removed.
    List cards = MonthsRewardsViewModel.flattenCards(getRewardPairs());
    ArrayList remainingCards = new ArrayList();
    Iterator iterator = cards.iterator();
    while (iterator.hasNext())
     {
      RewardCard card = (RewardCard)iterator.next();
      String.format("Reward id in collection: %s Reward id to remove %s", new Object[] { card.getRewardType().getId(), reward.getRewardType().getId() });
      if (StringUtils2.areEqual(card.getRewardType().getId(), reward.getRewardType().getId()))
        continue;
      remainingCards.add(card);
    }
    MonthsRewardsViewModel.fillRewardPairs(remainingCards, this.rewardPairs);
  }

  public boolean hasMultipleCards()
  {
    // Example: [(A,null)] gives false, [(A,B)] gives true and [(A,null),(C,null)] gives true. Only
    // the last pair's second card is checked when there is a single pair.
    if (this.rewardPairs.isEmpty())
      return false;
    Pair lastPair = (Pair)this.rewardPairs.get(-1 + this.rewardPairs.size());
    return (this.rewardPairs.size() > 1) || ((lastPair != null) && (lastPair.second != null));
  }

  public void markCardsUsed()
  {
    // For CountdownReward cards, release sets used, which isFinished then reports as true.
    Iterator iterator = MonthsRewardsViewModel.flattenCards(this.rewardPairs).iterator();
    while (iterator.hasNext())
      ((RewardCard)iterator.next()).release();
  }

  public String getBottomDescription()
  {
    return this.bottomDescription;
  }

  public void setBottomDescription(String bottomDescription)
  {
    this.bottomDescription = bottomDescription;
  }
}
