/*
 * Page model for the payment option screen that adds a label to the base page fields. The label is
 * written after the base fields in writeToParcel and read at that same point in the Parcel
 * constructor, so the base class must consume exactly what it wrote.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayPaymentOptionPageModel extends PrepayPageModel {
  private String label;

  public PrepayPaymentOptionPageModel(String title, String subtitle, String infotext) {
    super(title, subtitle, infotext);
  }

  protected PrepayPaymentOptionPageModel(Parcel in) {
    super(in);
    this.label = in.readString();
  }

  public void setLabel(String label) {
    this.label = label;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest,flags);
    dest.writeString(this.label);
  }

  /**
   * Parcel creator for this page type. createFromParcel and newArray forward to createPage and
   * newPageArray, which call the protected constructor and allocate the array.
   */
  public static final Parcelable.Creator<PrepayPaymentOptionPageModel> CREATOR = new Parcelable.Creator<PrepayPaymentOptionPageModel>() {
    public PrepayPaymentOptionPageModel createPage(Parcel source) {
      return new PrepayPaymentOptionPageModel(source);
    }

    public PrepayPaymentOptionPageModel[] newPageArray(int size) {
      return new PrepayPaymentOptionPageModel[size];
    }


    @Override
    public PrepayPaymentOptionPageModel createFromParcel(Parcel source) {
      return createPage(source);
    }

    @Override
    public PrepayPaymentOptionPageModel[] newArray(int size) {
      return newPageArray(size);
    }
  };
}
