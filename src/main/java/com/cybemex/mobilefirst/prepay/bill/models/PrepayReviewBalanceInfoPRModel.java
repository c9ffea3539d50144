/*
 * A PrepayModuleModel holding an amount string and an optional balance note. Both are fixed at
 * construction, have no setters, and are carried through a Parcel after the parent module fields.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayReviewBalanceInfoPRModel extends PrepayModuleModel
{
  private String amount;
  private String balanceNote;

  /**
   * The one-argument form leaves balanceNote null, which writeString and readString carry through
   * as null.
   */
  public PrepayReviewBalanceInfoPRModel(String amount)
  {
    this.amount = amount;
  }

  public PrepayReviewBalanceInfoPRModel(String amount, String balanceNote)
  {
    this.amount = amount;
    this.balanceNote = balanceNote;
  }

  public String getAmount() {
    return this.amount;
  }
  public String getBalanceNote() {
    return this.balanceNote;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // The parent fields first, then amount, then balanceNote. The Parcel constructor reads in this
    // exact order, and because both values are strings, a swap would go unnoticed and exchange
    // them.
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.amount);
    parcel.writeString(this.balanceNote);
  }

  protected PrepayReviewBalanceInfoPRModel(Parcel in) {
    super(in);
    this.amount = in.readString();
    this.balanceNote = in.readString();
  }

  public static final Parcelable.Creator<PrepayReviewBalanceInfoPRModel> CREATOR = new Parcelable.Creator()
  {
    public PrepayReviewBalanceInfoPRModel createFromParcel(Parcel source)
    {
      return new PrepayReviewBalanceInfoPRModel(source);
    }

    public PrepayReviewBalanceInfoPRModel[] newArray(int size) {
      return new PrepayReviewBalanceInfoPRModel[size];
    }
  };
}
