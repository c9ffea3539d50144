/*
 * A reward card driven by a countdown. Each setRemainingTime call pushes the value to a bound card
 * view and to the registered listeners, and tells the completion callback once when the time
 * reaches zero. release marks the card used, and isFinished reports that flag. After the base card
 * fields it parcels the remaining time, four flags and the label. The view, callback, listeners
 * and completed state are not parcelled and must be set again after a restore. The two conversion
 * methods copy display properties into a ShimmeringReward.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.views.custom.countdown.CountdownCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CountdownListenerPair;
import unnamed.CountdownTimer;
import unnamed.CountdownView;
import unnamed.RewardCardBinder;
import unnamed.RewardViewFactory;

public class CountdownReward extends RewardCard
  implements CountdownTimer
{
  /**
   * Set only by bindCardView. It is updated only when both it and its time element are non-null.
   */
  private CountdownCardView cardView;
  private boolean enabled = true;
  /**
   * Set to 0 by both constructors and never read in this class.
   */
  private final int priority;
  private long remainingTime;
  private CountdownView countdownCompleteCallback;
  /**
   * Ensures onCountdownComplete fires at most once. setCompleted(false) re-arms it, and a restored
   * instance starts false again.
   */
  private boolean completed;
  /**
   * The field initializer runs for both constructors, so the list is empty rather than null after
   * a Parcel restore.
   */
  private List<CountdownListenerPair> listeners = new ArrayList();
  private boolean highlighted2;
  private boolean locked2;
  /**
   * Set by release and exposed through isFinished. It is parcelled, so a used card stays used
   * after a restore.
   */
  private boolean used;
  private String label;
  private static final String TAG = "CountdownReward";
  public static final Parcelable.Creator<CountdownReward> CREATOR = new Parcelable.Creator()
  {
    @Override
    public CountdownReward createFromParcel(Parcel parcel)
    {
      return new CountdownReward(parcel);
    }

    @Override
    public CountdownReward[] newArray(int size)
    {
      return new CountdownReward[size];
    }
  };

  private CountdownReward(Parcel parcel)
  {
    super(parcel);
    this.priority = 0;
    this.remainingTime = parcel.readLong();
    // The read order must match writeToParcel exactly: time, enabled, highlighted2, locked2, used,
    // label.
    this.enabled = ParcelableExtensor.read(parcel);
    this.highlighted2 = ParcelableExtensor.read(parcel);
    this.locked2 = ParcelableExtensor.read(parcel);
    this.used = ParcelableExtensor.read(parcel);
    this.label = parcel.readString();
  }

  public CountdownReward(RewardType rewardType, String title, String subtitle, String detail, long remainingTime)
  {
    super(rewardType, title, subtitle, detail);
    this.priority = 0;
    this.remainingTime = remainingTime;
  }

  @Override
  public View accept(RewardViewFactory factory, RewardCardBinder binder, ViewGroup parent)
  {
    return factory.createView(this, binder, parent);
  }

  public void bindCardView(CountdownCardView cardView)
  {
    this.cardView = cardView;
    // Binding shows 0 on the new view, not the stored time. The real value appears on the next
    // setRemainingTime.
    cardView.onCountdownTick(0L);
  }

  public void setRemainingTime(long remainingTime)
  {
    this.remainingTime = remainingTime;
    if ((this.cardView != null) && (this.cardView.getTimeElement() != null))
    {
      this.cardView.onCountdownTick(remainingTime);
      this.cardView.getTimeElement().setVisible(true);
    }
    if (this.listeners != null)
      fireCompletedListeners(remainingTime);
    // Example: calls with 5, 0 and then 0 again. The first 0 sets completed and calls the
    // callback; the second 0 does nothing.
    if ((remainingTime == 0L) && (!this.completed))
    {
      this.completed = true;
      if (this.countdownCompleteCallback != null)
        this.countdownCompleteCallback.onCountdownComplete(this);
    }
  }

  /**
   * Each listener sees every tick until its onTick returns true. It is then removed through the
   * iterator, which avoids a concurrent-modification error, before onComplete runs, so each
   * listener completes once.
   */
  private void fireCompletedListeners(long remainingTime)
  {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext())
    {
      CountdownListenerPair listener = (CountdownListenerPair)iterator.next();
      if (!listener.onTick(remainingTime))
        continue;
      iterator.remove();
      listener.onComplete();
    }
  }

  public void addCompletionListener(CountdownListenerPair listener)
  {
    this.listeners.add(listener);
  }

  @Override
  public long getRemainingTime()
  {

      // Logs every read at error level.
      MobileFirstApplication.getLogHandler().e("CountdownReward", "time remaining: " + this.remainingTime);

    // This getter has a side effect: each read while the time is 0 calls onCountdownExpired again,
    // unlike the one-shot completion in setRemainingTime.
    if ((this.remainingTime == 0L) && (this.countdownCompleteCallback != null))
      this.countdownCompleteCallback.onCountdownExpired(this);
    return this.remainingTime;
  }

  @Override
  public void setRemainingTime2(long remainingTime)
  {
    setRemainingTime(remainingTime);
  }

  public void setCountdownCompleteCallback(CountdownView callback)
  {
    this.countdownCompleteCallback = callback;
  }

  /**
   * Reports the used flag set by release, not whether the countdown reached zero.
   */
  @Override
  public boolean isFinished()
  {
    return this.used;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isCompleted() {
    return this.completed;
  }

  public void setCompleted(boolean completed) {
    this.completed = completed;
  }

  @Override
  public int describeContents()
  {
    return super.describeContents();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeLong(this.remainingTime);
    ParcelableExtensor.write(parcel, this.enabled);
    ParcelableExtensor.write(parcel, this.highlighted2);
    ParcelableExtensor.write(parcel, this.locked2);
    ParcelableExtensor.write(parcel, this.used);
    parcel.writeString(this.label);
  }

  /**
   * Sponsored is always forced to true. Countdown-only state such as remaining time, label and the
   * highlighted2 and locked2 flags is not carried over.
   */
  public RewardCard toShimmeringReward()
  {
    ShimmeringReward shimmeringReward = new ShimmeringReward(getRewardType(), getTitle(), getSubtitle(), getDetail());
    shimmeringReward.setPrimaryAction(getPrimaryAction());
    shimmeringReward.setClickable(isClickable());
    shimmeringReward.setActive(isActive());
    shimmeringReward.setHighlighted(isHighlighted());
    shimmeringReward.setBadge(getBadge());
    shimmeringReward.setFavorite(isFavorite());
    shimmeringReward.setValidity(getValidity());
    shimmeringReward.setExpirationDate(getExpirationDate());
    shimmeringReward.setLogoUrl(getLogoUrl());
    shimmeringReward.setSponsored(true);
    shimmeringReward.setSecondaryAction(getSecondaryAction());
    shimmeringReward.setScheduledDate(getScheduledDate());
    shimmeringReward.setLocked(isLocked());
    shimmeringReward.setMaxItems(getMaxItems());
    shimmeringReward.setPinned(isPinned());
    return shimmeringReward;
  }

  /**
   * Same copy as toShimmeringReward, plus the dismissible flag and the header text.
   */
  public RewardCard toShimmeringRewardWithFlag(boolean dismissible)
  {
    ShimmeringReward shimmeringReward = new ShimmeringReward(getRewardType(), getTitle(), getSubtitle(), getDetail());
    shimmeringReward.setPrimaryAction(getPrimaryAction());
    shimmeringReward.setClickable(isClickable());
    shimmeringReward.setActive(isActive());
    shimmeringReward.setHighlighted(isHighlighted());
    shimmeringReward.setBadge(getBadge());
    shimmeringReward.setFavorite(isFavorite());
    shimmeringReward.setValidity(getValidity());
    shimmeringReward.setExpirationDate(getExpirationDate());
    shimmeringReward.setLogoUrl(getLogoUrl());
    shimmeringReward.setSponsored(true);
    shimmeringReward.setSecondaryAction(getSecondaryAction());
    shimmeringReward.setScheduledDate(getScheduledDate());
    shimmeringReward.setLocked(isLocked());
    shimmeringReward.setDismissible(dismissible);
    shimmeringReward.setHeaderText(getHeaderText());
    shimmeringReward.setMaxItems(getMaxItems());
    shimmeringReward.setPinned(isPinned());
    return shimmeringReward;
  }

  @Override
  public void release() {

    this.used = true;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public boolean isHighlighted2() {
    return this.highlighted2;
  }

  public void setHighlighted2(boolean highlighted2) {
    this.highlighted2 = highlighted2;
  }

  public boolean isLocked2() {
    return this.locked2;
  }

  public void setLocked2(boolean locked2) {
    this.locked2 = locked2;
  }
}
