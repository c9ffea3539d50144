/*
 * Describes the header row of the bill-changes list: a title, a message, two price blocks and an
 * Action. Its public constructor fixes the row type to "header". The fields are filled through
 * setters and are written to a Parcel after the base type, so the Parcel constructor can rebuild
 * the same row.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class MixAndMatchBillChangesHeaderModel extends MixAndMatchBillChangesBaseItemModel implements Parcelable
{
  String title;
  String message;
  MixAndMatchBillChangesPriceModel firstPrice;
  MixAndMatchBillChangesPriceModel secondPrice;
  Action action;

  /**
   * Passes "header" as the row type, so getType on any instance built this way returns "header"
   * and callers can tell this row from other base-item subclasses.
   */
  public MixAndMatchBillChangesHeaderModel() {
    super("header");
  }

  public Action getAction()
  {
    return action;
  }

  public void setAction(Action action)
  {
    this.action = action;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public void setFirstPrice(MixAndMatchBillChangesPriceModel firstPrice)
  {
    this.firstPrice = firstPrice;
  }

  public void setSecondPrice(MixAndMatchBillChangesPriceModel secondPrice)
  {
    this.secondPrice = secondPrice;
  }

  public String getTitle()
  {
    return title;
  }

  public String getMessage()
  {
    return message;
  }

  public MixAndMatchBillChangesPriceModel getFirstPrice()
  {
    return firstPrice;
  }

  public MixAndMatchBillChangesPriceModel getSecondPrice()
  {
    return secondPrice;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order must match the Parcel constructor exactly: base type, title, message, the two
   * prices, then the action. Either price may be null; writeParcelable records null, and readParcelable returns it.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.title);
    dest.writeString(this.message);
    dest.writeParcelable(this.firstPrice, flags);
    dest.writeParcelable(this.secondPrice, flags);
    // writeValue writes a type tag before the value, so readValue in the Parcel constructor can
    // choose the matching reader. A null action is written and read back as null.
    dest.writeValue(this.action);
  }

  /**
   * Runs from CREATOR. super(in) must run first because the base type is the first value in the
   * parcel.
   */
  protected MixAndMatchBillChangesHeaderModel(Parcel in) {
    super(in);
    this.title = in.readString();
    this.message = in.readString();
    // Both prices are read with the price class's loader. readParcelable uses it, with the class
    // name written by writeParcelable, to find that class's CREATOR.
    this.firstPrice = in.readParcelable(MixAndMatchBillChangesPriceModel.class.getClassLoader());
    this.secondPrice = in.readParcelable(MixAndMatchBillChangesPriceModel.class.getClassLoader());
    this.action = (Action) in.readValue(Action.class.getClassLoader());
  }

  public static final Creator<MixAndMatchBillChangesHeaderModel> CREATOR = new Creator<MixAndMatchBillChangesHeaderModel>() {
    @Override public MixAndMatchBillChangesHeaderModel createFromParcel(Parcel source) {
      return new MixAndMatchBillChangesHeaderModel(source);
    }

    @Override public MixAndMatchBillChangesHeaderModel[] newArray(int size) {
      return new MixAndMatchBillChangesHeaderModel[size];
    }
  };
}
