/*
 * A Parcelable pair of a bill's overview details and complete details; its only constructor reads
 * from a parcel, so instances come from CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

public class BillPageModuleMap implements Parcelable {

  @SuppressWarnings("UnusedDeclaration")
  private BillCompleteDetails completeDetails;

  @SuppressWarnings("UnusedDeclaration")
  private BillOverviewDetails overviewDetails;

  /**
   * Reads overviewDetails before completeDetails, the same order writeToParcel uses; either comes
   * back null if null was written.
   */
  protected BillPageModuleMap(Parcel in) {
    overviewDetails = in.readParcelable(BillOverviewDetails.class.getClassLoader());
    completeDetails = in.readParcelable(BillCompleteDetails.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(overviewDetails, flags);
    dest.writeParcelable(completeDetails, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<BillPageModuleMap> CREATOR = new Creator<BillPageModuleMap>() {
    @Override
    public BillPageModuleMap createFromParcel(Parcel in) {
      return new BillPageModuleMap(in);
    }

    @Override
    public BillPageModuleMap[] newArray(int size) {
      return new BillPageModuleMap[size];
    }
  };
}
