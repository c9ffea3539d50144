/*
 * Holds one priced entry of a device color's price map: the price, its suffix and unit, a detail
 * line, a strike-through text and a note, all as strings. Instances come from the no-argument
 * constructor plus setters, or from a Parcel. Parceling writes the six strings in an order of its
 * own rather than the declaration order, and the Parcel constructor reads them in that same order,
 * with null strings coming back null.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceMapModel implements Parcelable {

  private String priceDetail;
  private String strikeText;
  private String priceUnit;
  private String price;
  private String priceNote;
  private String priceSuffix;

  public PriceMapModel() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout, from price first to priceNote last; reordering only one
    // side would shift values into the wrong fields.
    dest.writeString(this.price);
    dest.writeString(this.priceSuffix);
    dest.writeString(this.strikeText);
    dest.writeString(this.priceDetail);
    dest.writeString(this.priceUnit);
    dest.writeString(this.priceNote);
  }

  protected PriceMapModel(Parcel in) {
    this.price = in.readString();
    this.priceSuffix = in.readString();
    this.strikeText = in.readString();
    this.priceDetail = in.readString();
    this.priceUnit = in.readString();
    this.priceNote = in.readString();
  }

  public static final Parcelable.Creator<PriceMapModel> CREATOR = new Parcelable.Creator<PriceMapModel>() {
    @Override
    public PriceMapModel createFromParcel(Parcel source) {return new PriceMapModel(source);}

    @Override
    public PriceMapModel[] newArray(int size) {return new PriceMapModel[size];}
  };

  public String getPriceSuffix() {
    return priceSuffix;
  }

  public void setPriceSuffix(String priceSuffix) {
    this.priceSuffix = priceSuffix;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getPriceDetail() {
    return priceDetail;
  }

  public void setPriceDetail(String priceDetail) {
    this.priceDetail = priceDetail;
  }

  /**
   * priceUnit and priceNote have no setters, so only the Parcel constructor ever fills them.
   */
  public String getPriceUnit() {
    return priceUnit;
  }

  public String getPriceNote() {
    return priceNote;
  }

  public String getStrikeText() {
    return strikeText;
  }

  public void setStrikeText(String strikeText) {
    this.strikeText = strikeText;
  }
}
