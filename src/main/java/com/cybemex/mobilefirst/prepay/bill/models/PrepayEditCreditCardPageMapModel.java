/*
 * Wraps the PrepayPageModel for the edit-credit-card page map; the constructor sets it once and it
 * is parceled as one nested Parcelable.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayEditCreditCardPageMapModel implements Parcelable {
  PrepayPageModel page;

  public PrepayEditCreditCardPageMapModel(PrepayPageModel page) {
    this.page = page;
  }

  public PrepayPageModel getPage() {
    return page;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * This single write matches the single read in the parcel constructor, which uses
   * PrepayPageModel's class loader; a null page comes back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.page, flags);
  }

  protected PrepayEditCreditCardPageMapModel(Parcel in) {
    this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
  }

  public static final Creator<PrepayEditCreditCardPageMapModel> CREATOR =
      new Creator<PrepayEditCreditCardPageMapModel>() {
        @Override public PrepayEditCreditCardPageMapModel createFromParcel(Parcel source) {
          return new PrepayEditCreditCardPageMapModel(source);
        }

        @Override public PrepayEditCreditCardPageMapModel[] newArray(int size) {
          return new PrepayEditCreditCardPageMapModel[size];
        }
      };
}
