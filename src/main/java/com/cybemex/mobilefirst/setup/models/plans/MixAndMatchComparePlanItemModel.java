/*
 * Holds one plan card in a comparison. It has six display strings (heading, price, detail, badge,
 * subheading, footer) and an OpenPageLinkAction. Values arrive through setters after the
 * no-argument constructor. The parcel holds the six strings in that order followed by the link
 * action, and the Parcel constructor must read them in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;

public class MixAndMatchComparePlanItemModel implements Parcelable
{
  String heading;
  /**
   * The price is display text, not a number; nothing here parses or formats it.
   */
  String price;
  String detail;
  String badge;
  String subheading;
  String footer;
  OpenPageLinkAction linkAction;

  public MixAndMatchComparePlanItemModel() {
  }

  public String getHeading()
  {
    return heading;
  }

  public void setHeading(String heading)
  {
    this.heading = heading;
  }

  public String getPrice()
  {
    return price;
  }

  public void setPrice(String price)
  {
    this.price = price;
  }

  public String getDetail()
  {
    return detail;
  }

  public void setDetail(String detail)
  {
    this.detail = detail;
  }

  public String getBadge()
  {
    return badge;
  }

  public void setBadge(String badge)
  {
    this.badge = badge;
  }

  public OpenPageLinkAction getLinkAction()
  {
    return linkAction;
  }

  public void setLinkAction(OpenPageLinkAction linkAction)
  {
    this.linkAction = linkAction;
  }

  public String getSubheading()
  {
    return subheading;
  }

  public void setSubheading(String subheading)
  {
    this.subheading = subheading;
  }

  public String getFooter()
  {
    return footer;
  }

  public void setFooter(String footer)
  {
    this.footer = footer;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.heading);
    dest.writeString(this.price);
    dest.writeString(this.detail);
    dest.writeString(this.badge);
    dest.writeString(this.subheading);
    dest.writeString(this.footer);
    // The link action goes last, after all six strings, and the Parcel constructor reads it last
    // too.
    dest.writeParcelable(this.linkAction, flags);
  }

  /**
   * All six values are strings, so reading them in a different order would not fail. Instead each
   * value would land in the wrong field, for example the heading text showing up as the price.
   */
  protected MixAndMatchComparePlanItemModel(Parcel in) {
    this.heading = in.readString();
    this.price = in.readString();
    this.detail = in.readString();
    this.badge = in.readString();
    this.subheading = in.readString();
    this.footer = in.readString();
    // readParcelable uses the class name written by writeParcelable and OpenPageLinkAction's
    // loader to find CREATOR. A null link action comes back as null.
    this.linkAction = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
  }

  public static final Creator<MixAndMatchComparePlanItemModel> CREATOR = new Creator<MixAndMatchComparePlanItemModel>() {
    @Override public MixAndMatchComparePlanItemModel createFromParcel(Parcel source) {
      return new MixAndMatchComparePlanItemModel(source);
    }

    @Override public MixAndMatchComparePlanItemModel[] newArray(int size) {
      return new MixAndMatchComparePlanItemModel[size];
    }
  };
}
