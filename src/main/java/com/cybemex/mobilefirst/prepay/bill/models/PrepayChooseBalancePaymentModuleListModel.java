/*
 * Extends the shared module list item with a color code string, which is added to the parcel after
 * the fields the base class writes.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayChooseBalancePaymentModuleListModel extends ModuleListModel {
  /**
   * Package-private and assigned only by setColorCode or the parcel constructor, so it stays null
   * when built through the public constructor.
   */
  String colorCode;

  public PrepayChooseBalancePaymentModuleListModel(String linkText, String linkURl,
      String moduleType) {
    super(linkText, linkURl, moduleType);
  }

  public String getColorCode() {
    return colorCode;
  }

  public void setColorCode(String colorCode) {
    this.colorCode = colorCode;
  }

  /**
   * colorCode is appended after the base fields, and the parcel constructor reads it after
   * super(in), so both must change together.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.colorCode);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PrepayChooseBalancePaymentModuleListModel> CREATOR =
      new Parcelable.Creator<PrepayChooseBalancePaymentModuleListModel>() {
        @Override public PrepayChooseBalancePaymentModuleListModel createFromParcel(Parcel source) {
          return new PrepayChooseBalancePaymentModuleListModel(source);
        }

        @Override public PrepayChooseBalancePaymentModuleListModel[] newArray(int size) {
          return new PrepayChooseBalancePaymentModuleListModel[size];
        }
      };

  protected PrepayChooseBalancePaymentModuleListModel(Parcel in) {
    super(in);
    this.colorCode = in.readString();
  }
}
