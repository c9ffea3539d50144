/*
 * Response model that wraps a balance page map and routes itself to PrepayMonthlyCostFragment.
 * buildResponseHandlingEven creates the fragment from this model and uses the no-pop back-stack
 * replace event, while PrepayMonthlyBrkDwnModel uses the plain back-stack variant for the same
 * fragment. The parcel layout is the BaseResponse state followed by the page map.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayMonthlyCostFragment;

public class PrepayMonthlyCostDescPRModel extends BaseResponse {

  /**
   * Null until setBalancePageMap is called or a parcel supplies it; it is written and read with
   * writeParcelable and readParcelable, which carry null through.
   */
  private PrepayBalancePageMapModel balancePageMap;

  /**
   * Forwards the message and operation status to BaseResponse without touching balancePageMap.
   */
  public PrepayMonthlyCostDescPRModel(String message, String operationStatus) {
    super(message, operationStatus);
  }

  public PrepayBalancePageMapModel getBalancePageMap() {
    return balancePageMap;
  }

  public void setBalancePageMap(PrepayBalancePageMapModel balancePageMap) {
    this.balancePageMap = balancePageMap;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStackWithNoPop(PrepayMonthlyCostFragment.newInstance(this),
            this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.balancePageMap, flags);
  }

  protected PrepayMonthlyCostDescPRModel(Parcel in) {
    super(in);
    // Read after super(in) because writeToParcel writes the base state before the page map.
    this.balancePageMap = in.readParcelable(PrepayBalancePageMapModel.class.getClassLoader());

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PrepayMonthlyCostDescPRModel> CREATOR = new Creator<PrepayMonthlyCostDescPRModel>() {
    @Override
    public PrepayMonthlyCostDescPRModel createFromParcel(Parcel source) {
      return new PrepayMonthlyCostDescPRModel(source);
    }

    @Override
    public PrepayMonthlyCostDescPRModel[] newArray(int size) {
      return new PrepayMonthlyCostDescPRModel[size];
    }
  };
}
