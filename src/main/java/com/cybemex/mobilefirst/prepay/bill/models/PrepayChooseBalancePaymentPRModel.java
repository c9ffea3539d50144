/*
 * Carries the list of selectable items for the balance payment section, and that list is the only
 * thing it parcels.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModule;

public class PrepayChooseBalancePaymentPRModel extends BaseModule implements Parcelable {

  /**
   * Starts as an empty list, so getModuleLists returns a non-null list until setModuleLists
   * replaces it.
   */
  private List<PrepayChooseBalancePaymentModuleListModel> moduleLists = new ArrayList<>();

  public void setModuleLists(List<PrepayChooseBalancePaymentModuleListModel> moduleLists) {
    this.moduleLists = moduleLists;
  }

  public PrepayChooseBalancePaymentPRModel() {}

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList writes each item through the item's own writeToParcel. The parcel
    // constructor's createTypedArrayList rebuilds the items with the item CREATOR, and a null list
    // comes back as null.
    dest.writeTypedList(this.moduleLists);
  }

  protected PrepayChooseBalancePaymentPRModel(Parcel in) {
    this.moduleLists = in.createTypedArrayList(PrepayChooseBalancePaymentModuleListModel.CREATOR);
  }

  public List<PrepayChooseBalancePaymentModuleListModel> getModuleLists() {
    return moduleLists;
  }

  public static final Creator<PrepayChooseBalancePaymentPRModel> CREATOR =
      new Creator<PrepayChooseBalancePaymentPRModel>() {
        @Override public PrepayChooseBalancePaymentPRModel createFromParcel(Parcel source) {
          return new PrepayChooseBalancePaymentPRModel(source);
        }

        @Override public PrepayChooseBalancePaymentPRModel[] newArray(int size) {
          return new PrepayChooseBalancePaymentPRModel[size];
        }
      };
}
