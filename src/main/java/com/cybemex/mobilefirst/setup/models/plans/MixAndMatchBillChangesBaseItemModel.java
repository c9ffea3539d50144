/*
 * Keeps the type string that every bill-changes row model shares and carries it across a Parcel.
 * Subclasses call super.writeToParcel and super(in) first, then add their own fields. A selected
 * flag is kept beside the type through setSelected and getSelected. The type is final, so it is
 * fixed at construction or when the object is read from a parcel.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchBillChangesBaseItemModel implements Parcelable
{
  private final String type;
  private boolean selected;

  public MixAndMatchBillChangesBaseItemModel(String type) {
    this.type = type;
  }


  public String getType()
  {
    return type;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes only the type. Subclasses add their own fields right after it, so this write must come
   * first.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.type);
  }

  public boolean getSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  /**
   * Reads the type as the first value, matching writeToParcel. Subclass Parcel constructors call
   * this before they read their own fields.
   */
  protected MixAndMatchBillChangesBaseItemModel(Parcel in) {
    this.type = in.readString();
  }

  public static final Creator<MixAndMatchBillChangesBaseItemModel> CREATOR = new Creator<MixAndMatchBillChangesBaseItemModel>() {
    @Override public MixAndMatchBillChangesBaseItemModel createFromParcel(Parcel source) {
      return new MixAndMatchBillChangesBaseItemModel(source);
    }

    @Override public MixAndMatchBillChangesBaseItemModel[] newArray(int size) {
      return new MixAndMatchBillChangesBaseItemModel[size];
    }
  };
}
