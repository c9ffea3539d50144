/*
 * Extends Action with two strings, actionId and actionType, which travel after the base Action
 * data when parcelled; the only code here that assigns them is the Parcel constructor.
 */
package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ManagerRequestAction extends Action {

  private String actionId;
  private String actionType;

  protected ManagerRequestAction(Parcel in) {
    // Reads in the order writeToParcel writes: base Action fields, then actionId, then actionType.
    // Swapping the two reads would silently exchange the strings.
    super(in);
    actionId = in.readString();
    actionType = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(actionId);
    dest.writeString(actionType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ManagerRequestAction> CREATOR = new Parcelable.Creator<ManagerRequestAction>() {
    @Override
    public ManagerRequestAction createFromParcel(Parcel source) {
      return new ManagerRequestAction(source);
    }

    @Override
    public ManagerRequestAction[] newArray(int size) {
      return new ManagerRequestAction[size];
    }
  };
}
