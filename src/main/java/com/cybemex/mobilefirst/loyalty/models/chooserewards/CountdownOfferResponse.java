/*
 * Carries a CountdownOfferViewModel inside a response that can be sent through a Parcel. Handling
 * it replaces the current fragment with one made by HeaderModel2.newInstance(this). The remove,
 * multiple-card and mark-used calls pass straight through to the shared view model, so the
 * fragment and the response see the same mutable state.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.HeaderModel2;

public class CountdownOfferResponse
  extends BaseResponse
{
  public static final Parcelable.Creator<CountdownOfferResponse> CREATOR = new Parcelable.Creator()
  {
    @Override
    public CountdownOfferResponse createFromParcel(Parcel parcel)
    {
      return new CountdownOfferResponse(parcel);
    }

    @Override
    public CountdownOfferResponse[] newArray(int size)
    {
      return new CountdownOfferResponse[size];
    }
  };
  /**
   * Shared with the screen and changed in place by the delegating methods below. Those methods
   * assume it is non-null.
   */
  private final CountdownOfferViewModel viewModel;

  public CountdownOfferResponse(String pageType, CountdownOfferViewModel viewModel)
  {
    // Only the page type is meaningful here; the other two base arguments are empty strings.
    super(pageType, "", "");
    this.viewModel = viewModel;
  }

  private CountdownOfferResponse(Parcel parcel)
  {
    super(parcel);
    this.viewModel = ((CountdownOfferViewModel)parcel.readParcelable(CountdownOfferViewModel.class.getClassLoader()));
  }

  public CountdownOfferViewModel getViewModel()
  {
    return this.viewModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    // The view model follows the base fields, in the order the private Parcel constructor reads
    // them.
    parcel.writeParcelable(this.viewModel, flags);
  }

  @Override
  public int describeContents()
  {
    return super.describeContents();
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    return ResponseHandlingEvent.createEventToReplaceFragment(HeaderModel2.newInstance(this), this);
  }

  public void removeReward(CountdownReward reward)
  {
    this.viewModel.removeReward(reward);
  }

  public boolean hasMultipleCards()
  {
    return this.viewModel.hasMultipleCards();
  }

  public void markCardsUsed()
  {
    this.viewModel.markCardsUsed();
  }
}
