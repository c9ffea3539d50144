/*
 * Pairs the addCreditOrDebit module with the saved payment list so both parcel together. Values
 * come in only through the two-argument constructor or a parcel, since there are no setters, and
 * the getters return them unchanged. writeToParcel writes addCreditOrDebit and then
 * savedPaymentList, and the Parcel constructor reads them in that order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayPaymentMethodsModuleMapModel implements Parcelable {

  private PrepayAddCreditOrDebitPRModel addCreditOrDebit;
  private PrepaySavedPaymentListModel savedPaymentList;

  /**
   * Either argument may be null; writeParcelable stores null and readParcelable returns it as
   * null.
   */
  public PrepayPaymentMethodsModuleMapModel(PrepayAddCreditOrDebitPRModel addCreditOrDebit,
      PrepaySavedPaymentListModel savedPaymentList) {
    this.addCreditOrDebit = addCreditOrDebit;
    this.savedPaymentList = savedPaymentList;
  }

  /**
   * Leaves both modules null; with no setters, an instance made this way stays empty unless it is
   * rebuilt from a parcel.
   */
  public PrepayPaymentMethodsModuleMapModel() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.addCreditOrDebit, flags);
    dest.writeParcelable(this.savedPaymentList, flags);
  }

  protected PrepayPaymentMethodsModuleMapModel(Parcel in) {
    // The read order follows writeToParcel: addCreditOrDebit first, then savedPaymentList, each
    // loaded with its own class loader.
    this.addCreditOrDebit = in.readParcelable(PrepayAddCreditOrDebitPRModel.class.getClassLoader());
    this.savedPaymentList = in.readParcelable(PrepaySavedPaymentListModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<PrepayPaymentMethodsModuleMapModel> CREATOR = new Creator<PrepayPaymentMethodsModuleMapModel>() {
    @Override
    public PrepayPaymentMethodsModuleMapModel createFromParcel(Parcel source) {
      return new PrepayPaymentMethodsModuleMapModel(source);
    }

    @Override
    public PrepayPaymentMethodsModuleMapModel[] newArray(int size) {
      return new PrepayPaymentMethodsModuleMapModel[size];
    }
  };

  public PrepayAddCreditOrDebitPRModel getAddCreditOrDebit() {
    return addCreditOrDebit;
  }

  public PrepaySavedPaymentListModel getSavedPaymentList() {
    return savedPaymentList;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
