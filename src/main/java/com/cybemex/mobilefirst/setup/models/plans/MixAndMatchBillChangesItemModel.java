/*
 * Describes one row of the bill-changes list: label, value and footnote texts, two prices and an
 * optional link to a parent row of the same class. The caller chooses the row type string, and the
 * base class keeps it. All other fields are set after construction and written in the fixed order
 * of writeToParcel. As a result, a row and its chain of parents are rebuilt together when the
 * parcel is read.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchBillChangesItemModel extends MixAndMatchBillChangesBaseItemModel implements Parcelable
{



  MixAndMatchPriceModel firstPrice;
  MixAndMatchPriceModel secondPrice;
  /**
   * Another row of this same class. When parcelled, it is written in full, including its own
   * parent, so a chain of three rows becomes three nested objects in the parcel.
   */
  MixAndMatchBillChangesItemModel parentItem;
  String labelText;
  String valueText;
  String footnote;

  /**
   * Unlike the header models, the caller supplies the row type and the base class keeps it.
   */
  public MixAndMatchBillChangesItemModel(String type) {
    super(type);
  }


  public MixAndMatchBillChangesItemModel getParentItem()
  {
    return parentItem;
  }

  public void setParentItem(MixAndMatchBillChangesItemModel parentItem)
  {
    this.parentItem = parentItem;
  }

  public void setLabelText(String labelText)
  {
    this.labelText = labelText;
  }

  public void setValueText(String valueText)
  {
    this.valueText = valueText;
  }

  public void setFootnote(String footnote)
  {
    this.footnote = footnote;
  }

  public String getLabelText()
  {
    return labelText;
  }

  public String getValueText()
  {
    return valueText;
  }

  public String getFootnote()
  {
    return footnote;
  }

  public MixAndMatchPriceModel getFirstPrice() {
    return firstPrice;
  }

  public void setFirstPrice(MixAndMatchPriceModel firstPrice) {
    this.firstPrice = firstPrice;
  }

  public MixAndMatchPriceModel getSecondPrice() {
    return secondPrice;
  }

  public void setSecondPrice(MixAndMatchPriceModel secondPrice) {
    this.secondPrice = secondPrice;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the base type, then label, value, footnote, first price, second price and parent item
   * in that order. The Parcel constructor
   * reads them back in the same order, so the two must change together.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.labelText);
    dest.writeString(this.valueText);
    dest.writeString(this.footnote);
    // writeValue and readValue carry a type tag with each price, so the reader knows how to
    // rebuild it. A null price comes back as null.
    dest.writeValue(this.firstPrice);
    dest.writeValue(this.secondPrice);
    // writeParcelable writes the parent's class name before its fields. readParcelable then uses
    // that name with this class's loader to find CREATOR again.
    dest.writeParcelable(this.parentItem, flags);
  }

  /**
   * super(in) must read the type first. The remaining reads mirror writeToParcel one for one.
   */
  protected MixAndMatchBillChangesItemModel(Parcel in) {
    super(in);
    this.labelText = in.readString();
    this.valueText = in.readString();
    this.footnote = in.readString();
    this.firstPrice = (MixAndMatchPriceModel) in.readValue(MixAndMatchPriceModel.class.getClassLoader());
    this.secondPrice = (MixAndMatchPriceModel) in.readValue(MixAndMatchPriceModel.class.getClassLoader());
    this.parentItem = in.readParcelable(MixAndMatchBillChangesItemModel.class.getClassLoader());
  }

  public static final Creator<MixAndMatchBillChangesItemModel> CREATOR = new Creator<MixAndMatchBillChangesItemModel>() {
    @Override public MixAndMatchBillChangesItemModel createFromParcel(Parcel source) {
      return new MixAndMatchBillChangesItemModel(source);
    }

    @Override public MixAndMatchBillChangesItemModel[] newArray(int size) {
      return new MixAndMatchBillChangesItemModel[size];
    }
  };
}
