/*
 * Describes one user entry of MultiUserPageModel: an Action, a UserDataExtraInfoModel and an
 * optional ChangePlatformResponse. All three are parcelled as nested Parcelables in a fixed order.
 */
package com.cybemex.mobilefirst.setup.models.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;

public class UserDataModel implements Parcelable {
  Action action;
  UserDataExtraInfoModel extraInfo;
  /**
   * Not set by the constructor; stays null until setChangePlatformResponse runs.
   */
  private ChangePlatformResponse changePlatformResponse;

  public UserDataModel(Action action, UserDataExtraInfoModel extraInfo) {
    this.action = action;
    this.extraInfo = extraInfo;
  }

  public Action getAction() {
    return action;
  }

  public UserDataExtraInfoModel getExtraInfo() {
    return extraInfo;
  }

  public ChangePlatformResponse getChangePlatformResponse() {
    return changePlatformResponse;
  }

  public void setChangePlatformResponse(ChangePlatformResponse changePlatformResponse) {
    this.changePlatformResponse = changePlatformResponse;
  }
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeParcelable stores each object's class name with it, so the reader needs a class loader
    // that can resolve that type. Null values are written as null and read back as null.
    out.writeParcelable(this.action, flags);
    out.writeParcelable(this.extraInfo, flags);
    out.writeParcelable(this.changePlatformResponse, flags);
  }

  /**
   * Must read action, extraInfo and changePlatformResponse in the same order writeToParcel wrote
   * them.
   */
  protected UserDataModel(Parcel in) {
    this.action = in.readParcelable(Action.class.getClassLoader());
    this.extraInfo = in.readParcelable(UserDataExtraInfoModel.class.getClassLoader());
    this.changePlatformResponse = in.readParcelable(ChangePlatformResponse.class.getClassLoader());
  }

  public static final Creator<UserDataModel> CREATOR = new Creator<UserDataModel>() {
    public UserDataModel createFromParcel(Parcel source) {
      return new UserDataModel(source);
    }

    public UserDataModel[] newArray(int size) {
      return new UserDataModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
