/*
 * Extends the shared prepay page model with an image URL for the no-plan screen. The parcel holds
 * the parent's state followed by the URL string, and the constructor reads them back in that same
 * order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayIntlPlanNotAvailablePageModel extends PrepayPageModel
{
  /**
   * Set only through setImageURL or the parcel; no getter is declared here.
   */
  private String imageURL;

  public PrepayIntlPlanNotAvailablePageModel(String pageType, String screenHeading)
  {
    super(pageType, screenHeading);
  }

  public void setImageURL(String imageURL)
  {
    this.imageURL = imageURL;
  }
  //override parcelable methods.

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    // The parent state must be written first because the parcel constructor calls super(in) before
    // reading the URL.
    super.writeToParcel(dest, flags);
    dest.writeString(imageURL);
  }

  protected PrepayIntlPlanNotAvailablePageModel(Parcel in)
  {
    super(in);
    // Null survives the round trip: writeString stores null, and readString returns it again.
    this.imageURL = in.readString();
  }

  public static final Creator<PrepayIntlPlanNotAvailablePageModel> CREATOR = new Creator<PrepayIntlPlanNotAvailablePageModel>() {
      @Override public PrepayIntlPlanNotAvailablePageModel createFromParcel(Parcel in)
      {
        return new PrepayIntlPlanNotAvailablePageModel(in);
      }

      @Override public PrepayIntlPlanNotAvailablePageModel[] newArray(int size)
      {
        return new PrepayIntlPlanNotAvailablePageModel[size];
      }
    };
}
