/*
 * Holds a promo block made of an image URL, link text and an Action. The fields are set through
 * setters after the no-argument constructor. They are written in the order image URL, link text,
 * action, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class MixAndMatchBottomPromoModel implements Parcelable
{
  String imageUrl;
  String linkText;
  Action action;

  public String getImageUrl()
  {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }

  public String getLinkText()
  {
    return linkText;
  }

  public void setLinkText(String linkText)
  {
    this.linkText = linkText;
  }

  public Action getAction()
  {
    return action;
  }

  public void setAction(Action action)
  {
    this.action = action;
  }
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.imageUrl);
    dest.writeString(this.linkText);
    // writeParcelable records the action's class name before its fields, so readParcelable can
    // rebuild it. A null action is read back as null.
    dest.writeParcelable(this.action, flags);
  }

  public MixAndMatchBottomPromoModel() {
  }

  /**
   * Reads in the order writeToParcel used. Action's loader lets readParcelable find the CREATOR of
   * the class that was written.
   */
  protected MixAndMatchBottomPromoModel(Parcel in) {
    this.imageUrl = in.readString();
    this.linkText = in.readString();
    this.action = in.readParcelable(Action.class.getClassLoader());
  }

  public static final Creator<MixAndMatchBottomPromoModel> CREATOR = new Creator<MixAndMatchBottomPromoModel>() {
    @Override public MixAndMatchBottomPromoModel createFromParcel(Parcel source) {
      return new MixAndMatchBottomPromoModel(source);
    }

    @Override public MixAndMatchBottomPromoModel[] newArray(int size) {
      return new MixAndMatchBottomPromoModel[size];
    }
  };
}
