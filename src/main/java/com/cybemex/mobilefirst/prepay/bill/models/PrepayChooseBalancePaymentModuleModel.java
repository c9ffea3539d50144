/*
 * Groups the module section of the choose-balance-payment response: a balance payment model, an
 * add-credit-or-debit model and ILD module links. The first two arrive through the two-argument
 * constructor. ildModuleLinks is filled only by its setter or from a parcel, and the no-argument
 * constructor leaves all three null. Parceling writes and reads the three nested models in one
 * fixed order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayChooseBalancePaymentModuleModel implements Parcelable {

  private PrepayChooseBalancePaymentPRModel balancePaymentPr;

  public PrepayAddNewILDModuleLinksModel getIldModuleLinks() {
    return ildModuleLinks;
  }

  public void setIldModuleLinks(PrepayAddNewILDModuleLinksModel ildModuleLinks) {
    this.ildModuleLinks = ildModuleLinks;
  }

  private PrepayAddCreditOrDebitPRModel addCreditOrDebitPr;
  private PrepayAddNewILDModuleLinksModel ildModuleLinks;

  public PrepayChooseBalancePaymentModuleModel(
      PrepayChooseBalancePaymentPRModel balancePaymentPr,
      PrepayAddCreditOrDebitPRModel addCreditOrDebitPr) {
    this.balancePaymentPr = balancePaymentPr;
    this.addCreditOrDebitPr = addCreditOrDebitPr;
  }

  public PrepayChooseBalancePaymentPRModel getBalancePaymentPr() {
    return balancePaymentPr;
  }

  public PrepayAddCreditOrDebitPRModel getAddCreditOrDebitPr() {
    return addCreditOrDebitPr;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order is balancePaymentPr, addCreditOrDebitPr, ildModuleLinks, and the parcel constructor
   * must read them in that same sequence.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.balancePaymentPr, flags);
    dest.writeParcelable(this.addCreditOrDebitPr, flags);
    dest.writeParcelable(this.ildModuleLinks, flags);
  }

  /**
   * Each nested model is read with its own class loader, and a null written by writeToParcel reads
   * back as null.
   */
  protected PrepayChooseBalancePaymentModuleModel(Parcel in) {
    this.balancePaymentPr = in.readParcelable(
        PrepayChooseBalancePaymentPRModel.class.getClassLoader());
    this.addCreditOrDebitPr = in.readParcelable(
        PrepayAddCreditOrDebitPRModel.class.getClassLoader());
    this.ildModuleLinks = in.readParcelable(
        PrepayAddNewILDModuleLinksModel.class.getClassLoader());
  }

  public PrepayChooseBalancePaymentModuleModel() {}

  public static final Creator<PrepayChooseBalancePaymentModuleModel> CREATOR =
      new Creator<PrepayChooseBalancePaymentModuleModel>() {
        @Override public PrepayChooseBalancePaymentModuleModel createFromParcel(Parcel source) {
          return new PrepayChooseBalancePaymentModuleModel(source);
        }

        @Override public PrepayChooseBalancePaymentModuleModel[] newArray(int size) {
          return new PrepayChooseBalancePaymentModuleModel[size];
        }
      };
}
