/*
 * A BaseResponse that carries one PrepayPurchaseConfirmationPageModel, exposes it as the generic
 * page model, and turns itself into a navigation event that puts a
 * PurchaseConfirmationBundler-built screen on the back stack. Parcel support writes the
 * BaseResponse state first and then the page, and reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PurchaseConfirmationBundler;

public class PrepayPurchaseConfirmationModel extends BaseResponse
{

  public static final Parcelable.Creator<PrepayPurchaseConfirmationModel> CREATOR = new Parcelable.Creator()
  {

    public PrepayPurchaseConfirmationModel createFromParcel(Parcel source)
    {
      return new PrepayPurchaseConfirmationModel(source);
    }

    public PrepayPurchaseConfirmationModel[] newArray(int size)
    {
      return new PrepayPurchaseConfirmationModel[size];
    }
  };
  private PrepayPurchaseConfirmationPageModel confirmationPage;

  /**
   * Returns the confirmation page, which only the Parcel constructor assigns here because the
   * class has no setter for it.
   */
  @Override
  public PageModel getPageModel()
  {
    return getConfirmationPage();
  }

  public PrepayPurchaseConfirmationPageModel getConfirmationPage()
  {
    return confirmationPage;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    ResponseHandlingEvent responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack
        (PurchaseConfirmationBundler.newInstance(this), this);
    return responseHandlingEvent;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    // The superclass data must come first because the Parcel constructor calls super(in) before it
    // reads confirmationPage.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.confirmationPage, flags);
  }

  protected PrepayPurchaseConfirmationModel(Parcel in)
  {
    super(in);
    this.confirmationPage = ((PrepayPurchaseConfirmationPageModel)in.readParcelable(PrepayPurchaseConfirmationPageModel.class.getClassLoader()));
  }
}
