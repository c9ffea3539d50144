/*
 * Groups the parts of a balance module: taxes-and-fees details, a balance model, and two
 * PrepayReviewBalanceInfoPRModel entries, a main one and an extra one. It is created empty, filled
 * through setters, and flattened into a Parcel as four writeParcelable calls that the Parcel
 * constructor reads back in the same order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayReviewBalanceModuleModel implements Parcelable
{
  private PrepayTaxesAndFeesDetailsModel taxesAndFees;

  private PrepayReviewBalancePRModel balancePR;

  /**
   * balanceInfo and balanceInfoExtra share a type, so in the Parcel stream only their position
   * tells them apart.
   */
  private PrepayReviewBalanceInfoPRModel balanceInfo;

  private PrepayReviewBalanceInfoPRModel balanceInfoExtra;

  /**
   * All four parts start null and may stay null; writeParcelable and readParcelable carry null
   * references through.
   */
  public PrepayReviewBalanceModuleModel()
  {
  }

  public void setTaxesAndFees(PrepayTaxesAndFeesDetailsModel paramPrepayTaxesAndFeesDetailsModel)
  {
    this.taxesAndFees = paramPrepayTaxesAndFeesDetailsModel;
  }
  public PrepayTaxesAndFeesDetailsModel getTaxesAndFees() {
    return this.taxesAndFees;
  }

  public void setBalancePR(PrepayReviewBalancePRModel paramPrepayReviewBalancePRModel)
  {
    this.balancePR = paramPrepayReviewBalancePRModel;
  }
  public PrepayReviewBalancePRModel getBalancePR() {
    return this.balancePR;
  }

  public void setBalanceInfo(PrepayReviewBalanceInfoPRModel paramPrepayReviewBalanceInfoPRModel)
  {
    this.balanceInfo = paramPrepayReviewBalanceInfoPRModel;
  }
  public PrepayReviewBalanceInfoPRModel getBalanceInfo() {
    return this.balanceInfo;
  }

  public void setBalanceInfoExtra(PrepayReviewBalanceInfoPRModel paramPrepayReviewBalanceInfoPRModel)
  {
    this.balanceInfoExtra = paramPrepayReviewBalanceInfoPRModel;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // Order is taxesAndFees, balancePR, balanceInfo, balanceInfoExtra. Writing the two info
    // entries the other way round would silently swap them on read, because both casts accept
    // either.
    dest.writeParcelable(this.taxesAndFees, flags);
    dest.writeParcelable(this.balancePR, flags);
    dest.writeParcelable(this.balanceInfo, flags);
    dest.writeParcelable(this.balanceInfoExtra, flags);
  }

  protected PrepayReviewBalanceModuleModel(Parcel paramParcel) {
    this.taxesAndFees = ((PrepayTaxesAndFeesDetailsModel)paramParcel.readParcelable(PrepayTaxesAndFeesDetailsModel.class.getClassLoader()));
    this.balancePR = ((PrepayReviewBalancePRModel)paramParcel.readParcelable(PrepayReviewBalancePRModel.class.getClassLoader()));
    this.balanceInfo = ((PrepayReviewBalanceInfoPRModel)paramParcel.readParcelable(PrepayReviewBalanceInfoPRModel.class.getClassLoader()));
    this.balanceInfoExtra = ((PrepayReviewBalanceInfoPRModel)paramParcel.readParcelable(PrepayReviewBalanceInfoPRModel.class.getClassLoader()));
  }

  /**
   * Lets enclosing models, such as PrepayReviewBalanceModel through readParcelable, rebuild this
   * module from a Parcel.
   */
  public static final Parcelable.Creator<PrepayReviewBalanceModuleModel> CREATOR = new Parcelable.Creator()
  {
    public PrepayReviewBalanceModuleModel createFromParcel(Parcel paramParcel)
    {
      return new PrepayReviewBalanceModuleModel(paramParcel);
    }

    public PrepayReviewBalanceModuleModel[] newArray(int paramInt) {
      return new PrepayReviewBalanceModuleModel[paramInt];
    }
  };
}
