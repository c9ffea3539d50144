/*
 * Holds two optional BaseResponse objects, a primary and a secondary, and carries them across a
 * Parcel. Either may be null, and the has methods report which are present so callers can check
 * before using the getters.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ToStringHelper;

public class TrackRewardsViewModel implements Parcelable {
  private final BaseResponse primaryResponse;
  private final BaseResponse secondaryResponse;

  public TrackRewardsViewModel(BaseResponse primaryResponse,
      BaseResponse secondaryResponse) {
    this.primaryResponse = primaryResponse;
    this.secondaryResponse = secondaryResponse;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written primary then secondary, and the Parcel constructor reads them in the same order with
    // the same class loader, so swapping one side alone would exchange the two responses.
    dest.writeParcelable(this.primaryResponse, flags);
    dest.writeParcelable(this.secondaryResponse, flags);
  }

  protected TrackRewardsViewModel(Parcel in) {
    this.primaryResponse = in.readParcelable(BaseResponse.class.getClassLoader());
    this.secondaryResponse = in.readParcelable(BaseResponse.class.getClassLoader());
  }

  public static final Parcelable.Creator<TrackRewardsViewModel> CREATOR
      = new Parcelable.Creator<TrackRewardsViewModel>() {
    public TrackRewardsViewModel createFromParcel(Parcel source) {
      return new TrackRewardsViewModel(source);
    }

    public TrackRewardsViewModel[] newArray(int size) {
      return new TrackRewardsViewModel[size];
    }
  };

  public BaseResponse getPrimaryResponse() {
    return primaryResponse;
  }

  public BaseResponse getSecondaryResponse() {
    return secondaryResponse;
  }

  public boolean hasPrimaryResponse() {
    // A null primary is written by writeParcelable and read back by readParcelable as null, so
    // this check still holds after restoring from a Parcel.
    return this.primaryResponse != null;
  }

  public boolean hasSecondaryResponse() {
    return this.secondaryResponse != null;
  }

  @Override
  public String toString() {
    return ToStringHelper.toString(this);
  }
}
