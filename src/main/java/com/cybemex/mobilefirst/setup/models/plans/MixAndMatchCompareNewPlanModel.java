/*
 * Holds a plan offered in a comparison: its name, its code and whether it is recommended. The
 * parcel holds the name, then the code, then the flag as one byte. The Parcel constructor reads
 * the same three values in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchCompareNewPlanModel implements Parcelable {
  String planName;
  String planCode;
  boolean recommended;

  public String getPlanName() {
    return planName;
  }


  public void setPlanName(String planName) {
    this.planName = planName;
  }

  public String getPlanCode() {
    return planCode;
  }

  public void setPlanCode(String planCode) {
    this.planCode = planCode;
  }

  /**
   * Returns false when setRecommended was never called, since that is the boolean field's default.
   */
  public boolean getRecommended() {
    return this.recommended;
  }

  public void setRecommended(boolean recommended) {
    this.recommended = recommended;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.planName);
    dest.writeString(this.planCode);
    // The flag is stored as one byte: 1 for true and 0 for false.
    dest.writeByte(this.recommended ? (byte) 1 : (byte) 0);
  }

  public MixAndMatchCompareNewPlanModel() {
  }

  protected MixAndMatchCompareNewPlanModel(Parcel in) {
    this.planName = in.readString();
    this.planCode = in.readString();
    // Any non-zero byte reads as true, so the written 1 gives true and 0 gives false.
    this.recommended = in.readByte() != 0;
  }

  public static final Creator<MixAndMatchCompareNewPlanModel> CREATOR = new Creator<MixAndMatchCompareNewPlanModel>() {
    @Override
    public MixAndMatchCompareNewPlanModel createFromParcel(Parcel source) {
      return new MixAndMatchCompareNewPlanModel(source);
    }

    @Override
    public MixAndMatchCompareNewPlanModel[] newArray(int size) {
      return new MixAndMatchCompareNewPlanModel[size];
    }
  };
}
