/*
 * Extends PrepayPageModel with one image URL string and round-trips it through a Parcel after the
 * parent's fields.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayPurchaseConfirmationPageModel extends PrepayPageModel
{

  public static final Parcelable.Creator<PrepayPurchaseConfirmationPageModel> CREATOR = new Parcelable.Creator()
  {

    public PrepayPurchaseConfirmationPageModel createFromParcel(Parcel source)
    {
      return new PrepayPurchaseConfirmationPageModel(source);
    }

    public PrepayPurchaseConfirmationPageModel[] newArray(int size)
    {
      return new PrepayPurchaseConfirmationPageModel[size];
    }
  };
  /**
   * Assigned only by the Parcel constructor, right after the parent fields are read.
   */
  private String imageUrl;

  public String getImageUrl()
  {
    return imageUrl;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    // Order matters: the parent first, then imageUrl, matching the reads in the Parcel
    // constructor.
    super.writeToParcel(dest, flags);
    dest.writeString(this.imageUrl);
  }

  protected PrepayPurchaseConfirmationPageModel(Parcel in)
  {
    super(in);
    this.imageUrl = in.readString();
  }
}
