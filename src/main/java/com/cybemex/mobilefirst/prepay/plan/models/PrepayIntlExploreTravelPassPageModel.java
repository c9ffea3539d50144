/*
 * Extends the shared prepay page model with header text, footer text and an image URL for the
 * travel-pass screen. The parent's parcel state comes first, followed by the three strings in the
 * order image URL, header, footer, and that order differs from the field declarations.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayIntlExploreTravelPassPageModel extends PrepayPageModel
{
  private String headerText;
  private String footerText;
  /**
   * Set through setImageUrl and carried through the parcel; there is no getter in this class.
   */
  private String imageUrl;

  public PrepayIntlExploreTravelPassPageModel(String pageType, String screenHeading)
  {
    super(pageType, screenHeading);
  }

  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }

  public String getHeaderText()
  {
    return headerText;
  }

  public void setHeaderText(String headerText)
  {
    this.headerText = headerText;
  }

  public String getFooterText()
  {
    return footerText;
  }

  public void setFooterText(String footerText)
  {
    this.footerText = footerText;
  }

  protected PrepayIntlExploreTravelPassPageModel(Parcel in)
  {
    super(in);
    // Read right after super(in) because writeToParcel writes the image URL first, before header
    // and footer.
    this.imageUrl = in.readString();
    this.headerText = in.readString();
    this.footerText = in.readString();
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {

    // The parent writes first, so its fields sit ahead of the three strings in the parcel,
    // matching the super(in) call in the constructor.
    super.writeToParcel(dest, flags);
    dest.writeString(this.imageUrl);
    dest.writeString(this.headerText);
    dest.writeString(this.footerText);
  }

  @Override public int describeContents()
  {
    return 0;
  }

  public static final Creator<PrepayIntlExploreTravelPassPageModel> CREATOR =
      new Creator<PrepayIntlExploreTravelPassPageModel>() {
        @Override public PrepayIntlExploreTravelPassPageModel createFromParcel(Parcel in)
        {
          return new PrepayIntlExploreTravelPassPageModel(in);
        }

        @Override public PrepayIntlExploreTravelPassPageModel[] newArray(int size)
        {
          return new PrepayIntlExploreTravelPassPageModel[size];
        }
      };
}
