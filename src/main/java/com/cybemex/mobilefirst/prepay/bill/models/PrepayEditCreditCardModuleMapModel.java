/*
 * Wraps the add-credit-or-debit model for the edit-credit-card module map and parcels it as a
 * single nested Parcelable.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayEditCreditCardModuleMapModel implements Parcelable {
  PrepayAddCreditOrDebitPRModel addCreditOrDebitPr;

  public PrepayEditCreditCardModuleMapModel(PrepayAddCreditOrDebitPRModel addCreditOrDebitPr) {
    this.addCreditOrDebitPr = addCreditOrDebitPr;
  }

  public PrepayAddCreditOrDebitPRModel getAddCreditOrDebitPr() {
    return addCreditOrDebitPr;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes only the wrapped model. The parcel constructor reads it back with that class's loader,
   * and a null model comes back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.addCreditOrDebitPr, flags);
  }

  protected PrepayEditCreditCardModuleMapModel(Parcel in) {
    this.addCreditOrDebitPr =
        in.readParcelable(PrepayAddCreditOrDebitPRModel.class.getClassLoader());
  }

  public static final Creator<PrepayEditCreditCardModuleMapModel> CREATOR =
      new Creator<PrepayEditCreditCardModuleMapModel>() {
        @Override public PrepayEditCreditCardModuleMapModel createFromParcel(Parcel source) {
          return new PrepayEditCreditCardModuleMapModel(source);
        }

        @Override public PrepayEditCreditCardModuleMapModel[] newArray(int size) {
          return new PrepayEditCreditCardModuleMapModel[size];
        }
      };
}
