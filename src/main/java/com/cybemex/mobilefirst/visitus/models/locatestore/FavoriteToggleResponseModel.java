/*
 * Carries the outcome of a favorite toggle as a server response. It adds one response-info object
 * to the base response fields, and it can be flattened into an Android Parcel and rebuilt from
 * one.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ResponseInfoModel;

public class FavoriteToggleResponseModel extends BaseResponse {

  public static final Creator<FavoriteToggleResponseModel> CREATOR =
      new Creator<FavoriteToggleResponseModel>() {
        @Override
        public FavoriteToggleResponseModel createFromParcel(Parcel source) {
          return new FavoriteToggleResponseModel(source);
        }

        @Override
        public FavoriteToggleResponseModel[] newArray(int size) {
          return new FavoriteToggleResponseModel[size];
        }
      };
  ResponseInfoModel responseInfo;

  protected FavoriteToggleResponseModel(Parcel in) {
    super(in);
    // Read after super(in) because writeToParcel writes the base fields first. Reordering either
    // method would misalign every later read.
    responseInfo = in.readParcelable(ResponseInfoModel.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.responseInfo, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
