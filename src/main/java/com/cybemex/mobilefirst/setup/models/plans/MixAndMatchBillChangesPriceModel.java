/*
 * Holds one price block as three strings: a title, an amount and a caption. The fields are set
 * through setters and written in the order title, amount, caption, and the Parcel constructor
 * reads them back in that order. The amount is kept as text, so no number format or currency is
 * applied here.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchBillChangesPriceModel implements Parcelable {
  String title;
  String amount;
  String caption;

  public MixAndMatchBillChangesPriceModel() {
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.amount);
    dest.writeString(this.caption);
  }

  /**
   * Reads title, amount and caption in the order writeToParcel used. All three are strings, so
   * swapping any two would swap the values without raising an error.
   */
  protected MixAndMatchBillChangesPriceModel(Parcel in) {
    this.title = in.readString();
    this.amount = in.readString();
    this.caption = in.readString();
  }

  public static final Creator<MixAndMatchBillChangesPriceModel> CREATOR = new Creator<MixAndMatchBillChangesPriceModel>() {
    @Override
    public MixAndMatchBillChangesPriceModel createFromParcel(Parcel source) {
      return new MixAndMatchBillChangesPriceModel(source);
    }

    @Override
    public MixAndMatchBillChangesPriceModel[] newArray(int size) {
      return new MixAndMatchBillChangesPriceModel[size];
    }
  };
}
