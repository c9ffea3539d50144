/*
 * Extends a module list entry with a nested review-payment-details model. Both ModuleListModel
 * constructors are passed through unchanged, and parcelling appends reviewDetails after the
 * superclass data. The private Parcel constructor can only be reached through CREATOR.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayPaymentDetailsModuleListModel extends ModuleListModel {

  /**
   * Null unless set; it is parcelled with writeParcelable, so a null value reads back as null.
   */
  PrepayReviewPaymentDetailsModel reviewDetails;

  public PrepayReviewPaymentDetailsModel getReviewDetails() {
    return reviewDetails;
  }

  public void setReviewDetails(PrepayReviewPaymentDetailsModel reviewDetails) {
    this.reviewDetails = reviewDetails;
  }

  /**
   * Delegates to the three-argument ModuleListModel constructor; reviewDetails is left null.
   */
  public PrepayPaymentDetailsModuleListModel(String icon, String text, String button) {
    super(icon, text, button);
  }

  /**
   * Delegates to the two-argument ModuleListModel constructor; reviewDetails is left null.
   */
  public PrepayPaymentDetailsModuleListModel(String title, String description) {
    super(title, description);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.reviewDetails, flags);
  }

  /**
   * super(in) must consume the ModuleListModel data before reviewDetails is read, mirroring
   * writeToParcel.
   */
  private PrepayPaymentDetailsModuleListModel(Parcel in) {
    super(in);
    this.reviewDetails = in.readParcelable(PrepayReviewPaymentDetailsModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<PrepayPaymentDetailsModuleListModel> CREATOR = new Creator<PrepayPaymentDetailsModuleListModel>() {
    @Override
    public PrepayPaymentDetailsModuleListModel createFromParcel(Parcel source) {
      return new PrepayPaymentDetailsModuleListModel(source);
    }

    @Override
    public PrepayPaymentDetailsModuleListModel[] newArray(int size) {
      return new PrepayPaymentDetailsModuleListModel[size];
    }
  };
}
