/*
 * Describes a header row for a mix-and-match list. It is built on MixAndMatchLineItemModel with
 * the type "header" and adds four strings: title, message, subtitle and footnote. Its parcel holds
 * whatever the line-item base writes, then the four strings in that order. The Parcel constructor
 * reads them back after super(in).
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchHeaderModel extends MixAndMatchLineItemModel implements Parcelable
{
  String title;
  String message;
  String subtitle;
  String footnote;

  public MixAndMatchHeaderModel() {
    super("header");
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public String getSubtitle()
  {
    return subtitle;
  }

  public void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }

  public String getFootnote()
  {
    return footnote;
  }

  public void setFootnote(String footnote)
  {
    this.footnote = footnote;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Base fields go first because the Parcel constructor calls super(in) before it reads title,
   * message, subtitle and footnote.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.title);
    dest.writeString(this.message);
    dest.writeString(this.subtitle);
    dest.writeString(this.footnote);
  }

  /**
   * Reads the four strings in the order they were written. Since all four are strings, a changed
   * order would move values between fields without raising an error.
   */
  protected MixAndMatchHeaderModel(Parcel in) {
    super(in);
    this.title = in.readString();
    this.message = in.readString();
    this.subtitle = in.readString();
    this.footnote = in.readString();
  }

  public static final Creator<MixAndMatchHeaderModel> CREATOR = new Creator<MixAndMatchHeaderModel>() {
    @Override public MixAndMatchHeaderModel createFromParcel(Parcel source) {
      return new MixAndMatchHeaderModel(source);
    }

    @Override public MixAndMatchHeaderModel[] newArray(int size) {
      return new MixAndMatchHeaderModel[size];
    }
  };
}
