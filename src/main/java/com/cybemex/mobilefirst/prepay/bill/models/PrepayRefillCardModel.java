/*
 * A BaseResponse that wraps one PrepayRefillCardPRModel and, when handled, opens
 * PrepayRefillCardFragment with itself as the argument. The card model is set through
 * setRefillCard or restored from a Parcel after the BaseResponse fields. getRefillCard and
 * getRefillCardPRModel return the same reference.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayRefillCardFragment;

public class PrepayRefillCardModel extends BaseResponse
{

  public static final Parcelable.Creator<PrepayRefillCardModel> CREATOR = new Parcelable.Creator()
  {

    public PrepayRefillCardModel createFromParcel(Parcel source)
    {
      return new PrepayRefillCardModel(source);
    }

    public PrepayRefillCardModel[] newArray(int size)
    {
      return new PrepayRefillCardModel[size];
    }
  };
  /**
   * Package-private, so other classes in this package can read or assign it directly, bypassing
   * the setter.
   */
  PrepayRefillCardPRModel refillCard;

  public PrepayRefillCardPRModel getRefillCard()
  {
    return refillCard;
  }

  public PrepayRefillCardPRModel getRefillCardPRModel()
  {
    return refillCard;
  }

  public void setRefillCard(PrepayRefillCardPRModel refillCard)
  {
    this.refillCard = refillCard;
  }

  /**
   * Forwards both strings to BaseResponse; refillCard stays null until setRefillCard is called.
   */
  public PrepayRefillCardModel(String screenHeading, String pageType)
  {
    super(screenHeading, pageType);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    // Uses the WithNoPop variant of the back-stack event, unlike the other responses in this
    // package, which use createReplaceFragmentEventInBackStack.
    ResponseHandlingEvent responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop
        (PrepayRefillCardFragment.newInstance(this), this);
    return responseHandlingEvent;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    // The parent first, then refillCard; the Parcel constructor reads them in that order.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.refillCard, flags);
  }

  protected PrepayRefillCardModel(Parcel in)
  {
    super(in);
    this.refillCard = ((PrepayRefillCardPRModel)in.readParcelable(PrepayRefillCardPRModel.class.getClassLoader()));
  }
}
